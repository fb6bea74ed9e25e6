/*
 * Declares the Retrofit contract the app uses to reach its patient API. Each method maps to one
 * POST on a full URL, so those requests go to that host whatever base URL the Retrofit instance
 * was built with. Methods that take arguments send them as form fields, except for a single
 * multipart file upload, and methods without arguments post no body. Every method returns an
 * unexecuted Call that the caller must execute or enqueue once, and the reply becomes the declared
 * model, list or raw String through the converters registered on that instance. The interface
 * holds no state and fixes no call order; related calls share only the id strings the caller
 * passes between them.
 */
package com.talveno.cbti.retrofit;

import cn.rongcloud.chatroomdemo.model.GiftItem;

import com.talveno.cbti.MVP.medical.model.HistoryPrescribeModel;
import com.talveno.cbti.MVP.medical.model.MedicalPatientAddressModel;
import com.talveno.cbti.MVP.medical.model.OrderDetailModel;
import com.talveno.cbti.MVP.medical.model.PatientPrescribeModel;
import com.talveno.cbti.MVP.medical.model.RevisitPatientInfo;
import com.talveno.cbti.MVP.medical.model.SaveAddressResponseModel;
import com.talveno.cbti.MVP.medical.model.SaveInfoResponseModel;
import com.talveno.cbti.MVP.model.ArticleListMainModel;
import com.talveno.cbti.MVP.model.ArticleModel;
import com.talveno.cbti.MVP.model.CbtiQuestionData;
import com.talveno.cbti.MVP.model.ChoiceDiarytypeModel;
import com.talveno.cbti.MVP.model.ChoicenessModel;
import com.talveno.cbti.MVP.model.DeviceAlarmDataModel;
import com.talveno.cbti.MVP.model.DeviceDiaryModel;
import com.talveno.cbti.MVP.model.DiscoverNewModel;
import com.talveno.cbti.MVP.model.DoctorPrescribeListModel;
import com.talveno.cbti.MVP.model.DoctorSearchModel;
import com.talveno.cbti.MVP.model.EvaluateReportModel;
import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.MVP.model.LiveChatRoomModel;
import com.talveno.cbti.MVP.model.LiveZbModel;
import com.talveno.cbti.MVP.model.LiveZhiboListModel;
import com.talveno.cbti.MVP.model.Main5Model;
import com.talveno.cbti.MVP.model.MainActivityListModel;
import com.talveno.cbti.MVP.model.MainMatchRecordModel;
import com.talveno.cbti.MVP.model.MarketModel;
import com.talveno.cbti.MVP.model.MedicalRevisitDoctorModel;
import com.talveno.cbti.MVP.model.MedicalRevisitStep1Model;
import com.talveno.cbti.MVP.model.MedicalStep2Model;
import com.talveno.cbti.MVP.model.MedicalStep3Model;
import com.talveno.cbti.MVP.model.MedicalStep4Model;
import com.talveno.cbti.MVP.model.MedicalStepModel;
import com.talveno.cbti.MVP.model.MedicineSettingModel;
import com.talveno.cbti.MVP.model.MusicDetailModel;
import com.talveno.cbti.MVP.model.MusicSearchModel;
import com.talveno.cbti.MVP.model.MyWalletModel;
import com.talveno.cbti.MVP.model.PatientAppointmentModel;
import com.talveno.cbti.MVP.model.PatientPrescribeListModel;
import com.talveno.cbti.MVP.model.RecordIndexModel;
import com.talveno.cbti.MVP.model.RecordMedicineModel;
import com.talveno.cbti.MVP.model.RecordMoreModel;
import com.talveno.cbti.MVP.model.RelaxMusic4Model;
import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.MVP.model.SleepChartModel;
import com.talveno.cbti.MVP.model.SleepCoinModel;
import com.talveno.cbti.MVP.model.SleepReport4Model;
import com.talveno.cbti.MVP.model.SleepStatisticsModel;
import com.talveno.cbti.MVP.model.TaskModel;
import com.talveno.cbti.model.CbtiTrend;
import com.talveno.cbti.model.CbtiTrendInfo;
import com.talveno.cbti.model.DoctorIndexModel;
import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.model.LoadAdvertModel;
import com.talveno.cbti.model.MedicineAddData;
import com.talveno.cbti.model.MedicineData;
import com.talveno.cbti.model.MedicineModel;
import com.talveno.cbti.model.MyBaseInfoModel;
import com.talveno.cbti.model.MySettingIndexModel;
import com.talveno.cbti.model.MyWalletData;
import com.talveno.cbti.model.OrderData;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.model.PhoneAppointStateData;
import com.talveno.cbti.model.PhoneAppointmentModel;
import com.talveno.cbti.model.SaveCbtiQuestionResult;
import com.talveno.cbti.model.SleepCoinData;
import com.talveno.cbti.model.SleepDiaryModel;
import com.talveno.cbti.model.SleepGraphModel;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.model.VideoMainModel;
import com.talveno.cbti.model.WskxHistoryModel;
import com.talveno.cbti.packagening.entity.CbtiHomeModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface HsmService {

    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Home/index")
    Call<IndexModel> homeIndex(@Field("nowappversion") String nowappversion);

    /**
     * The search text is sent under the field name content. searchRelaxMusic, medicineSearch and
     * sendScan use the same name for their own inputs.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Cbtimanage/searchDoctorListsByZjwz")
    Call<DoctorSearchModel> getDoctorData(@Field("content") String content);

    /**
     * hospitalizeIndexNew and hospitalizeMainData post to different paths but both decode into
     * DoctorIndexModel, so a change to that model affects both screens. Both send a single maxid
     * field.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Cbtimanage/getDoctorListsByZjwz")
    Call<DoctorIndexModel> hospitalizeIndexNew(@Field("maxid") String maxid);

    /**
     * The result is decoded into CbtiHomeModel from the packagening.entity package, not into one
     * of the MVP.model types used by the other home calls.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Cbtimanage/index")
    Call<CbtiHomeModel> cbtihomeIndex(@Field("nowappversion") String nowappversion);

    @POST("https://api.health-app.example/v3/patient/Cbtimanage/personal")
    Call<MySettingIndexModel> getMySettingData();

    /**
     * The response body is decoded straight into an ArrayList of the chat room GiftItem model
     * instead of a wrapper object. It therefore has to arrive as a list the converter can map
     * element by element.
     */
    @POST("https://api.health-app.example/v3/patient/Chatroom/getGift")
    Call<ArrayList<GiftItem>> getGift();

    /**
     * coinCensus returns a summary model. coinDetail further down pages through the same data
     * using maxid and type fields.
     */
    @POST("https://api.health-app.example/v3/patient/Smb/coinCensus")
    Call<SleepCoinModel> coinCensus();

    /**
     * walletCensus pairs with walletDetail further down, matching the coinCensus and coinDetail
     * pair: a summary call without fields and a detail call that takes maxid and type.
     */
    @POST("https://api.health-app.example/v3/patient/Wallet/walletCensus")
    Call<MyWalletModel> walletCensus();

    /**
     * getZhiboData takes no input and returns the channel list model. zbRoom and chatRoom then
     * take a room id as oid.
     */
    @POST("https://api.health-app.example/v3/patient/Chatroom/channel")
    Call<LiveZhiboListModel> getZhiboData();

    /**
     * zbRoom and chatRoom both send only an oid field but hit different paths and decode into
     * different models, LiveZbModel and LiveChatRoomModel.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Chatroom/zbroom")
    Call<LiveZbModel> zbRoom(@Field("oid") String oid);

    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Chatroom/chatroom")
    Call<LiveChatRoomModel> chatRoom(@Field("oid") String oid);

    /**
     * Java parameter names never reach the wire. The three arguments go out as memberid, obsid and
     * num, in declaration order. Call<String> hands the raw reply text to the caller for parsing.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Chatroom/clickGood")
    Call<String> liveClickGood(@Field("memberid") String uid, @Field("obsid") String id, @Field("num") String c);

    /**
     * sendGift uses the same memberid, obsid and num fields as liveClickGood, with giftid inserted
     * third. Callers must keep the argument order, because all four are plain Strings and the
     * compiler cannot catch a swap.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Chatroom/sendGift")
    Call<String> sendGift(@Field("memberid") String uid, @Field("obsid") String id, @Field("giftid") String giftid, @Field("num") String c);

    /**
     * Only memberid and type are sent. Whatever distinguishes one action from another travels in
     * the type string, which this interface does not constrain.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Chatroom/follow")
    Call<String> attentionChatRoom(@Field("memberid") String uid, @Field("type") String type);

    /**
     * leaveRoom sends the same obsid field name used by the click and gift calls.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Chatroom/leaveRoom")
    Call<String> leaveRoom(@Field("obsid") String obsid);

    /**
     * pointRelaxMusic and shareMusicSuccess both take the did field. One returns the detail model,
     * the other returns the raw reply string.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Index/pointRelaxMusic")
    Call<MusicDetailModel> pointRelaxMusic(@Field("did") String did);

    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Index/shareRelaxMusic")
    Call<String> shareMusicSuccess(@Field("did") String did);

    /**
     * The reply is decoded as a List of MusicSearchModel, so the response body itself has to be an
     * array.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Index/searchRelaxMusic")
    Call<List<MusicSearchModel>> searchRelaxMusic(@Field("content") String content);

    /**
     * getMarketData takes no fields and returns MarketModel.
     */
    @POST("https://api.health-app.example/v3/patient/Mall/indexNew")
    Call<MarketModel> getMarketData();

    /**
     * diarydate, choice and type are all Strings, so formatting dates or numbers is left to the
     * caller. The interface passes whatever text it is given.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepdiary/indexNew")
    Call<RecordIndexModel> getRecordData(@Field("diarydate") String diarydate, @Field("choice") String choice, @Field("type") String type);

    /**
     * getSleepDiaryData sends vnumber before diarydate. getRecordData posts to the neighbouring
     * indexNew path and decodes a different model.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepdiary/index")
    Call<SleepDiaryModel> getSleepDiaryData(@Field("vnumber") String vnumber, @Field("diarydate") String diarydate);

    /**
     * The whole diary travels as one diarydata form field. Any serialisation of its contents into
     * that string happens before this call.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepdiary/save")
    Call<String> sendSleepDiaryToServer(@Field("diarydata") String diarydata);

    /**
     * The mode string selects what comes back, and the reply is decoded as a List of
     * ChoiceDiarytypeModel.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepdiary/choiceDiarytype")
    Call<List<ChoiceDiarytypeModel>> myModeList(@Field("mode") String mode);

    /**
     * Field names are sent verbatim, so chanagetype must keep exactly this spelling for the
     * request to keep its current shape.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepdiary/recordDiaryMore")
    Call<RecordMoreModel> getRecordMoreData(@Field("diarydate") String diarydate, @Field("chanagetype") String chanagetype);

    /**
     * diaryGraph and getDeviceData take no fields. Each decodes into its own model.
     */
    @POST("https://api.health-app.example/v3/patient/Sleepdiary/diaryGraph")
    Call<SleepReport4Model> diaryGraph();

    @POST("https://api.health-app.example/v3/patient/Sleepdiary/deviceDiary")
    Call<DeviceDiaryModel> getDeviceData();

    /**
     * getDeviceDate, getDeviceGraph, getSleepDeviceStatistical, bindSleepBed and unBindSleepBed
     * all send the same devicetype and equipmentid pair, in that order. getDeviceDate returns a
     * plain List of String.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepdiary/device00001Date")
    Call<List<String>> getDeviceDate(@Field("devicetype") String type, @Field("equipmentid") String id);

    /**
     * Same devicetype and equipmentid pair as getDeviceDate, plus a date field as the third
     * argument.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepdiary/device00001Graph")
    Call<SleepChartModel> getDeviceGraph(@Field("devicetype") String type, @Field("equipmentid") String id, @Field("date") String date);

    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepdiary/deviceData00001")
    Call<SleepStatisticsModel> getSleepDeviceStatistical(@Field("devicetype") String type, @Field("equipmentid") String id);

    /**
     * Unlike its neighbours, this call sends only equipmentid, with no devicetype. It returns a
     * List of DeviceAlarmDataModel.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepdiary/deviceAlarmData")
    Call<List<DeviceAlarmDataModel>> deviceAlarmData(@Field("equipmentid") String id);

    /**
     * bindSleepBed and unBindSleepBed differ only in path. Both return raw strings the caller has
     * to interpret.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepdiary/bind")
    Call<String> bindSleepBed(@Field("devicetype") String type, @Field("equipmentid") String id);

    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepdiary/cancelbind")
    Call<String> unBindSleepBed(@Field("devicetype") String type, @Field("equipmentid") String id);

    /**
     * The profile is saved one attribute at a time as a key and val pair. Updating several
     * attributes takes several Calls.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Personal/savebasic")
    Call<String> saveMyInfo(@Field("key") String key, @Field("val") String val);

    /**
     * MyBaseInfo is the read side paired with saveMyInfo and returns MyBaseInfoModel.
     */
    @POST("https://api.health-app.example/v3/patient/Personal/basicinfo")
    Call<MyBaseInfoModel> MyBaseInfo();

    /**
     * ArticleFragment and ArticleList post the same page and knowledgetype fields to the same
     * knowledge path. Only the target model differs, so one response is read through two different
     * model classes.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Discovery/knowledge")
    Call<ArticleModel> ArticleFragment(@Field("page") String page, @Field("knowledgetype") String type);

    /**
     * See ArticleFragment. Keep the field names of the two declarations in step, because they
     * describe one request.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Discovery/knowledge")
    Call<ArticleListMainModel> ArticleList(@Field("page") String page, @Field("knowledgetype") String type);

    /**
     * bbsIndex and getDiscoverData take no fields and return ChoicenessModel and DiscoverNewModel
     * respectively.
     */
    @POST("https://api.health-app.example/v3/patient/Discovery/bbsIndex")
    Call<ChoicenessModel> bbsIndex();

    @POST("https://api.health-app.example/v3/patient/Discovery/indexNew")
    Call<DiscoverNewModel> getDiscoverData();

    //Cbti Trend相关请求 获取Cbti分享列表
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/TrainVideo/getCbtiTrend")
    Call<CbtiTrend> getCbtiTrend(@Field("tcode") String tcode, @Field("page") String page);

    /**
     * addCbtiTrend sends the same tcode field that getCbtiTrend and TrainVideoDetail use, plus the
     * text as content.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/TrainVideo/addCbtiTrend")
    Call<String> addCbtiTrend(@Field("tcode") String tcode, @Field("content") String content);

    /**
     * The comment arrives already packed into the single commentdata field.
     * YiZhuAddVideoTrendComments has the same shape on another path.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/TrainVideo/addCbtiTrendComments")
    Call<String> addCbtiTrendComments(@Field("commentdata") String commentData);

    /**
     * Comments are paged by trendid and page and decoded into the nested CbtiTrendInfo.CommentList
     * type. YiZhuGetVideoTrendComments shares this return type.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/TrainVideo/getCbtiTrendComments")
    Call<CbtiTrendInfo.CommentList> getCbtiTrendComments(@Field("trendid") String id, @Field("page") String page);

    /**
     * getCbtiTrendInfo and YiZhuGetVideoTrendInfo both take trendid and return CbtiTrendInfo.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/TrainVideo/getCbtiTrendInfo")
    Call<CbtiTrendInfo> getCbtiTrendInfo(@Field("trendid") String id);

    /**
     * The isagain field is sent as given alongside videoid. The interface does not limit its
     * values.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/TrainVideo/getCbtiQuestion")
    Call<CbtiQuestionData> getCbtiQuestion(@Field("videoid")String id,@Field("isagain")String isagain);

    /**
     * Unlike most save calls here, this one decodes its reply into SaveCbtiQuestionResult instead
     * of a raw String.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/TrainVideo/saveCbtiQuestionAnswer")
    Call<SaveCbtiQuestionResult> saveCbtiQuestionAnswer(@Field("videoid")String id,@Field("answer")String answer);

    /**
     * Three fields, nowclass, tcode and open, are sent in declaration order and decoded into
     * VideoMainModel. YiZhuGetVideoLists also returns that model.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/TrainVideo/detailNew")
    Call<VideoMainModel> TrainVideoDetail(@Field("nowclass")String nowclass,@Field("tcode")String tcode,@Field("open")String open);

    /**
     * 播放结束
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/TrainVideo/playEnding")
    Call<String> TrainVideoPlayEnding(@Field("videoid")String videoid);

    /**
     * 文本分享
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Yizhu/addVideoTrend")
    Call<String> YiZhuAddVideoTrend(@Field("type")String type, @Field("content")String content);

    /**
     * YiZhuBuyProfessorService sends no fields and returns the raw reply string.
     */
    @POST("https://api.health-app.example/v3/patient/Yizhu/buyProfessorService")
    Call<String> YiZhuBuyProfessorService();

    /**
     * YiZhuGetVideoLists reuses VideoMainModel from TrainVideoDetail, so both replies must fit one
     * model.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Yizhu/getVideoLists")
    Call<VideoMainModel> YiZhuGetVideoLists(@Field("type")String type);

    /**
     * 获取分享列表
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Yizhu/getVideoTrend")
    Call<CbtiTrend> YiZhuGetCbtiTrend(@Field("type") String id, @Field("page") String page);


    /**
     * discoverClickGood sends type and trendid and returns raw text.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Discovery/clickGood")
    Call<String> discoverClickGood(@Field("type") String type,@Field("trendid") String trendid);

    /**
     * relaxMusic and relaxMusicNew4 hit different paths and decode into RelaxMusicModel and
     * RelaxMusic4Model. Changing one model leaves the other untouched.
     */
    @POST("https://api.health-app.example/v3/patient/Index/relaxMusic")
    Call<RelaxMusicModel> relaxMusic();

    /**
     * sendAnswer posts a date, key and answer triple to the diary save path. Each call carries one
     * keyed answer.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepdiary/saveDiaryes")
    Call<String> sendAnswer(@Field("date") String date, @Field("key") String key, @Field("answer") String answer);


    @POST("https://api.health-app.example/v3/patient/Index/relaxMusicNew")
    Call<RelaxMusic4Model> relaxMusicNew4();

    /**
     * firstEnter sends five device descriptors, deviceid, appversion, systemversion, devicemodel
     * and systemtype, in that order, and returns UserData.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Loading/index")
    Call<UserData> firstEnter(@Field("deviceid") String deviceid, @Field("appversion") String appversion, @Field("systemversion") String systemversion, @Field("devicemodel") String devicemodel, @Field("systemtype") String systemtype);

    /**
     * Six String fields go out in declaration order and the reply is decoded into OrderData.
     * Arguments the caller leaves null are dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Vip/payment")
    Call<OrderData> getPaymentInfo(@Field("amount") String amount, @Field("favour") String favour, @Field("buytype1") String buytype1, @Field("buytype2") String buytype2, @Field("couponid") String couponid, @Field("extra") String extra);

    /**
     * confirmPay sends an orderdata string and a payway. The interface does not link this string
     * to the OrderData returned by getPaymentInfo, so the caller has to build it.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Vip/clinicpay")
    Call<String> confirmPay(@Field("orderdata") String orderdata, @Field("payway") String payway);

    /**
     * getEvaluateDesc is keyed by evaid, while sleepEva below is keyed by a time string. They
     * return different models.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepdata/evagraph")
    Call<SleepGraphModel> getEvaluateDesc(@Field("evaid") String evaid);

    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepdata/sleepEva")
    Call<EvaluateReportModel> sleepEva(@Field("time") String time);

    /**
     * initNowCallAsk, phoneCallDesc and phoneCallCancel all send a busid field. Only phoneCallDesc
     * decodes a model, PhoneAppointStateData.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Rcall/init303")
    Call<String> initNowCallAsk(@Field("busid") String busid,@Field("type") String type);

    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Appoint/orderInfo")
    Call<PhoneAppointStateData> phoneCallDesc(@Field("busid") String busid);

    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Appoint/cancelOrder")
    Call<String> phoneCallCancel(@Field("busid") String busid);

    /**
     * patientAppointment and phoneAppointments take no fields. The second returns a List of
     * PhoneAppointmentModel, so its body must be an array.
     */
    @POST("https://api.health-app.example/v3/patient/Clinic/patientInfo")
    Call<PatientAppointmentModel> patientAppointment();

    @POST("https://api.health-app.example/v3/patient/Index/patientAppoint")
    Call<List<PhoneAppointmentModel>> phoneAppointments();

    /**
     * missionHaveData returns the raw body as a String, so the caller decides what the reply
     * means.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/DoctorAdvice/indexByFourThree")
    Call<String> missionHaveData(@Field("doctorDate") String doctorDate);

    @Multipart
    @POST("https://api.health-app.example/v3/patient/Revisit/uploadImageFile")
    Call<String> uploadImageFile(@FileConverterFactory.IsFile @Part("pic") File pic);

    /**
     * deleteImageFile sends a file string rather than a File. The caller supplies whatever
     * identifier it kept after the upload.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Revisit/cancelFile")
    Call<String> deleteImageFile(@Field("file") String file);

    /**
     * getLoadAdvert takes no fields and decodes into LoadAdvertModel.
     */
    @POST("https://api.health-app.example/v3/patient/Loading/leadAdvert")
    Call<LoadAdvertModel> getLoadAdvert();

    @POST("https://api.health-app.example/v3/patient/Revisit/info")
    Call<RevisitPatientInfo> getRevisitPatientInfo();

    /**
     * savePatientInfo sends doctorid and basicdata and returns SaveInfoResponseModel.
     * saveRevisitRecord returns the same model.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Revisit/saveInfo")
    Call<SaveInfoResponseModel> savePatientInfo(@Field("doctorid") String doctorid , @Field("basicdata") String basicdata);

    /**
     * saveAddress is keyed by revisitid. Like the later Revisit step calls, it depends on the
     * caller already holding that id.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Revisit/saveAddress")
    Call<SaveAddressResponseModel> saveAddress(@Field("revisitid") String revisitid, @Field("addressdata") String addressdata);

    /**
     * main5Data sends nowappversion like homeIndex but posts to another path and decodes
     * Main5Model.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Index/indexNewNew")
    Call<Main5Model> main5Data(@Field("nowappversion") String nowappversion);

    /////////////////////////////////////////////
    ///sleep doctor
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepmedicine/indexNewByFourone")
    Call<RecordMedicineModel> getRecordMedicineData(@Field("diarydate") String diarydate);

    /**
     * medicineConfigStatus sends brandid and status. medicineConfigSave also keys its settings by
     * brandid.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepmedicine/medicineConfigStatus")
    Call<String> medicineConfigStatus(@Field("brandid") String id,@Field("status") String status);

    /**
     * confirmMedicine and sendRecordMedicineData both start with diaryid and diarydate. The first
     * adds status, the second adds tag and type.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepmedicine/confirm")
    Call<String> confirmMedicine(@Field("diaryid") String id,@Field("diarydate") String diarydate,@Field("status") String status);

    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepmedicine/confirmByFourone")
    Call<String> sendRecordMedicineData(@Field("diaryid") String id,@Field("diarydate") String diarydate,@Field("tag") String tag,@Field("type") String type);

    /**
     * medicineConfigList returns a List of MedicineSettingModel. medicineConfigSave then sends one
     * brand's settings as a single setdata string.
     */
    @POST("https://api.health-app.example/v3/patient/Sleepmedicine/medicineConfigList")
    Call<List<MedicineSettingModel>> medicineConfigList();

    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepmedicine/medicineConfigSave")
    Call<String> medicineConfigSave(@Field("brandid") String brandId, @Field("setdata") String setData);

    /**
     * medicineList returns MedicineData. medicineTypeList below narrows results by chemicalid.
     */
    @POST("https://api.health-app.example/v3/patient/Sleepmedicine/chemicals")
    Call<MedicineData> medicineList();

    /**
     * saveRemind sends only the isremind string.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepmedicine/saveRemind")
    Call<String> saveRemind(@Field("isremind") String remind);

    /**
     * medicineStop posts diaryid to the drug path and returns raw text.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepmedicine/drug")
    Call<String> medicineStop(@Field("diaryid") String diaryid);

    /**
     * medicineDiaryIndexNew returns the body as a String, unlike getRecordMedicineData, which
     * decodes into a model.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepmedicine/indexNew")
    Call<String> medicineDiaryIndexNew(@Field("diarydate") String diarydate);

    /**
     * Eight String fields are sent in declaration order. All are Strings, so swapping takeone
     * through takefour would compile and still send the wrong values.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepmedicine/save")
    Call<String> saveMedicineDiary(@Field("diaryid") String diaryid,@Field("diarydate") String diarydate,@Field("brandid") String brandid,@Field("picid") String picid,@Field("takeone") String takeone,@Field("taketwo") String taketwo,@Field("takethree") String takethree,@Field("takefour") String takefour);

    /**
     * editMedicineDiary is keyed by diaryid and diarydate and decodes into MedicineAddData.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepmedicine/edit")
    Call<MedicineAddData> editMedicineDiary(@Field("diaryid") String diaryid,@Field("diarydate") String diarydate);

    /**
     * medicineTypeList and medicineSearch both return a List of MedicineModel. One filters by
     * chemicalid, the other by free text sent as content.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepmedicine/brands")
    Call<List<MedicineModel>> medicineTypeList(@Field("chemicalid") String chemicalid);

    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Sleepmedicine/searchbrand")
    Call<List<MedicineModel>> medicineSearch(@Field("content") String keywords);

    /**
     * payComment returns PaymentData, as saveMainDoctor does, so both paths must reply in that
     * model's shape.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Discovery/buyTrendComments")
    Call<PaymentData> payComment(@Field("trendid") String trendid,@Field("commentid") String commentid);


    /**
     * 邀请大家 发表评论
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Yizhu/addVideoTrendComments")
    Call<String> YiZhuAddVideoTrendComments(@Field("commentdata") String commentData);

    /**
     * 邀请大家 分享列表下的评论
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Yizhu/getVideoTrendComments")
    Call<CbtiTrendInfo.CommentList> YiZhuGetVideoTrendComments(@Field("trendid") String id, @Field("page") String page);

    /**
     * 邀请大家 分享列表下某一条
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Yizhu/getVideoTrendInfo")
    Call<CbtiTrendInfo> YiZhuGetVideoTrendInfo(@Field("trendid") String id);

    /**
     * 删除 评论
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Yizhu/delVideoTrendComments")
    Call<String> YiZhuDelVideoTrendComments(@Field("commentid") String id);

    /**
     * YiZhuVideoPlayEnding sends a type field that TrainVideoPlayEnding does not.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Yizhu/playEnding")
    Call<String> YiZhuVideoPlayEnding(@Field("videoid") String videoid, @Field("type") String type);

    //获取直播列表
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Wskx/wskxList")
    Call<List<WskxHistoryModel>> wskxHistoryModel(@Field("page") String page);

    //获取医生详细信息
    @POST("https://api.health-app.example/v3/patient/Revisit/getDoctorList")
    Call<List<DoctorInfoModel>> getDoctorList();

    //第一个医生介绍界面数据
    @POST("https://api.health-app.example/v3/patient/Revisit/indexFourOne")
    Call<MedicalRevisitDoctorModel> indexFourOne();

    //被选中
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Revisit/saveDoctorFourOne")
    Call<String> saveDoctorFourOne(@Field("doctorid") String doctorid);

    //第一个数据传输
    @POST("https://api.health-app.example/v3/patient/Revisit/infoFourOne")
    Call<MedicalRevisitStep1Model> getStep1Data();

    /**
     * Picture fields are sent as Strings, not files, and the five fields go out in declaration
     * order.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Revisit/saveInfoFourOne")
    Call<SaveInfoResponseModel> saveRevisitRecord(@Field("basicdata") String basicdata, @Field("clinicpic") String clinicpic,
                                                  @Field("hospitalpic") String hospitalPic, @Field("inspectpic") String inspectpic,
                                                  @Field("medicaldata") String medicaldata);

    //第一个页面步骤获取
    @POST("https://api.health-app.example/v3/patient/Revisit/index")
    Call<String> getRevisitStep();

    /**
     * initFourOne, waitDoctorRing, costPrescribeFourOne, sendPrescribeDetail, getOrderInfo,
     * getPatientPrescribe and saveMainDoctor all take a revisitid. The interface enforces no order
     * among these steps.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Revisit/initFourOne")
    Call<MedicalStepModel> initFourOne(@Field("revisitid") String revisitid);

    /**
     * getAddress takes no fields and returns MedicalPatientAddressModel.
     */
    @POST("https://api.health-app.example/v3/patient/Revisit/getAddress")
    Call<MedicalPatientAddressModel> getAddress();

    //第二个页面
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Revisit/waitDoctorRing")
    Call<MedicalStep2Model> waitDoctorRing(@Field("revisitid") String revisitid);

    //第三个页面 开方
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Revisit/costPrescribeFourOne")
    Call<MedicalStep3Model> costPrescribeFourOne(@Field("revisitid") String revisitid);

    //第四个页面
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Revisit/sendPrescribeDetail")
    Call<List<MedicalStep4Model>> sendPrescribeDetail(@Field("revisitid") String revisitid);

    //订单详情
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/revisit/orderInfo")
    Call<OrderDetailModel> getOrderInfo(@Field("revisitid") String revisitid);

    //开方
    @POST("https://api.health-app.example/v3/patient/Revisit/doctorPescribeOrderList")
    Call<List<DoctorPrescribeListModel>> doctorPrescribeOrderList();

    //服药日历确认
    @POST("https://api.health-app.example/v3/patient/revisit/listPrescribeFourOne")
    Call<List<PatientPrescribeListModel>> getListPrescribe();

    //获取历史处方
    @POST("https://api.health-app.example/v3/patient/revisit/historyPrescribe")
    Call<List<HistoryPrescribeModel>> getHistoryPrescribe();

    //获取现在开的处方
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Revisit/getMedicineDetail")
    Call<PatientPrescribeModel> getPatientPrescribe(@Field("revisitid") String revisitid);

    //场景四 确认发送
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Revisit/saveMainDoctor")
    Call<PaymentData> saveMainDoctor(@Field("revisitid") String revisitid, @Field("doctorid") String doctorid);

    //享睡任务
    @POST("https://api.health-app.example/v3/patient/TaskManage/init")
    Call<TaskModel> getTaskData();

    //发现模块 精选 型号检测
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Discovery/saveBbsMatchRecord")
    Call<String> saveBbsMatchRecord(@Field("matchid")String matchid,@Field("answer")String answer);

    //发现模块 精选 测试数据走向
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Discovery/getBbsMatchRecordList")
    Call<MainMatchRecordModel> matchRecordData(@Field("page")String page);

    /**
     * mainAcitivityModel pages by page alone and decodes into MainActivityListModel.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Discovery/active")
    Call<MainActivityListModel> mainAcitivityModel(@Field("page") String page);


    /**
     * revisitSendImageText sends only revisitid and returns raw text.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Revisit/revisitSendImageText")
    Call<String> revisitSendImageText(@Field("revisitid") String revisitid);

    //平台将我分给其他人 继续景况
    @POST("https://api.health-app.example/v3/patient/Advicemain/userAgain")
    Call<String> userAgain();

    //二维码扫描 送到服务器
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Advicemain/scan")
    Call<String> sendScan(@Field("content") String qrstring);

    //首次进首页
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Advicemain/index")
    Call<DoctorIndexModel> hospitalizeMainData(@Field("maxid") String maxid);

    /**
     * coinDetail and walletDetail share the maxid and type field pair but decode into
     * SleepCoinData and MyWalletData respectively.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Smb/coinDetail")
    Call<SleepCoinData> coinDetail(@Field("maxid") String maxid,@Field("type") String type);

    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/Wallet/walletDetail")
    Call<MyWalletData> walletDetail(@Field("maxid") String maxid, @Field("type") String type);

    /**
     * The reply is typed as HttpResult<Object>, so its payload has no fixed type at compile time.
     * The caller has to inspect or cast whatever the converter produces.
     */
    @FormUrlEncoded
    @POST("https://api.health-app.example/v3/patient/DoctorVideo/videoDetailAction")
    Call<HttpResult<Object>> shareVideoSuccess(@Field("videoid")String id,@Field("field")String field,@Field("type")String type);


}

/*
 * Holds the app's server endpoint addresses as string constants, one field per remote action, so
 * other code can name an endpoint instead of repeating its address. Most values share the https
 * backend.example host and the /v3/patient/ prefix, followed by a controller segment and an action
 * segment. A few point at hospital-portal.example or at static image files over plain http. No
 * method builds, checks or joins these strings, so each literal reaches the code that reads it
 * exactly as typed here, including its spelling, casing and any trailing character.
 */
package com.talveno.cbti.config;

/**
 * Declared as an interface with only fields, so every field is implicitly public, static and final
 * and there is nothing to instantiate. Each value is a compile-time constant, which Java copies
 * into every class that reads it. After a literal is edited, the classes using it must be
 * recompiled or they keep the old text. A class that implements this interface can use the names
 * unqualified; others write ApiUrls.name.
 */
public interface ApiUrls {
    /**
     * Entries are grouped loosely by the controller segment after /v3/patient/, not strictly.
     * TrainVideo entries start here, but playEnding, buyTrainVideo, detailDesc and init for the
     * same controller appear much further down. Search by value before adding a field so the same
     * address does not get a second name.
     */
    String trainVideoDetailNew = "https://backend.example/v3/patient/TrainVideo/detailNew";
    String trainVideoHtmlCbtiDescription = "https://backend.example/v3/patient/TrainVideoHtml/cbtiDescription";
    String trainVideoGetCbtiTrend = "https://backend.example/v3/patient/TrainVideo/getCbtiTrend";
    String trainVideoGetCbtiTrendComments = "https://backend.example/v3/patient/TrainVideo/getCbtiTrendComments";
    String trainVideoAddCbtiTrendComments = "https://backend.example/v3/patient/TrainVideo/addCbtiTrendComments";
    String trainVideoGetCbtiQuestion = "https://backend.example/v3/patient/TrainVideo/getCbtiQuestion";
    String trainVideoSaveCbtiQuestionAnswer = "https://backend.example/v3/patient/TrainVideo/saveCbtiQuestionAnswer";
    String trainVideoAddCbtiTrend = "https://backend.example/v3/patient/TrainVideo/addCbtiTrend";
    String trainVideoGetCbtiTrendInfo = "https://backend.example/v3/patient/TrainVideo/getCbtiTrendInfo";
    String trainVideoAddComments = "https://backend.example/v3/patient/TrainVideo/addComments";
    String trainVideoDeleteComments = "https://backend.example/v3/patient/TrainVideo/deleteComments";
    String trainVideoComments = "https://backend.example/v3/patient/TrainVideo/comments";
    /**
     * index and indexNew are separate actions on the Sleepmedicine controller and so are distinct
     * strings. The field suffix only repeats the final path segment; it carries no logic of its
     * own, and later variants such as indexNewByFourone follow the same pattern.
     */
    String sleepmedicineIndex = "https://backend.example/v3/patient/Sleepmedicine/index";
    String sleepmedicineIndexNew = "https://backend.example/v3/patient/Sleepmedicine/indexNew";
    String sleepmedicineChemicals = "https://backend.example/v3/patient/Sleepmedicine/chemicals";
    String sleepmedicineSearchBrand = "https://backend.example/v3/patient/Sleepmedicine/searchbrand";
    String sleepmedicineBrands = "https://backend.example/v3/patient/Sleepmedicine/brands";
    String sleepmedicineUploadPic = "https://backend.example/v3/patient/Sleepmedicine/uploadpic";
    String sleepmedicineSave = "https://backend.example/v3/patient/Sleepmedicine/save";
    String sleepmedicineEdit = "https://backend.example/v3/patient/Sleepmedicine/edit";
    String sleepmedicineConfirm = "https://backend.example/v3/patient/Sleepmedicine/confirm";
    String sleepmedicineDrug = "https://backend.example/v3/patient/Sleepmedicine/drug";
    String doctorVideoInit = "https://backend.example/v3/patient/DoctorVideo/init";
    String advicemainScan = "https://backend.example/v3/patient/Advicemain/scan";
    String advicemainIndex = "https://backend.example/v3/patient/Advicemain/index";
    String advicemainSearch = "https://backend.example/v3/patient/Advicemain/search";
    String loadingIndex = "https://backend.example/v3/patient/Loading/index";
    /**
     * The Rcall controller is split across this block and a later one (init303, step1, saveStep1,
     * step3). The step numbers come from the path segments as written, and nothing in this file
     * enforces an order between them.
     */
    String rcallCancel = "https://backend.example/v3/patient/Rcall/cancel";
    String rcallStep4 = "https://backend.example/v3/patient/Rcall/step4";
    String rcallAgain = "https://backend.example/v3/patient/Rcall/again";
    /**
     * The value's last path segment is spelled refuned, which differs from the field name. Code
     * that reads this field gets the value, not the name, so renaming the field leaves the address
     * unchanged and editing the literal changes it.
     */
    String rcallRefunded = "https://backend.example/v3/patient/Rcall/refuned";
    String advicemainRcallOrders = "https://backend.example/v3/patient/Advicemain/rcallOrders";
    String advicemainAppointOrders = "https://backend.example/v3/patient/Advicemain/appointOrders";
    String advicemainVisitOrders = "https://backend.example/v3/patient/Advicemain/visitOrders";
    /**
     * Cbtimanage entries occur here and again near the end (bindLoginphone,
     * searchDoctorListsByZjwz, getDoctorListsByZjwz, initeva, and index through getHospitalLists).
     * Each occurrence is an independent constant with no shared prefix constant tying them
     * together.
     */
    String cbtimanagePersonal = "https://backend.example/v3/patient/Cbtimanage/personal";
    String personalBlb = "https://backend.example/v3/patient/Personal/blb";
    String personalAccountInfo = "https://backend.example/v3/patient/Personal/accountInfo";
    String personalSaveHeadpic = "https://backend.example/v3/patient/Personal/saveHeadpic";
    String personalSaveOthername = "https://backend.example/v3/patient/Personal/saveOthername";
    String personalCheckPhone = "https://backend.example/v3/patient/Personal/checkPhone";
    String personalSavePhone = "https://backend.example/v3/patient/Personal/savePhone";
    /**
     * Wallet actions index, outs, ins, rechargeinit and recharge keep the server's all-lowercase
     * spelling, while the field names are camel-cased. When adding a field, copy the path segment
     * exactly rather than deriving it from the field name.
     */
    String walletIndex = "https://backend.example/v3/patient/Wallet/index";
    String walletOuts = "https://backend.example/v3/patient/Wallet/outs";
    String walletIns = "https://backend.example/v3/patient/Wallet/ins";
    String walletRechargeInit = "https://backend.example/v3/patient/Wallet/rechargeinit";
    String walletRecharge = "https://backend.example/v3/patient/Wallet/recharge";
    String smbCount = "https://backend.example/v3/patient/Smb/smbCount";
    String smbDetail = "https://backend.example/v3/patient/Smb/smbDetail";
    String vipIndex = "https://backend.example/v3/patient/Vip/index";
    String personalBasicInfo = "https://backend.example/v3/patient/Personal/basicinfo";
    String personalSaveBasic = "https://backend.example/v3/patient/Personal/savebasic";
    /**
     * This Mall entry sits among Personal entries, but its value is on the Mall controller.
     * Placement in the file has no effect: only the literal decides the address.
     */
    String mallMyOrder = "https://backend.example/v3/patient/Mall/myOrder";
    String personalMyTopic = "https://backend.example/v3/patient/Personal/mytopic";
    String advicemainDoctorByFourThree = "https://backend.example/v3/patient/Advicemain/doctorByFourThree";
    /**
     * Holds exactly the same string as imgtextInfoAlt further down. Equal compile-time constant
     * strings are interned by Java, so the two fields refer to the same String object and compare
     * equal even with ==. Editing one literal without the other makes them diverge.
     */
    String imgtextInfo = "https://backend.example/v3/patient/Imgtext/info";
    /**
     * vipPayment and vipClinicPay are both actions on the Vip controller. The clinicpay segment
     * keeps its lowercase spelling in the value, while the field name camel-cases it.
     */
    String vipPayment = "https://backend.example/v3/patient/Vip/payment";
    String vipClinicPay = "https://backend.example/v3/patient/Vip/clinicpay";
    String imgtextIntoChatroom = "https://backend.example/v3/patient/Imgtext/intoChatroom";
    String imgtextSaveText = "https://backend.example/v3/patient/Imgtext/saveText";
    String imgtextSaveImg = "https://backend.example/v3/patient/Imgtext/saveImg";
    String imgtextSaveVoice = "https://backend.example/v3/patient/Imgtext/saveVoice";
    /**
     * The Appoint and Visit controllers below expose parallel action names: appointList,
     * checkIsAllow, uploadImageFile, createOrder, orderInfo and cancelOrder. Appoint alone adds
     * queryUserInfo and saveUserInfo. Visit fields carry the visit prefix so that the shared
     * action names do not collide as field names.
     */
    String appointList = "https://backend.example/v3/patient/Appoint/appointList";
    String appointCheckIsAllow = "https://backend.example/v3/patient/Appoint/checkIsAllow";
    String appointUploadImageFile = "https://backend.example/v3/patient/Appoint/uploadImageFile";
    String appointCreateOrder = "https://backend.example/v3/patient/Appoint/createOrder";
    String appointQueryUserInfo = "https://backend.example/v3/patient/Appoint/queryUserInfo";
    String appointSaveUserInfo = "https://backend.example/v3/patient/Appoint/saveUserInfo";
    String appointOrderInfo = "https://backend.example/v3/patient/Appoint/orderInfo";
    String appointCancelOrder = "https://backend.example/v3/patient/Appoint/cancelOrder";
    String visitAppointList = "https://backend.example/v3/patient/Visit/appointList";
    String visitCheckIsAllow = "https://backend.example/v3/patient/Visit/checkIsAllow";
    String visitUploadImageFile = "https://backend.example/v3/patient/Visit/uploadImageFile";
    String visitCreateOrder = "https://backend.example/v3/patient/Visit/createOrder";
    String visitOrderInfo = "https://backend.example/v3/patient/Visit/orderInfo";
    String visitCancelOrder = "https://backend.example/v3/patient/Visit/cancelOrder";
    /**
     * The Rcall step series resumes here. The digits in init303 are part of the literal path
     * segment and are reproduced unchanged in the field name.
     */
    String rcallInit303 = "https://backend.example/v3/patient/Rcall/init303";
    String rcallStep1 = "https://backend.example/v3/patient/Rcall/step1";
    String rcallSaveStep1 = "https://backend.example/v3/patient/Rcall/saveStep1";
    String rcallStep3 = "https://backend.example/v3/patient/Rcall/step3";
    String loginSms = "https://backend.example/v3/patient/Login/sms";
    /**
     * Discovery endpoints are spread over several blocks: here, again from index to
     * deleteCommentsByTake, then the video entries, pVideo, activeShareData, and the bbs and
     * buyTrendComments entries near the end. Searching by value is the reliable way to find them
     * all.
     */
    String discoveryGetTrendComments = "https://backend.example/v3/patient/Discovery/getTrendComments";
    String discoveryAddCommentGood = "https://backend.example/v3/patient/Discovery/addCommentGood";
    String discoverySearchTopicType = "https://backend.example/v3/patient/Discovery/searchTopicType";
    String discoveryActive = "https://backend.example/v3/patient/Discovery/active";
    String discoveryKnowledge = "https://backend.example/v3/patient/Discovery/knowledge";
    String discoveryChallenge = "https://backend.example/v3/patient/Discovery/challenge";
    String trainVideoPlayEnding = "https://backend.example/v3/patient/TrainVideo/playEnding";
    String doctorVideoAddVideoView = "https://backend.example/v3/patient/DoctorVideo/addVideoView";
    String discoveryChallengeInfo = "https://backend.example/v3/patient/Discovery/challengeInfo";
    String discoveryChallengeEnroll = "https://backend.example/v3/patient/Discovery/challengeEnroll";
    String discoveryChallengeEnrollLists = "https://backend.example/v3/patient/Discovery/challengeEnrollLists";
    String discoveryGoodLists = "https://backend.example/v3/patient/Discovery/goodLists";
    String discoveryDeleteTrend = "https://backend.example/v3/patient/Discovery/deleteTrend";
    String discoveryActiveShow = "https://backend.example/v3/patient/Discovery/activeShow";
    String discoveryActiveResult = "https://backend.example/v3/patient/Discovery/activeResult";
    String discoveryActiveShare = "https://backend.example/v3/patient/Discovery/activeShare";
    String discoveryActiveEnroll = "https://backend.example/v3/patient/Discovery/activeEnroll";
    /**
     * Mall entries continue in a later block with addressSave, addressEdit, orderInfo and the
     * three product lists. The address actions here (address, addressDefault, addressDelete) and
     * those later are separate constants, each with its own full literal.
     */
    String mallArea = "https://backend.example/v3/patient/Mall/mallArea";
    String mallIndexNew = "https://backend.example/v3/patient/Mall/indexNew";
    String mallProductInfo = "https://backend.example/v3/patient/Mall/productInfo";
    String mallProductDetail = "https://backend.example/v3/patient/Mall/productDetail";
    String mallFillOrder = "https://backend.example/v3/patient/Mall/fillOrder";
    /**
     * Although listed with Mall entries, this address is on the Vip controller at Vip/mallpay. The
     * field prefix follows the path's controller segment, not the feature grouping of the
     * surrounding lines.
     */
    String vipMallPay = "https://backend.example/v3/patient/Vip/mallpay";
    String mallAddress = "https://backend.example/v3/patient/Mall/address";
    String mallAddressDefault = "https://backend.example/v3/patient/Mall/addressDefault";
    String mallAddressDelete = "https://backend.example/v3/patient/Mall/addressDelete";
    /**
     * Sleepdata segments keep their mixed server casing, such as diaryesData beside the
     * all-lowercase evagraphdata. The field names normalise this to camel case, so a field name
     * cannot be used to rebuild its value.
     */
    String sleepdataDiaryesData = "https://backend.example/v3/patient/Sleepdata/diaryesData";
    String sleepdataEvagraphData = "https://backend.example/v3/patient/Sleepdata/evagraphdata";
    String personalCommend = "https://backend.example/v3/patient/Personal/commend";
    String personalCommendShare = "https://backend.example/v3/patient/Personal/commendshare";
    String vipCoupons = "https://backend.example/v3/patient/Vip/coupons";
    String vipBuyVip = "https://backend.example/v3/patient/Vip/buyVip";
    String vipPeck = "https://backend.example/v3/patient/Vip/peck";
    String sleepdataEvaluats = "https://backend.example/v3/patient/Sleepdata/evaluats";
    String sleepdataEvagraph = "https://backend.example/v3/patient/Sleepdata/evagraph";
    /**
     * Holds the same string as evaluationEvacontentsList lower down. Both names resolve to one
     * interned String, and each literal must be kept in step by hand if either changes.
     */
    String evaluationEvacontents = "https://backend.example/v3/patient/Evaluation/evacontents";
    String doctorVideoSearch = "https://backend.example/v3/patient/DoctorVideo/search";
    String doctorVideoDetail = "https://backend.example/v3/patient/DoctorVideo/detail";
    String doctorVideoVideoDetailAction = "https://backend.example/v3/patient/DoctorVideo/videoDetailAction";
    String doctorVideoDeleteComments = "https://backend.example/v3/patient/DoctorVideo/deleteComments";
    String doctorVideoAddComments = "https://backend.example/v3/patient/DoctorVideo/addComments";
    String doctorVideoComments = "https://backend.example/v3/patient/DoctorVideo/comments";
    String discoveryIndex = "https://backend.example/v3/patient/Discovery/index";
    String discoveryIndexNew = "https://backend.example/v3/patient/Discovery/indexNew";
    String discoveryClickGood = "https://backend.example/v3/patient/Discovery/clickGood";
    String discoveryTopicType = "https://backend.example/v3/patient/Discovery/topicType";
    String discoveryUploadImageFile = "https://backend.example/v3/patient/Discovery/uploadImageFile";
    String discoveryAddTrendTopic = "https://backend.example/v3/patient/Discovery/addTrendTopic";
    String discoveryTrend = "https://backend.example/v3/patient/Discovery/trend";
    String discoveryGetTrendInfo = "https://backend.example/v3/patient/Discovery/getTrendInfo";
    String discoveryAddCommentsByTake = "https://backend.example/v3/patient/Discovery/addCommentsByTake";
    String discoveryDeleteCommentsByTake = "https://backend.example/v3/patient/Discovery/deleteCommentsByTake";
    /**
     * This login action is on the Cbtilogin controller, separate from the Login controller used by
     * loginSms, loginAgreeDoc and loginPrivacyDoc. The two are unrelated path segments despite the
     * shared word in their names.
     */
    String cbtiloginLogin = "https://backend.example/v3/patient/Cbtilogin/login";
    String medicalRecordQuery = "https://backend.example/v3/patient/MedicalRecord/queryMedicalRecord";
    /**
     * The value's action segment is spelled uploadMedicalRedcordFile, longer than the field name
     * suggests. As elsewhere, only the literal is used as the address.
     */
    String medicalRecordUploadFile = "https://backend.example/v3/patient/MedicalRecord/uploadMedicalRedcordFile";
    String medicalRecordUploadPaperFile = "https://backend.example/v3/patient/MedicalRecord/uploadPaperFile";
    String medicalRecordDeleteFile = "https://backend.example/v3/patient/MedicalRecord/deleteFile";
    String imgtextProblem = "https://backend.example/v3/patient/Imgtext/problem";
    String medicineCountMedCharts = "https://backend.example/v3/patient/MedicineCount/medCharts";
    String medicineCountQueryMedList = "https://backend.example/v3/patient/MedicineCount/queryMedList";
    String indexTaskStageHtml = "https://backend.example/v3/patient/Index/taskStageHtml";
    String indexTaskDescHtml = "https://backend.example/v3/patient/Index/taskDescHtml";
    String vipPrivilegeInfo = "https://backend.example/v3/patient/Vip/privilegeInfo";
    /**
     * DoctorAdvice has calendar and three index variants (index, indexNew, indexByFourThree), each
     * a distinct address. Choosing among them happens wherever these fields are read; nothing here
     * selects one.
     */
    String doctorAdviceCalendar = "https://backend.example/v3/patient/DoctorAdvice/calendar";
    String doctorAdviceIndex = "https://backend.example/v3/patient/DoctorAdvice/index";
    String doctorAdviceIndexNew = "https://backend.example/v3/patient/DoctorAdvice/indexNew";
    String doctorAdviceIndexByFourThree = "https://backend.example/v3/patient/DoctorAdvice/indexByFourThree";
    String sleepdataDiaryesDataForApp = "https://backend.example/v3/patient/Sleepdata/diaryesDataForAPP";
    String indexIndexNew = "https://backend.example/v3/patient/Index/indexNew";
    String discoveryVideoList = "https://backend.example/v3/patient/Discovery/videoList";
    String discoveryVideoCategory = "https://backend.example/v3/patient/Discovery/videoCategory";
    String discoveryVideoDetail = "https://backend.example/v3/patient/Discovery/videoDetail";
    String discoveryVideoGood = "https://backend.example/v3/patient/Discovery/videoGood";
    /**
     * The three Evaluation entries ending in Extra or starting with is form their own set. The
     * base question-and-answer and history actions are declared separately near the end of the
     * file.
     */
    String evaluationIsExtra = "https://backend.example/v3/patient/Evaluation/isextra";
    String evaluationGetQuestionsAndAnswersByExtra = "https://backend.example/v3/patient/Evaluation/getQuestionsAndAnswersByExtra";
    String evaluationAddUserAnswerByExtra = "https://backend.example/v3/patient/Evaluation/addUserAnswerByExtra";
    String advicemainUserAgain = "https://backend.example/v3/patient/Advicemain/userAgain";
    String sleepdiaryDeviceData00001 = "https://backend.example/v3/patient/Sleepdiary/deviceData00001";
    String sleepdiaryDevice00001Date = "https://backend.example/v3/patient/Sleepdiary/device00001Date";
    String mallAddressSave = "https://backend.example/v3/patient/Mall/addressSave";
    String mallAddressEdit = "https://backend.example/v3/patient/Mall/addressEdit";
    String mallOrderInfo = "https://backend.example/v3/patient/Mall/orderInfo";
    String mallSmbProduct = "https://backend.example/v3/patient/Mall/smbProduct";
    String mallGoodProduct = "https://backend.example/v3/patient/Mall/goodProduct";
    String mallFeatureProduct = "https://backend.example/v3/patient/Mall/featureProduct";
    String personalCommonProblemType = "https://backend.example/v3/patient/Personal/commonProblemType";
    String personalCommonProblem = "https://backend.example/v3/patient/Personal/commonProblem";
    String personalProblemDetail = "https://backend.example/v3/patient/Personal/problemDetail";
    String personalCommonProblemKefu = "https://backend.example/v3/patient/Personal/commonProblemKefu";
    /**
     * Relax-music actions live on two controllers: Index (buyRelaxMusic, relaxMusicNew,
     * pointRelaxMusic, searchRelaxMusic, shareRelaxMusic, relaxMusic) and Relaxmusic
     * (getRelaxMusicLists, searchRelaxMusic). Both provide a searchRelaxMusic action under
     * different paths, so the indexSearchRelaxMusic and relaxmusicSearch values are not equal.
     */
    String indexBuyRelaxMusic = "https://backend.example/v3/patient/Index/buyRelaxMusic";
    String discoveryPVideo = "https://backend.example/v3/patient/Discovery/pVideo";
    String trainVideoBuyTrainVideo = "https://backend.example/v3/patient/TrainVideo/buyTrainVideo";
    String imgtextInfoAlt = "https://backend.example/v3/patient/Imgtext/info";
    String indexGetInfoByRongToken = "https://backend.example/v3/patient/Index/getInfoByRongToken";
    /**
     * Distinct from evaluationGetEvaluationHistory further down. The trailing 2 is part of the
     * path segment, so the two fields hold different addresses.
     */
    String evaluationGetEvaluationHistory2 = "https://backend.example/v3/patient/Evaluation/getEvaluationHistory2";
    String indexSleepTime = "https://backend.example/v3/patient/Index/sleeptime";
    String indexSaveTime = "https://backend.example/v3/patient/Index/savetime";
    String indexTaskStage = "https://backend.example/v3/patient/Index/taskStage";
    String indexReceiveTaskStage = "https://backend.example/v3/patient/Index/receiveTaskStage";
    String evaluationIsEvaluate = "https://backend.example/v3/patient/Evaluation/isevaluate";
    String discoveryActiveShareData = "https://backend.example/v3/patient/Discovery/activeShareData";
    String advicemainAdviceDoc = "https://backend.example/v3/patient/Advicemain/adviceDoc";
    String medicalRecordIndex = "https://backend.example/v3/patient/MedicalRecord/index";
    String medicalRecordSave = "https://backend.example/v3/patient/MedicalRecord/saveMedicalRecord";
    String medicalRecordAdd = "https://backend.example/v3/patient/MedicalRecord/addMedicalRecord";
    String cbtimanageBindLoginPhone = "https://backend.example/v3/patient/Cbtimanage/bindLoginphone";
    /**
     * Its path uses lowercase revisit, unlike the Revisit spelling of most entries, and the same
     * holds for orderInfo and historyPrescribe below. The two spellings are different strings, and
     * the URI standard treats only scheme and host as case-insensitive, not the path, so keep the
     * casing exactly.
     */
    String revisitListPrescribeFourOne = "https://backend.example/v3/patient/revisit/listPrescribeFourOne";
    /**
     * Holds the same string as revisitDoctorPescribeOrderListAlt near the end. Both fields name
     * one interned value, and the Pescribe spelling is part of the literal path segment.
     */
    String revisitDoctorPescribeOrderList = "https://backend.example/v3/patient/Revisit/doctorPescribeOrderList";
    String challengeRevisitXieyi = "https://backend.example/v3/patient/Challenge/revisitXieyi";
    String revisitSaveInfoFourOne = "https://backend.example/v3/patient/Revisit/saveInfoFourOne";
    /**
     * Chatroom actions (chatroom, follow, leaveRoom, getGift, clickGood, sendGift, then channel
     * and zbroom) are interleaved with unrelated Loading, Index and Vip entries. Their order in
     * the file carries no meaning.
     */
    String chatroomChatroom = "https://backend.example/v3/patient/Chatroom/chatroom";
    String chatroomFollow = "https://backend.example/v3/patient/Chatroom/follow";
    String chatroomLeaveRoom = "https://backend.example/v3/patient/Chatroom/leaveRoom";
    String loadingLeadAdvert = "https://backend.example/v3/patient/Loading/leadAdvert";
    String chatroomGetGift = "https://backend.example/v3/patient/Chatroom/getGift";
    String chatroomClickGood = "https://backend.example/v3/patient/Chatroom/clickGood";
    String chatroomSendGift = "https://backend.example/v3/patient/Chatroom/sendGift";
    String indexIndexNewNew = "https://backend.example/v3/patient/Index/indexNewNew";
    String vipYnyyBuyVip = "https://backend.example/v3/patient/Vip/ynyyBuyVip";
    /**
     * This is on the VipPrivilege controller, a path segment distinct from Vip. The
     * vipPrivilegeInfo field earlier is on Vip/privilegeInfo instead, so the shared name prefix
     * does not mean a shared controller.
     */
    String vipPrivilegeWallet = "https://backend.example/v3/patient/VipPrivilege/wallet";
    String cbtimanageSearchDoctorListsByZjwz = "https://backend.example/v3/patient/Cbtimanage/searchDoctorListsByZjwz";
    String chatroomChannel = "https://backend.example/v3/patient/Chatroom/channel";
    String chatroomZbroom = "https://backend.example/v3/patient/Chatroom/zbroom";
    String indexRelaxMusicNew = "https://backend.example/v3/patient/Index/relaxMusicNew";
    String indexPointRelaxMusic = "https://backend.example/v3/patient/Index/pointRelaxMusic";
    String sleepdiaryIndexNew = "https://backend.example/v3/patient/Sleepdiary/indexNew";
    String sleepdiarySaveDiaryes = "https://backend.example/v3/patient/Sleepdiary/saveDiaryes";
    String sleepdiaryRecordDiaryMore = "https://backend.example/v3/patient/Sleepdiary/recordDiaryMore";
    String indexSearchRelaxMusic = "https://backend.example/v3/patient/Index/searchRelaxMusic";
    String sleepdiaryDiaryGraph = "https://backend.example/v3/patient/Sleepdiary/diaryGraph";
    String walletCensus = "https://backend.example/v3/patient/Wallet/walletCensus";
    String walletDetail = "https://backend.example/v3/patient/Wallet/walletDetail";
    String sleepdiaryDevice00001Graph = "https://backend.example/v3/patient/Sleepdiary/device00001Graph";
    /**
     * The action segment here starts with a capital letter (SaveBaseInfo), unlike the
     * lowercase-first actions wskxList and wskxDetail beside it. The casing must be copied exactly
     * when editing.
     */
    String wskxSaveBaseInfo = "https://backend.example/v3/patient/Wskx/SaveBaseInfo";
    String wskxList = "https://backend.example/v3/patient/Wskx/wskxList";
    String wskxDetail = "https://backend.example/v3/patient/Wskx/wskxDetail";
    String clinicPatientInfo = "https://backend.example/v3/patient/Clinic/patientInfo";
    /**
     * These hospital-portal.example entries use plain http, not https. The ones ending in ? stop
     * where a query string begins, so any text appended to them is read as query parameters;
     * appending a string that starts with ? or / would change the address.
     */
    String plextestWechatAppointIndex = "http://hospital-portal.example/wechat/appoint/index?";
    /**
     * Unlike its neighbours from the same host, this value has no trailing ?. Appending parameters
     * needs the separator added by whatever builds the final address.
     */
    String plextestWapIndexGuide = "http://hospital-portal.example/wap/Index/guide";
    String plextestWechatAppointList = "http://hospital-portal.example/wechat/appoint/appointList?";
    String plextestWechatCostList = "http://hospital-portal.example/wechat/cost/getcostlist?";
    /**
     * This is on the backend.example host but ends with ?, like the portal entries around it. It
     * expects query text appended directly, unlike the other /v3/patient/ addresses.
     */
    String clinicviewIndex = "https://backend.example/v3/patient/Clinicview/index?";
    String plextestWechatInspectList = "http://hospital-portal.example/wechat/inspect/getinspectlist?";
    String sleepdiaryDeviceAlarmData = "https://backend.example/v3/patient/Sleepdiary/deviceAlarmData";
    String sleepmedicineSaveRemind = "https://backend.example/v3/patient/Sleepmedicine/saveRemind";
    String indexPatientAppoint = "https://backend.example/v3/patient/Index/patientAppoint";
    String revisitIndex = "https://backend.example/v3/patient/Revisit/index";
    String revisitInfo = "https://backend.example/v3/patient/Revisit/info";
    String revisitSaveInfo = "https://backend.example/v3/patient/Revisit/saveInfo";
    String revisitGetDoctorList = "https://backend.example/v3/patient/Revisit/getDoctorList";
    String revisitSaveMainDoctor = "https://backend.example/v3/patient/Revisit/saveMainDoctor";
    String revisitGetAddress = "https://backend.example/v3/patient/Revisit/getAddress";
    String revisitGetMedicineDetail = "https://backend.example/v3/patient/Revisit/getMedicineDetail";
    String revisitSaveAddress = "https://backend.example/v3/patient/Revisit/saveAddress";
    String revisitOrderInfo = "https://backend.example/v3/patient/revisit/orderInfo";
    String revisitHistoryPrescribe = "https://backend.example/v3/patient/revisit/historyPrescribe";
    String revisitUploadImageFile = "https://backend.example/v3/patient/Revisit/uploadImageFile";
    String revisitCancelFile = "https://backend.example/v3/patient/Revisit/cancelFile";
    /**
     * Both this and loginPrivacyDoc are on the Login controller and end in all-lowercase action
     * segments (agreedoc, privacydoc), which the field names camel-case.
     */
    String loginAgreeDoc = "https://backend.example/v3/patient/Login/agreedoc";
    String taskRewardTaskStage = "https://backend.example/v3/patient/TaskReward/taskStage";
    String indexShareRelaxMusic = "https://backend.example/v3/patient/Index/shareRelaxMusic";
    String cbtimanageGetDoctorListsByZjwz = "https://backend.example/v3/patient/Cbtimanage/getDoctorListsByZjwz";
    String personalCommendH5 = "https://backend.example/v3/patient/Personal/commendH5";
    String trainVideoDetailDesc = "https://backend.example/v3/patient/TrainVideo/detailDesc";
    String cbtimanageInitEva = "https://backend.example/v3/patient/Cbtimanage/initeva";
    /**
     * Yizhu endpoints are spread over four blocks: this one, the getVideo trio, the trend, comment
     * and purchase block, and the category and By5 entries. Field names keep the path's odd
     * segments, such as By7y and By5, unchanged.
     */
    String yizhuTrain = "https://backend.example/v3/patient/Yizhu/train";
    String yizhuInit = "https://backend.example/v3/patient/Yizhu/init";
    String yizhuNormalEvaluateVideo = "https://backend.example/v3/patient/Yizhu/normalEvaluateVideo";
    String yizhuEvaluate = "https://backend.example/v3/patient/Yizhu/evaluate";
    String yizhuDrug = "https://backend.example/v3/patient/Yizhu/drug";
    String yizhuKnowledge = "https://backend.example/v3/patient/Yizhu/knowledge";
    /**
     * Holds the same string as yizhuPlayEndingAlt further down. Both fields resolve to one
     * interned value, and each literal must be updated by hand to keep them equal.
     */
    String yizhuPlayEnding = "https://backend.example/v3/patient/Yizhu/playEnding";
    /**
     * These three are static PNG files over plain http under /Public/image/count/, not
     * /v3/patient/ actions. The single-letter file names come straight from the literal and appear
     * again as the field suffix.
     */
    String imageCountG = "http://backend.example/Public/image/count/G.png";
    String imageCountX = "http://backend.example/Public/image/count/X.png";
    String imageCountH = "http://backend.example/Public/image/count/H.png";
    /**
     * The four DiaryCount actions differ only in their two-digit suffix, and each field mirrors
     * its own suffix. A new numbered action needs its own constant; nothing here derives one from
     * another.
     */
    String diaryCountCount01 = "https://backend.example/v3/patient/DiaryCount/count01";
    String diaryCountCount02 = "https://backend.example/v3/patient/DiaryCount/count02";
    String diaryCountCount03 = "https://backend.example/v3/patient/DiaryCount/count03";
    String diaryCountCount04 = "https://backend.example/v3/patient/DiaryCount/count04";
    String evaCountIndex = "https://backend.example/v3/patient/EvaCount/index";
    String evaCountEvaData = "https://backend.example/v3/patient/EvaCount/evaData";
    String evaCountEvaDetail = "https://backend.example/v3/patient/EvaCount/evaDetail";
    String yizhuGetVideoLists = "https://backend.example/v3/patient/Yizhu/getVideoLists";
    String yizhuGetVideoIntroduce = "https://backend.example/v3/patient/Yizhu/getVideoIntroduce";
    String yizhuGetVideoTrend = "https://backend.example/v3/patient/Yizhu/getVideoTrend";
    /**
     * The Smb controller also appears earlier with smbCount and smbDetail. These coin actions are
     * separate addresses on the same controller.
     */
    String smbCoinCensus = "https://backend.example/v3/patient/Smb/coinCensus";
    String smbCoinDetail = "https://backend.example/v3/patient/Smb/coinDetail";
    String sleepdiaryChoiceDiaryType = "https://backend.example/v3/patient/Sleepdiary/choiceDiarytype";
    String sleepdiaryDeviceDiary = "https://backend.example/v3/patient/Sleepdiary/deviceDiary";
    /**
     * The path spells the suffix Fourone with a lowercase o, while the field name writes FourOne.
     * Only the value's spelling reaches readers of the field.
     */
    String sleepmedicineIndexNewByFourOne = "https://backend.example/v3/patient/Sleepmedicine/indexNewByFourone";
    String sleepmedicineConfirmByFourOne = "https://backend.example/v3/patient/Sleepmedicine/confirmByFourone";
    String sleepdataSleepEva = "https://backend.example/v3/patient/Sleepdata/sleepEva";
    String indexTaskRewardH5 = "https://backend.example/v3/patient/Index/taskRewardH5";
    String sleepmedicineMedicineConfigList = "https://backend.example/v3/patient/Sleepmedicine/medicineConfigList";
    String sleepmedicineMedicineConfigStatus = "https://backend.example/v3/patient/Sleepmedicine/medicineConfigStatus";
    String sleepmedicineMedicineConfigSave = "https://backend.example/v3/patient/Sleepmedicine/medicineConfigSave";
    /**
     * The Revisit FourOne block sits apart from the first Revisit block (index through
     * cancelFile). Each pair such as index and indexFourOne names two different addresses.
     */
    String revisitIndexFourOne = "https://backend.example/v3/patient/Revisit/indexFourOne";
    String revisitInfoFourOne = "https://backend.example/v3/patient/Revisit/infoFourOne";
    String revisitWaitDoctorRing = "https://backend.example/v3/patient/Revisit/waitDoctorRing";
    String revisitSendPrescribeDetail = "https://backend.example/v3/patient/Revisit/sendPrescribeDetail";
    String revisitCostPrescribeFourOne = "https://backend.example/v3/patient/Revisit/costPrescribeFourOne";
    String revisitInitFourOne = "https://backend.example/v3/patient/Revisit/initFourOne";
    String revisitSaveDoctorFourOne = "https://backend.example/v3/patient/Revisit/saveDoctorFourOne";
    String revisitSendImageText = "https://backend.example/v3/patient/Revisit/revisitSendImageText";
    String discoveryGetBbsMatchRecordList = "https://backend.example/v3/patient/Discovery/getBbsMatchRecordList";
    String taskManageInit = "https://backend.example/v3/patient/TaskManage/init";
    String discoveryBbsIndex = "https://backend.example/v3/patient/Discovery/bbsIndex";
    String discoverySaveBbsMatchRecord = "https://backend.example/v3/patient/Discovery/saveBbsMatchRecord";
    /**
     * The controller segment active is all lowercase here, unlike the capitalised controllers used
     * elsewhere. It is a separate path from the Discovery active actions earlier.
     */
    String activeCheckin = "https://backend.example/v3/patient/active/checkin";
    String activeMatchRule = "https://backend.example/v3/patient/active/matchrule";
    String discoveryBuyTrendComments = "https://backend.example/v3/patient/Discovery/buyTrendComments";
    String loginPrivacyDoc = "https://backend.example/v3/patient/Login/privacydoc";
    String yizhuAddVideoTrend = "https://backend.example/v3/patient/Yizhu/addVideoTrend";
    String yizhuGetVideoTrendInfo = "https://backend.example/v3/patient/Yizhu/getVideoTrendInfo";
    String yizhuGetVideoTrendComments = "https://backend.example/v3/patient/Yizhu/getVideoTrendComments";
    String yizhuAddVideoTrendComments = "https://backend.example/v3/patient/Yizhu/addVideoTrendComments";
    String yizhuDelVideoTrendComments = "https://backend.example/v3/patient/Yizhu/delVideoTrendComments";
    String yizhuPlayEndingAlt = "https://backend.example/v3/patient/Yizhu/playEnding";
    String yizhuBuyProfessorService = "https://backend.example/v3/patient/Yizhu/buyProfessorService";
    /**
     * Home controller actions appear here and again as homeIndex near the end. They share no
     * constant, so each literal is edited on its own.
     */
    String homeSearchInit = "https://backend.example/v3/patient/Home/searchInit";
    String homeSearchDataByKeyword = "https://backend.example/v3/patient/Home/searchDataByKeyword";
    /**
     * The By7y suffix is copied from the path segment as it stands.
     */
    String yizhuImportEvaDataBy7y = "https://backend.example/v3/patient/Yizhu/importEvaDataBy7y";
    String relaxmusicGetLists = "https://backend.example/v3/patient/Relaxmusic/getRelaxMusicLists";
    String relaxmusicSearch = "https://backend.example/v3/patient/Relaxmusic/searchRelaxMusic";
    String imgtextGetChatroomContent = "https://backend.example/v3/patient/Imgtext/getChatroomContent";
    String vipGetMyVipRecord = "https://backend.example/v3/patient/Vip/getMyVipRecord";
    String imgtextGetMyImgtextRecord = "https://backend.example/v3/patient/Imgtext/getMyImgtextRecord";
    String yizhuGetVideoCategory = "https://backend.example/v3/patient/Yizhu/getVideoCategory";
    String yizhuGetVideoListsBy5 = "https://backend.example/v3/patient/Yizhu/getVideoListsBy5";
    String yizhuBuyCourseBy5 = "https://backend.example/v3/patient/Yizhu/buyCourseBy5";
    String yizhuPlayEndingBy5 = "https://backend.example/v3/patient/Yizhu/playEndingBy5";
    /**
     * This final Cbtimanage block adds index and the project, doctor and hospital list actions.
     * The doctor-list actions come in Ynyy and Zjwz forms on the same controller, each with its
     * own full literal.
     */
    String cbtimanageIndex = "https://backend.example/v3/patient/Cbtimanage/index";
    String cbtimanageGetCbtiProject = "https://backend.example/v3/patient/Cbtimanage/getCbtiProject";
    String cbtimanageGetCbtiProjectInfo = "https://backend.example/v3/patient/Cbtimanage/getCbtiProjectInfo";
    String cbtimanageGetDoctorListsByYnyy = "https://backend.example/v3/patient/Cbtimanage/getDoctorListsByYnyy";
    String cbtimanageSaveMainDoctorByYnyy = "https://backend.example/v3/patient/Cbtimanage/saveMainDoctorByYnyy";
    /**
     * Equal in value to revisitDoctorPescribeOrderList earlier. Because both are interned
     * compile-time constants, the two fields are the same object.
     */
    String revisitDoctorPescribeOrderListAlt = "https://backend.example/v3/patient/Revisit/doctorPescribeOrderList";
    String cbtimanageGetHospitalLists = "https://backend.example/v3/patient/Cbtimanage/getHospitalLists";
    /**
     * The base Evaluation actions sit here, apart from the Extra set and getEvaluationHistory2
     * earlier. evaluationEvacontentsList in this block repeats the value of evaluationEvacontents.
     */
    String evaluationGetQuestionsAndAnswers = "https://backend.example/v3/patient/Evaluation/getQuestionsAndAnswers";
    String evaluationGetAllEvaluations = "https://backend.example/v3/patient/Evaluation/getAllEvaluations";
    String evaluationAddUserAnswerAndCalculateBaseScore = "https://backend.example/v3/patient/Evaluation/addUserAnswerAndCalculateBaseScore";
    String evaluationQueryEvas = "https://backend.example/v3/patient/Evaluation/queryEvas";
    String evaluationEvacontentsList = "https://backend.example/v3/patient/Evaluation/evacontents";
    String evaluationGetEvaluationHistory = "https://backend.example/v3/patient/Evaluation/getEvaluationHistory";
    /**
     * The Workrest actions save, get and update are three separate Index addresses. Nothing in
     * this file ties them together or orders their use.
     */
    String indexSaveWorkrest = "https://backend.example/v3/patient/Index/saveWorkrest";
    String indexGetWorkrest = "https://backend.example/v3/patient/Index/getWorkrest";
    String indexUpdateWorkrest = "https://backend.example/v3/patient/Index/updateWorkrest";
    String indexGetVersion = "https://backend.example/v3/patient/Index/getVersion";
    String indexTaskReward = "https://backend.example/v3/patient/Index/taskReward";
    String homeIndex = "https://backend.example/v3/patient/Home/index";
    /**
     * This is the base Sleepdiary set (index, save, bind, devicedata, rank, cancelbind). The New,
     * device00001 and diary-type variants are declared earlier as separate addresses.
     */
    String sleepdiaryIndex = "https://backend.example/v3/patient/Sleepdiary/index";
    String sleepdiarySave = "https://backend.example/v3/patient/Sleepdiary/save";
    String sleepdiaryBind = "https://backend.example/v3/patient/Sleepdiary/bind";
    String sleepdiaryDeviceData = "https://backend.example/v3/patient/Sleepdiary/devicedata";
    String sleepdiaryRank = "https://backend.example/v3/patient/Sleepdiary/rank";
    String sleepdiaryCancelBind = "https://backend.example/v3/patient/Sleepdiary/cancelbind";
    String indexRelaxMusic = "https://backend.example/v3/patient/Index/relaxMusic";
    /**
     * The last TrainVideo constant, on the same controller as the group at the top of the file.
     * Its position here has no effect on its value.
     */
    String trainVideoInit = "https://backend.example/v3/patient/TrainVideo/init";
}

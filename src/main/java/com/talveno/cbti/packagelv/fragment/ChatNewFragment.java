/*
 * Runs one private chat between the patient and the doctor whose id and title come through the
 * constructor. initData asks the ChatPresenter for the chat settings and for a page of history.
 * onChatInit and onHistoryLoaded apply those replies to the bound views. messageList is the same
 * list the AdapterMessage draws, and it collects history, incoming messages from onMessageReceived
 * and the patient's sent voice messages from SendMessageListener. Text and images go out through
 * RongIM from the RongExtension input bar. When the doctor's isSend value is set and is not "Y", a
 * stop board slides up over the input area.
 */
package com.talveno.cbti.packagelv.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.activity.PaymentActivity;
import com.talveno.cbti.activity.TrainHtmlActivity;
import com.talveno.cbti.chat.ConsultOpenMessage;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.PayTWAskModel;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.packagelv.activity.LookbigpicActivity;
import com.talveno.cbti.packagelv.adapter.AdapterMessage;
import com.talveno.cbti.packagelv.contract.ChatView;
import com.talveno.cbti.packagelv.entity.ChatinitBean;
import com.talveno.cbti.packagelv.entity.HistoryMessageBean;
import com.talveno.cbti.packagelv.presenter.ChatPresenter;
import com.talveno.cbti.packagelv.view.CustomRefreshHeader;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.common_lib.CommentUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ChatView so the presenter can hand back its results, and the refresh listener so that
 * a pull-down on the list loads the next page of history.
 */
public class ChatNewFragment extends BaseFragment implements ChatView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener {
    private static final String PATH_SEPARATOR = "/";//文件路径分隔符
    /**
     * Built when the class is first loaded, so App.getInstance() must already return the
     * application object by then.
     */
    private static final String VOICE_DIR = App.getInstance().getCacheDir() + PATH_SEPARATOR + "voice" + PATH_SEPARATOR; //文件储存语音的目录
    /**
     * One fixed file is shared by every decoded voice message, so each decode overwrites the audio
     * saved before it.
     */
    private static final String VOICE_FILE = VOICE_DIR + "voice.amr"; //存储语音的文件
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_buy_tips)
    TextView tvBuyTips;
    @BindView(R.id.tv_connect_custom)
    TextView tvConnectCustom;
    @BindView(R.id.tv_tw_price)
    TextView tvTwPrice;
    @BindView(R.id.chat_tips)
    TextView chatTips;
    @BindView(R.id.layout_tips)
    LinearLayout layoutTips;
    @BindView(R.id.recyclerview_chat)
    RecyclerView recyclerviewChat;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.rongextension)
    RongExtension rongextension;
    @BindView(R.id.main_fr_no_data_click_base)
    TextView mainFrNoDataClickBase;
    @BindView(R.id.loading_nodata_show_base)
    TextView loadingNodataShowBase;
    @BindView(R.id.loading_text_show_base)
    TextView loadingTextShowBase;
    @BindView(R.id.loading_img_show_base)
    ImageView loadingImgShowBase;
    @BindView(R.id.no_data_show_base)
    LinearLayout noDataShowBase;
    @BindView(R.id.layoutrongyun)
    RelativeLayout layoutrongyun;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_stop_board)
    LinearLayout llStopBoard;
    /**
     * The adapter holds this same list object, so every add to it must be followed by a notify
     * call on the adapter for the rows to update.
     */
    List<HistoryMessageBean.ChatlistBean> messageList = new ArrayList<>();
    View rootView;
    Unbinder unbinder2;
    /**
     * 70 dp converted to pixels. For example, a display density of 2.0 gives 140.0.
     */
    float tipsHeightPx;
    LinearLayoutManager layoutManager;
    ChatPresenter presenter;
    String draftText = "";
    String patientPic = "";
    String doctorId = "";
    String title = "";
    /**
     * Sent as the "page" parameter. It starts empty and is replaced by the page value of each
     * history reply, so the next refresh asks for the page the server named.
     */
    String page = "";
    String isGag = "";
    /**
     * Empty until the init reply arrives. A non-empty value other than "Y" brings up the stop
     * board, and "Y" hides it again in onSendStatusChanged.
     */
    String isSend = "";
    String pocket = "";
    String favour = "";
    String buyTips = "";
    int doctorIdValue = 0;
    String tipsContent = "";
    String mainDoctorId = "";
    AdapterMessage adapter;
    boolean pendingShow;
    private Conversation.ConversationType conversationType;
    float offsetDp;
    HistoryMessageBean.ChatlistBean currentMessage;
    String currentImageUrl = "";
    List<String> imageList;
    List<String> imageUrls;
    AnimationDrawable voiceAnimation;
    private AdapterMessage.ItemClickListener itemClickListener = new MessageItemClickListener(this);
    MediaPlayer mediaPlayer;
    private Handler handler5 = new ChatHandler(this);
    /**
     * lastSendTime stamps each new row. lastShowTime is the stamp of the last row that showed its
     * time. Both are in milliseconds from System.currentTimeMillis().
     */
    long lastSendTime = 0L;
    long lastShowTime = 0L;

    /**
     * Stores the doctor id used for every request, for the RongExtension conversation and for
     * filtering incoming messages. The title is shown in the header when it is not empty.
     */
    public ChatNewFragment(String doctorid, String title) {
        this.doctorId = doctorid;
        this.title = title;
    }

    /**
     * For the system, which recreates the fragment after a restore; JumpActivity then replaces it
     * with one built from its intent.
     */
    public ChatNewFragment() {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutResId, and ButterKnife then binds the
        // annotated fields into it. The unbinder is kept so onDestroyView can release the
        // bindings.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View view) {
        // Hides the base title bar, because this layout carries its own header with the back and
        // right buttons.
        hideTitleBar();
        initViews();
    }

    private void initViews() {
        // The presenter is created before initData runs, which uses it for both requests.
        presenter = new ChatPresenter(this);
        // Load-more stays switched off. Only pull-to-refresh loads older history, through
        // onRefresh.
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshLoadmoreListener(this);
        refresh.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerviewChat.setLayoutManager(layoutManager);
        // The adapter gets the messageList reference itself, so later edits to that list show up
        // once the adapter is notified.
        adapter = new AdapterMessage(getActivity(), messageList);
        recyclerviewChat.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        setupRongExtension();
        tipsHeightPx = getActivity().getResources().getDisplayMetrics().density * 70;
        if (RongIM.getInstance() != null) {
            // The listener is set on the shared RongIM instance, not on this fragment's views;
            // onResume sets it again and onDestroyView clears it.
            RongIM.getInstance().setSendMessageListener(new SendMessageListener());
        }
        if (!TextUtils.isEmpty(title)) {
            titleName.setText(title);

        }
        // The layout change listener gets this fragment, so it can reach the list and its fields.
        recyclerviewChat.addOnLayoutChangeListener(new ChatLayoutChangeListener(this));
    }

    /**
     * Gathers every image message in list order into two parallel lists. imageList holds the
     * message content when it is set, and the image URL otherwise. imageUrls always holds the URL
     * and is used to find where the tapped picture sits.
     */
    void openPictureViewer(int position) {
        imageList = new ArrayList<>();
        imageUrls = new ArrayList<>();
        Intent intent;
        if (messageList != null && messageList.size() > 0) {
            currentImageUrl = messageList.get(position).getImageUrl();
            for (int i = 0; i < messageList.size(); i++) {
                if (messageList.get(i).getObjectName().equals("RC:ImgMsg")) {
                    if (messageList.get(i).getContent() == null) {
                        imageList.add(messageList.get(i).getImageUrl());
                    } else {
                        imageList.add(messageList.get(i).getContent());
                    }
                    imageUrls.add(messageList.get(i).getImageUrl());
                }
            }
        }
        // The index stays 0 when no URL matches. When the tapped URL appears more than once, the
        // last match wins.
        int index = 0;
        if (imageUrls != null && imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                if (currentImageUrl.equals(imageUrls.get(i).toString())) {
                    index = i;
                }
            }
        }
        intent = new Intent();
        Bundle bundle = new Bundle();
        // imageList is an ArrayList, which is Serializable, so the cast for the bundle holds.
        bundle.putSerializable("list", (Serializable) imageList);
        intent.putExtras(bundle);
        intent.putExtra("position", index);
        intent.setClass(getActivity(), LookbigpicActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activityin, R.anim.activityin1);
    }

    /**
     * Stops and releases any earlier player and stops its animation first, so only one voice plays
     * at a time. Paths starting with "file" are played directly; anything else is treated as Base64
     * audio and decoded into VOICE_FILE.
     */
    final void playVoice(final int position, final ImageView iv_voice, final String childPosition) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (voiceAnimation != null && voiceAnimation.isRunning()) {
            voiceAnimation.stop();
        }
        // The audio field holds either a URI string for a local file or Base64-encoded audio text.
        final String path = messageList.get(position).getWavAudioData();

        // A "file" prefix marks a local URI that MediaPlayer can open as it is.
        if (path.startsWith("file")) {
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                mediaPlayer.start();
                // The ImageView's drawable must be an AnimationDrawable, or this cast throws.
                voiceAnimation = (AnimationDrawable) iv_voice.getDrawable();
                voiceAnimation.start();


                // The completion listener gets the row's childPosition and icon, so it can deal
                // with that row's animation when playback ends.
                mediaPlayer.setOnCompletionListener(new LocalVoiceCompletionListener(this, childPosition, iv_voice));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {

            try {
                // Decodes the Base64 audio into VOICE_FILE before the player opens that file.
                saveVoiceFile(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(VOICE_FILE);
                mediaPlayer.prepare();
                mediaPlayer.start();
                voiceAnimation = (AnimationDrawable) iv_voice.getDrawable();
                voiceAnimation.start();

                // Same completion handling as the local-file branch, but for audio decoded into
                // VOICE_FILE.
                mediaPlayer.setOnCompletionListener(new DecodedVoiceCompletionListener(this, childPosition, iv_voice));


            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存为文件
     *
     * @throws Exception
     */
    public void saveVoiceFile(String base64code) throws Exception {
        // Creates the voice cache directory on first use. Otherwise opening the output stream
        // would fail with a missing parent.
        File voiceDir = new File(VOICE_DIR);
        if (!voiceDir.exists()) {
            voiceDir.mkdirs();
        }
        // Base64.DEFAULT accepts line breaks inside the encoded text. The file is truncated and
        // rewritten on each call.
        byte[] b = Base64.decode(base64code, Base64.DEFAULT);
        FileOutputStream fos = new FileOutputStream(VOICE_FILE);
        fos.write(b);
        fos.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player outlives the views, so it is stopped and released here, together with any
        // speaker animation still running.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (voiceAnimation != null && voiceAnimation.isRunning()) {
            voiceAnimation.stop();
        }
    }

    @Override
    protected void initData() {
        // Both requests go out back to back. Their replies can arrive in either order, so
        // onChatInit and onHistoryLoaded each check their own views.
        loadChatInfo();//拉取聊天信息
        loadChatHistory();//拉取聊天记录
    }

    private void loadChatInfo() {
        Map params = new HashMap();
        params.put("doctorid", doctorId);
        presenter.loadChatInit(getActivity(), params);
    }

    private void loadChatHistory() {
        Map params = new HashMap();
        params.put("doctorid", doctorId);
        // On the first load page is an empty string. After that it is whatever the previous
        // history reply returned.
        params.put("page", page);
        presenter.loadChatHistory(getActivity(), params);
    }

    @Override
    public void onChatInit(ChatinitBean bean) {
        // A reply that comes after the chat was left finds the views unbound and is dropped.
        if (bean != null && tvBuyTips != null) {
            patientPic = bean.getPatientpic();
            isGag = bean.getIsgag();
            isSend = bean.getIssend();
            pocket = bean.getPocket();
            favour = bean.getFavour();
            buyTips = bean.getBuytips();
            doctorIdValue = bean.getDoctorid();
            tvBuyTips.setText(buyTips);
            // For example, a pocket value of "30" shows as "3个来回/30元".
            tvTwPrice.setText("3个来回/" + pocket + "元");
            // Runs only when isSend is set and differs from "Y". An empty value leaves the input
            // area as it is.
            if (!TextUtils.isEmpty(isSend) && !"Y".equals(isSend)) {//停诊
                onBack();
                layoutrongyun.setVisibility(View.GONE);
            }
            String tagtips = bean.getTagtips();
            if (!TextUtils.isEmpty(tagtips)) {
                try {
                    // The tag tips arrive as a JSON string with "content" and "maindoctor". If
                    // parsing fails, the values from earlier stay in place.
                    JSONObject data = new JSONObject(tagtips);
                    tipsContent = data.getString("content");
                    mainDoctorId = data.getString("maindoctor");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                chatTips.setText(tipsContent);
                layoutTips.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getActivity(),
                        R.anim.actionsheet_dialog_in);
                layoutTips.setAnimation(animation);
                if (layoutTips != null && layoutTips.getVisibility() == View.VISIBLE) {
                    // TipsRunnable runs on a new background thread and gets this fragment.
                    new Thread(new TipsRunnable(this)).start();
                }
            } else {
                layoutTips.setVisibility(View.GONE);
            }
        }
    }

    public void onBack() {
        // When the soft keyboard is showing or the extension panel is expanded, the next step is
        // posted 100 ms later instead of running now. Otherwise the stop board slides in at once.
        if (CommentUtil.isSoftShowing(getHostContext())) {
            new Handler().postDelayed(new SoftInputWaitRunnable(this), 100);
        } else {
            if (rongextension.isExtensionExpanded()) {
                new Handler().postDelayed(new ExtensionWaitRunnable(this), 100);
            } else {
                showView(llStopBoard);
            }
        }
    }

    public void onGagged(String targetId) {
        // Messages about other doctors are ignored. isGag is later sent in the saveText request.
        if (targetId.equals(doctorId)) {
            isGag = "Y";
        }
    }

    public void onSendStatusChanged(String text, String targetId) {
        // isSend is overwritten whatever the target is. The board only moves when targetId matches
        // this chat, hiding on "Y" and showing on "N", while any other value changes nothing.
        isSend = JsonUtils.getSinglePara(text, "issend");
        if (isSend.equals("Y") && targetId.equals(doctorId)) {//复诊
            hideStopBoard();
        }
        if (isSend.equals("N") && targetId.equals(doctorId)) {//停诊
            onBack();
        }
    }

    public void onSave() {
        onBack();
    }

    public void onEdit() {
        hideStopBoard();
    }

    protected void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                .getWindowToken(), 0);
    }

    void showView(View view) {
        hideKeyboard();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED));
        int measuredHeight = view.getMeasuredHeight();

        // Slides the view from 125 dp below up to its place over 300 ms. fillAfter keeps it at its
        // end position.
        Animation animation = new TranslateAnimation(0, 0, CommentUtil.dpToPx(App.getInstance(), 125), 0);
        animation.setDuration(300);
        animation.setFillAfter(true);
        view.setVisibility(View.VISIBLE);
        // The input area is hidden while the board is up, so the patient can't type under it.
        layoutrongyun.setVisibility(View.GONE);
        view.startAnimation(animation);// 开始上移

        animation.setAnimationListener(new ShowViewAnimationListener(this, view));
    }

    private void hideStopBoard() {
        hideView(llStopBoard);
    }

    public void hideView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED));
        int measuredHeight = view.getMeasuredHeight();
        // The reverse of showView: the view moves 125 dp down over 300 ms. The listener receives
        // the view when the animation ends.
        Animation animation = new TranslateAnimation(0, 0, 0, CommentUtil.dpToPx(App.getInstance(), 125));
        animation.setDuration(300);
        animation.setFillAfter(true);
        view.startAnimation(animation);

        animation.setAnimationListener(new HideViewAnimationListener(this, view));
    }

    @Override
    public void onHistoryLoaded(HistoryMessageBean bean) {
        if (refresh == null) {
            // The chat was left before this reply came; its views are unbound.
            return;
        }
        showChatContent();//显示聊天内容页
        if (bean != null) {
            // The reply's page replaces the stored one before the list is updated, so the next
            // pull asks for the new value.
            page = bean.getPage();
            List<HistoryMessageBean.ChatlistBean> chatlist = new ArrayList<>();
            chatlist = bean.getChatlist();
            if (bean.getChatlist().size() != 0) {
                // A page of "2" appends the batch and scrolls to the newest row at the bottom.
                if (page.equals("2")) {
                    messageList.addAll(chatlist);
                    adapter.notifyDataSetChanged();
                    recyclerviewChat.scrollToPosition(adapter.getItemCount() - 1);
                } else {
                    // Any other page puts the batch in front as older history. Row 20 is then
                    // moved to the top of the viewport.
                    messageList.addAll(0, chatlist);
                    adapter.notifyDataSetChanged();
                    recyclerviewChat.scrollToPosition(20);
                    ((LinearLayoutManager) recyclerviewChat.getLayoutManager()).scrollToPositionWithOffset(20, 0);
                }
            }
        }
        // Ends the pull-to-refresh spinner even when the reply was null or empty, so the header
        // never stays stuck.
        refresh.finishRefresh(true);//加载更多完成
    }

    @Override
    public void onMessageReceived(String item) {
        // The string argument is not read. This only switches to the no-data page, whose retry
        // button reloads the history.
        showNoDataView();//显示"暂无数据"页
    }

    /**
     * 聊天内容页
     */
    private void showChatContent() {
        if (refresh != null && noDataShowBase != null) {
            refresh.setVisibility(View.VISIBLE);
            noDataShowBase.setVisibility(View.GONE);
            // The input area is made visible only while isSend is still empty. Once the init reply
            // has set it, visibility is left to onChatInit and the board animations.
            if (TextUtils.isEmpty(isSend)) {
                layoutrongyun.setVisibility(View.VISIBLE);
            }
            // Posts message 0 to handler5 after 800 ms. showNoDataView does the same.
            handler5.sendEmptyMessageDelayed(0, 800);
        }

    }

    /**
     * 暂无数据页
     */
    private void showNoDataView() {
        if (refresh != null && noDataShowBase != null) {
            refresh.setVisibility(View.GONE);
            noDataShowBase.setVisibility(View.VISIBLE);
            layoutrongyun.setVisibility(View.GONE);
            handler5.sendEmptyMessageDelayed(0, 800);
        }
    }

    /**
     * Every incoming message of this doctor's conversation is placed on the left and stamped with
     * the local receive time. Messages of other conversations, and object names other than the four
     * handled, are ignored.
     */
    public void onMessageReceived(final Message message) {
        // Messages from conversations with other target ids return here without touching the list.
        if (!message.getTargetId().equals(doctorId)) {
            return;
        }
        String objectName = message.getObjectName();
        MessageContent messageContent = message.getContent();
        // Each incoming message is stamped with the local receive time, not with any time carried
        // in the message.
        lastSendTime = System.currentTimeMillis();
        if (objectName.equals("RC:TxtMsg")) {
            TextMessage textMessage = (TextMessage) messageContent;
            String content = textMessage.getContent().toString();
            String RCJsonstring = textMessage.getExtra();
            // The sender's avatar URL sits two levels down: extra is JSON with a "customData"
            // string, and that string is JSON with "picurl".
            String CJsonstring = JsonUtils.getSinglePara(RCJsonstring, "customData");
            String picurl = JsonUtils.getSinglePara(CJsonstring, "picurl");

            currentMessage = new HistoryMessageBean.ChatlistBean();
            currentMessage.setPosition("left");
            currentMessage.setObjectName("RC:TxtMsg");
            currentMessage.setContent(content);
            currentMessage.setUserHeaderUrl(picurl);
            currentMessage.setSendTime(lastSendTime);

            // The gap in whole minutes decides whether the row shows a time. With lastShowTime 0,
            // the first message always shows one. A gap of 179,999 ms gives 2, so no time is
            // shown. A gap of 180,000 ms gives 3, so the time is shown and becomes the new
            // reference.
            int test = (int) ((lastSendTime - lastShowTime) / (1000 * 60));
            if (test < 3) {
                currentMessage.setIsShowTime("N");
            } else {
                currentMessage.setIsShowTime("Y");
                lastShowTime = lastSendTime;
            }

            messageList.add(currentMessage);
            // The row was just appended, so the last adapter position is the new item. Inserting
            // that one row avoids redrawing the whole list.
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            recyclerviewChat.smoothScrollToPosition(adapter.getItemCount() - 1);
        } else if (objectName.equals("RC:ImgMsg")) {
            ImageMessage mImageMessage = (ImageMessage) messageContent;
            // For an image the media URL is stored as imageUrl. openPictureViewer later matches on
            // that same value.
            String path = mImageMessage.getMediaUrl().toString();
            String RCJsonstring = mImageMessage.getExtra();
            String CJsonstring = JsonUtils.getSinglePara(RCJsonstring, "customData");
            String picurl = JsonUtils.getSinglePara(CJsonstring, "picurl");

            currentMessage = new HistoryMessageBean.ChatlistBean();
            currentMessage.setPosition("left");
            currentMessage.setObjectName("RC:ImgMsg");
            currentMessage.setUserHeaderUrl(picurl);
            currentMessage.setImageUrl(path);
            currentMessage.setSendTime(lastSendTime);

            int test = (int) ((lastSendTime - lastShowTime) / (1000 * 60));
            if (test < 3) {
                currentMessage.setIsShowTime("N");
            } else {
                currentMessage.setIsShowTime("Y");
                lastShowTime = lastSendTime;
            }

            messageList.add(currentMessage);
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            recyclerviewChat.smoothScrollToPosition(adapter.getItemCount() - 1);
        } else if (objectName.equals("RC:VcMsg")) {
            VoiceMessage mVoiceMessage = (VoiceMessage) messageContent;
            // A received voice message keeps its URI string. That string is what playVoice checks
            // for the "file" prefix.
            String path = mVoiceMessage.getUri().toString();
            int voiceTime = mVoiceMessage.getDuration();
            String RCJsonstring = mVoiceMessage.getExtra();
            String picurl = JsonUtils.getSinglePara(JsonUtils.getSinglePara(RCJsonstring, "customData"), "picurl");

            currentMessage = new HistoryMessageBean.ChatlistBean();
            currentMessage.setPosition("left");
            currentMessage.setObjectName("RC:VcMsg");
            currentMessage.setUserHeaderUrl(picurl);
            currentMessage.setWavAudioData(path);
            currentMessage.setDuration(String.valueOf(voiceTime));
            currentMessage.setSendTime(lastSendTime);

            int test = (int) ((lastSendTime - lastShowTime) / (1000 * 60));
            if (test < 3) {
                currentMessage.setIsShowTime("N");
            } else {
                currentMessage.setIsShowTime("Y");
                lastShowTime = lastSendTime;
            }

            messageList.add(currentMessage);
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            recyclerviewChat.smoothScrollToPosition(adapter.getItemCount() - 1);
        } else if (objectName.equals("imgtext:open")) {
            ConsultOpenMessage mConsultOpenMessage = (ConsultOpenMessage) messageContent;
            String TipsContent = mConsultOpenMessage.getContent();
            String RCJsonstring = mConsultOpenMessage.getExtra();
            String data = "";
            String RCTitle = "";
            // If the extra can't be parsed, data stays empty. The next parse then fails as well
            // and the title stays empty.
            try {
                JSONObject mExtraJsonObject = new JSONObject(RCJsonstring);
                data = mExtraJsonObject.getString("customData");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                JSONObject mDateJsonObject = new JSONObject(data);
                RCTitle = mDateJsonObject.getString("content");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            currentMessage = new HistoryMessageBean.ChatlistBean();
            // "middle" places this consult-open notice between the two sides instead of under
            // either party.
            currentMessage.setPosition("middle");
            currentMessage.setObjectName("imgtext:open");
            currentMessage.setCustomTipsContent(TipsContent);
            currentMessage.setCustomTitleContent(RCTitle);
            currentMessage.setSendTime(lastSendTime);

            int test = (int) ((lastSendTime - lastShowTime) / (1000 * 60));
            if (test < 3) {
                currentMessage.setIsShowTime("N");
            } else {
                currentMessage.setIsShowTime("Y");
                lastShowTime = lastSendTime;
            }

            messageList.add(currentMessage);
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            recyclerviewChat.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public static String unescapeUnicode(String input) {
        if (input == null) {
            return null;
        }
        StringBuffer builder = new StringBuffer();
        int i = 0;
        int len = input.length();
        while (i < len) {
            if (input.charAt(i) != '\\') {
                builder.append(input.charAt(i));
                i++;
            } else if (i >= len - 5 || (input.charAt(i + 1) != 'u' && input.charAt(i + 1) != 'U')) {
                builder.append(input.charAt(i));
                i++;
            } else {
                try {
                    // When the four characters are not valid hex, the catch copies the backslash
                    // and moves on by one, so the rest of the text is still scanned.
                    int x = Integer.parseInt(input.substring(i + 2, i + 6), 16);
                    builder.append((char) x);
                    i += 6;
                } catch (NumberFormatException e) {
                    builder.append(input.charAt(i));
                    i++;
                }
            }
        }
        return builder.toString();
    }

    private void setupRongExtension() {
        // Binds the input bar to the private conversation with this doctor. This fragment receives
        // its plugin results through onActivityResult.
        rongextension.setConversation(Conversation.ConversationType.PRIVATE, doctorId);
        rongextension.setFragment(this);
        rongextension.setExtensionClickListener(new ChatExtensionClickListener(this));
    }

    final void sendTextMessage(String content) {
        // Only lastSendTime is updated here, and no row is added. Text rows come from unshown
        // code, through TextSendCallback or the adapter.
        lastSendTime = System.currentTimeMillis();
        TextMessage rcmessage = TextMessage.obtain(content); // content是发送的消息内容
        final Message message = Message.obtain(doctorId, Conversation.ConversationType.PRIVATE, rcmessage);
        RongIM.getInstance().sendMessage(message, null, null, new TextSendCallback(this));
    }

    void sendImageMessages(List<Uri> data) {
        // The spinner is shown before sending. Each URI goes out as its own image message with its
        // own callback. With an empty list the spinner is shown and nothing is sent.
        loading.setVisibility(View.VISIBLE);
        lastSendTime = System.currentTimeMillis();
        for (int i = 0; i < data.size(); i++) {
            Uri uri = data.get(i);
            ImageMessage mImageMessage = ImageMessage.obtain(uri, uri, true);
            RongIM.getInstance().sendImageMessage(Conversation.ConversationType.PRIVATE, doctorId, mImageMessage, null, null, new
                    ImageSendCallback(this));
        }
    }

    @OnClick({R.id.imgback, R.id.ll_buy, R.id.img_right, R.id.layout_tips, R.id.tv_connect_custom, R.id.main_fr_no_data_click_base})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.imgback:
                getActivity().finish();
                break;
            case R.id.ll_buy:
                intent = new Intent(getHostContext(), PaymentActivity.class);
                // The order carries the price from pocket, the favour value and a fastjson string
                // of the title and numeric doctor id. That id stays 0 until the init reply has
                // arrived.
                PaymentData mPaymentData = new PaymentData(
                        "tw_ask", pocket, favour, "ZX",
                        "ZX_4", "0", com.alibaba.fastjson.JSONObject.toJSONString(new
                        PayTWAskModel(title, String.valueOf(doctorIdValue))));
                intent.putExtra("paymentData", mPaymentData);
                startActivity(intent);
                break;
            case R.id.img_right:
                TrainHtmlActivity.openFromWhere(getActivity(),"ConversationActivity");
                break;
            case R.id.layout_tips:
                intent = new Intent(getActivity(), DoctorInfoActivity.class);
                // Opens the profile of the maindoctor id taken from the tag tips, then hides the
                // tips bar.
                intent.putExtra("doctorid", mainDoctorId);
                startActivity(intent);
                layoutTips.setVisibility(View.GONE);
                break;
            case R.id.tv_connect_custom:
                CommentUtil.callCustomTel(getActivity());
                break;
            case R.id.main_fr_no_data_click_base:
                // Swaps the retry texts for the spinning image before asking for the history
                // again.
                showLoadingAnimation();//正在加载中...动画
                loadChatHistory();
                break;
        }
    }

    private void showLoadingAnimation() {
        mainFrNoDataClickBase.setVisibility(View.GONE);
        loadingNodataShowBase.setVisibility(View.GONE);
        loadingTextShowBase.setVisibility(View.VISIBLE);
        loadingImgShowBase.setVisibility(View.VISIBLE);

        Animation operatingAnim = AnimationUtils.loadAnimation(getHostContext(), R.anim.loading_round_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the rotation at a steady speed instead of easing in and out.
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            loadingImgShowBase.startAnimation(operatingAnim);
        }
    }

    @Override
    public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // Asks for the page stored from the last reply. onHistoryLoaded then finishes the refresh.
        loadChatHistory();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragmentnewchat;
    }

    private void reportTextSent() {
        // Posts the gag state, the doctor id and an empty content field through HttpUtils. The
        // result goes to SaveTextCallback.
        HttpUtils mHttpUtils = new HttpUtils(getActivity());
        Map mMap = new HashMap<>();
        mMap.put("isGag", isGag);
        mMap.put("doctorid", doctorId);
        mMap.put("content", "");
        mHttpUtils.request("https://service.example/v3/patient/Imgtext/saveText", mMap, new SaveTextCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 102 closes the host activity. Every other code goes to the extension, so
        // its plugins get their results.
        if (requestCode == 102) {
            getActivity().finish();
        } else {
            rongextension.onActivityPluginResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A refused or empty grant for request 100 shows the permission-needed string. Other
        // request codes go to the base handling.
        if (requestCode == 100 && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Resources mResources = getResources();
            String mesg = mResources.getString(R.string.rc_permission_grant_needed);
            runOnMainThread(mesg);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on return: a chat opened over this one set its own and cleared it on closing.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().setSendMessageListener(new SendMessageListener());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder2 != null) {
            unbinder2.unbind();
        }
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().setSendMessageListener(null);
        }
    }

    //融云发送消息监听
    private class SendMessageListener implements RongIM.OnSendMessageListener {
        @Override
        public Message onSend(Message message) {
            return message;
        }

        @Override
        public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
            // Runs for every sent callback, whatever the status or the message type, before the
            // status is checked.
            reportTextSent();
            if (message.getSentStatus() == Message.SentStatus.SENT) {//信息发送成功
                MessageContent messageContent = message.getContent();
                if (messageContent instanceof TextMessage) {

                } else if (messageContent instanceof ImageMessage) {

                } else if (messageContent instanceof VoiceMessage) {//语音信息发送成功处理
                    // Only a successful voice send adds a row here, on the right with the
                    // patient's avatar. It uses the same three-minute time rule as incoming
                    // messages.
                    lastSendTime = System.currentTimeMillis();
                    VoiceMessage mVoiceMessage = (VoiceMessage) messageContent;
                    String mChatmessage = message.getObjectName();
                    int mChatmessageTime = mVoiceMessage.getDuration();

                    currentMessage = new HistoryMessageBean.ChatlistBean();
                    currentMessage.setPosition("right");
                    currentMessage.setDuration(String.valueOf(mChatmessageTime));
                    currentMessage.setObjectName(mChatmessage);
                    currentMessage.setWavAudioData(mVoiceMessage.getUri().toString());
                    currentMessage.setUserHeaderUrl(patientPic);
                    currentMessage.setSendTime(lastSendTime);

                    int test = (int) ((lastSendTime - lastShowTime) / (1000 * 60));
                    if (test < 3) {
                        currentMessage.setIsShowTime("N");
                    } else {
                        currentMessage.setIsShowTime("Y");
                        lastShowTime = lastSendTime;
                    }

                    messageList.add(currentMessage);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);

                    recyclerviewChat.smoothScrollToPosition(adapter.getItemCount() - 1);
                }
            }
            return false;
        }
    }
}

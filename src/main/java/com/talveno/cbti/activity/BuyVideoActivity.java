/*
 * Screen for buying training videos, using the same layout and view ids as the music purchase
 * screen. It shows a VIP list with an item listener and a video list, and it requests the video
 * offer with no parameters. The buy button sends a "buytvideo" payment request for product type
 * "TRAIN" to PaymentActivity. Two EventBus subscribers hand the screen to removeActivity on an
 * evaluation-update or service-refresh code.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.BuyVideoAdapter;
import com.talveno.cbti.adapter.recyclerview.VipListAdapter;
import com.talveno.cbti.model.BuyVideoModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.model.VipModel;
import com.talveno.cbti.utils.http.HttpUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyVideoActivity extends BaseActivity {

    /**
     * Field names carry the music prefix because the layout is activity_buy_music. The ids must
     * match that shared layout.
     */
    @BindView(R.id.buy_music_title)
    TextView buyMusicTitle;
    @BindView(R.id.buy_music_up)
    RecyclerView buyMusicUp;
    @BindView(R.id.buy_music_down)
    RecyclerView buyMusicDown;
    @BindView(R.id.buy_music_price)
    TextView buyMusicPrice;
    @BindView(R.id.buy_music_buy_click)
    TextView buyMusicBuyClick;
    @BindView(R.id.buy_music_title1)
    TextView buyMusicTitle1;
    VipListAdapter vipAdapter;
    BuyVideoAdapter videoAdapter;
    List<VipModel> vipList = new ArrayList<>();
    List<BuyVideoModel> videoList = new ArrayList<>();
    /**
     * Package-private, so other classes in this package can assign typesCode and productId.
     * onViewClicked reads them at click time.
     */
    String typesCode;
    String productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentLayoutRes() {
        // Same layout as BuyMusicActivity, so both bindings look up the same set of ids.
        return R.layout.activity_buy_music;
    }

    @Override
    protected void initView() {
        setMyTitle("购买训练视频");
        setupVipList();
        setupVideoList();
    }

    private void setupVideoList() {
        LinearLayoutManager manager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        buyMusicDown.setLayoutManager(manager);
        // Unlike the music screen, the video adapter gets no key code and no item click listener
        // here.
        videoAdapter = new BuyVideoAdapter(videoList, this);
        buyMusicDown.setAdapter(videoAdapter);
    }

    private void setupVipList() {
        LinearLayoutManager manager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        buyMusicUp.setLayoutManager(manager);
        vipAdapter = new VipListAdapter(vipList);
        vipAdapter.setOnItemClickListener(new BuyVideoVipItemListener(this));
        buyMusicUp.setAdapter(vipAdapter);
    }

    @Override
    protected void initHttpData() {
        HttpUtils util = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        // The params map is empty, so the request does not depend on any intent value.
        util.request("https://api.example/v3/patient/TrainVideo/buyTrainVideo", params, new BuyVideoResponseCallback(this));
    }

    @OnClick(R.id.buy_music_buy_click)
    public void onViewClicked() {
        Intent intent = new Intent(this, PaymentActivity.class);
        Map<String, String> keyMap = new HashMap<>();
        // typesCode becomes the only key of the JSON string passed as the last PaymentData
        // argument.
        keyMap.put("types", typesCode);
        // There is no payment-mode switch and no current item here: the kind "buytvideo" and the
        // product type "TRAIN" are fixed.
        intent.putExtra("paymentData", new PaymentData("buytvideo", productId, "0", "TRAIN", "TRAIN", "0", JSONObject.toJSONString(keyMap)));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUpdateEvaluated(EventBusModel messageEvent) {
        // Only the exact code "update_Evaluated" closes the screen; other codes fall through.
        if (messageEvent.getCode().equals("update_Evaluated")) {
            removeActivity(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefreshServiceBuy(EventBusModel messageEvent) {
        // Starts the comparison from the literal, so an event with a null code is ignored.
        if ("refresh_service_buy".equals(messageEvent.getCode())) {
            removeActivity(this);
        }
    }
}

/*
 * Screen for buying relaxation music. It reads the major type, payment mode and current item from
 * the launching intent, builds a VIP list above and a music list below, and requests the music
 * offer for that major type. The list adapters and the network callback each receive this
 * activity. The buy button later reads typesCode and productId to build the payment request it
 * sends to PaymentActivity. Two EventBus subscribers hand the screen to removeActivity when a
 * purchase-finish or service-refresh code arrives.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.BuyMusicAdapter;
import com.talveno.cbti.adapter.recyclerview.VipListAdapter;
import com.talveno.cbti.model.BuyMusicModel;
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

public class BuyMusicActivity extends BaseActivity {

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

    /**
     * Holds the intent value "majortype", with "T" rewritten to "A" in initView. The result is
     * sent to the server and also appended to "VIDEO" in the payment request.
     */
    private String majorType;
    /**
     * Package-private, so other classes in this package can assign typesCode and productId.
     * onViewClicked reads both as they stand at click time.
     */
    String typesCode;
    String productId;
    VipListAdapter vipAdapter;
    BuyMusicAdapter musicAdapter;
    List<BuyMusicModel> musicList = new ArrayList<>();
    List<VipModel> vipList = new ArrayList<>();
    /**
     * Intent extra "key", default 0. A value of 0 selects the "kfb" payment kind and any other
     * value selects "buymusic".
     */
    private int paymentMode;
    /**
     * Intent extra "currentitem", default 0, passed unchanged to PaymentActivity.
     */
    private int currentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_buy_music;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void initView() {
        setMyTitle("购买放松音乐");
        Intent intent = getIntent();
        majorType = intent.getStringExtra("majortype");
        // The isEmpty check runs first so a null extra is never dereferenced by equals. Only
        // exactly "T" is remapped.
        if (!TextUtils.isEmpty(majorType) && majorType.equals("T")) {
            majorType = "A";
        }
        paymentMode = intent.getIntExtra("key", 0);
        currentItem = intent.getIntExtra("currentitem", 0);
        setupVipList();
        setupMusicList();
    }

    private void setupMusicList() {
        LinearLayoutManager manager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        buyMusicDown.setLayoutManager(manager);
        int keyCode = 0;
        // Maps the major type to the adapter key: "A" gives 0, "B" gives 1 and "C" gives 2. Any
        // other string keeps the default 0; for example, an intent value "T" becomes "A" and so
        // gives 0.
        switch (majorType){
            case "A":
                keyCode = 0;
                break;
            case "B":
                keyCode = 1;
                break;
            case "C":
                keyCode = 2;
                break;
        }
        musicAdapter = new BuyMusicAdapter(musicList, this,keyCode);
        musicAdapter.setOnItemClickListener(new BuyMusicItemClickListener(this));
        buyMusicDown.setAdapter(musicAdapter);
    }

    private void setupVipList() {
        LinearLayoutManager manager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        buyMusicUp.setLayoutManager(manager);
        vipAdapter = new VipListAdapter(vipList);
        vipAdapter.setOnItemClickListener(new BuyMusicVipItemListener(this));
        buyMusicUp.setAdapter(vipAdapter);
    }

    @Override
    protected void refreshView() {
        // A refresh re-runs the same request, so the offer is reloaded for the current majorType.
        super.refreshView();
        initHttpData();
    }

    @Override
    protected void initHttpData() {
        HttpUtils util = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        // majortype is the only parameter sent.
        params.put("majortype", majorType);
        util.request("https://api.example/v3/patient/Index/buyRelaxMusic", params, new BuyMusicCallback(this));
    }

    @OnClick(R.id.buy_music_buy_click)
    public void onViewClicked() {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("currentitem", currentItem);
        Map<String, String> keyMap = new HashMap<>();
        // typesCode is wrapped as a one-key {"types": ...} JSON string, which becomes the last
        // PaymentData argument.
        keyMap.put("types", typesCode);
        // Example: paymentMode 0 and majorType "B" give kind "kfb" and product type "VIDEOB". The
        // two branches differ only in the first argument.
        if (paymentMode == 0) {
            intent.putExtra("paymentData", new PaymentData("kfb", productId, "0", "VIDEO" + majorType, "VIDEO" + majorType, "0", JSONObject.toJSONString(keyMap)));
        } else {
            intent.putExtra("paymentData", new PaymentData("buymusic", productId, "0", "VIDEO" + majorType, "VIDEO" + majorType, "0", JSONObject.toJSONString(keyMap)));
        }
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onBuyMusicFinish(EventBusModel messageEvent) {
        if (messageEvent.getCode().equals("buy_music_finish")) {
            removeActivity(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefreshServiceBuy(EventBusModel messageEvent) {
        // The comparison starts from the literal, so an event whose code is null is simply
        // ignored.
        if ("refresh_service_buy".equals(messageEvent.getCode())) {
            removeActivity(this);
        }
    }
}

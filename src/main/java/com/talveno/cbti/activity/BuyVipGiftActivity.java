/*
 * Shows VIP gift packages as swipeable cards with a dot indicator. initHttpData requests the
 * package list using the VipGiftModel class. setupData is package-private, so other classes in
 * this package can call it; it turns each model into a card view, installs the pager adapter and a
 * page change listener, and then builds the indicator with one dot per model. Each card's buy
 * button gets a listener that carries that package's title, prices and business type. One EventBus
 * code hands the screen to removeActivity.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.VipContentAdapter;
import com.talveno.cbti.adapter.viewpager.MyViewPagerAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.VipGiftModel;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.viewpager.MyViewPager;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class BuyVipGiftActivity extends BaseActivity {


    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.myviewpager)
    MyViewPager myviewpager;

    /**
     * One card view per VipGiftModel, in list order. The list is replaced on every setupData call.
     */
    private List<View> itemViews;


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_buy_vip_gift;
    }

    @Override
    protected void initView() {
        setMyTitle("购买会员大礼包");
    }

    @Override
    protected void initHttpData() {
        HttpUtils util = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        util.setFastParseJsonType(2,VipGiftModel.class);//设置json解析类型
        util.request("https://api.example/v3/patient/Vip/peck", params,new BuyVipGiftResponseCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void setupIndicator(int count) {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(count);
        // dp values are converted to pixels for the screen density: the dot radius is 4.5dp and
        // the spacing between dots is 24dp.
        circleNavigator.setRadius((int) CommentUtil.dpToPx(this, 4.5f));
        circleNavigator.setUnSelectedCircleColor(Color.parseColor("#F2F2F2"));
        circleNavigator.setSelectedCircleColor(Color.parseColor("#FF9D45"));
        circleNavigator.setCircleSpacing((int) CommentUtil.dpToPx(this, 24f));
        // Tapping a dot is handled by BuyVipGiftPageListener, which receives this activity.
        circleNavigator.setCircleClickListener(new BuyVipGiftPageListener(this));
        magic_indicator.setNavigator(circleNavigator);
        // Binds the indicator to the pager so the selected dot follows page scrolling.
        ViewPagerHelper.bind(magic_indicator, myviewpager);
    }

    void setupData(List<VipGiftModel> pagerDataList) {
        myviewpager.setPageMargin((int) CommentUtil.dpToPx(this, 18f));
        // Up to three pages on each side of the current one are kept alive, so swiping does not
        // recreate the cards.
        myviewpager.setOffscreenPageLimit(3);
        // A new list is built here, so a later call replaces the cards instead of adding to them.
        itemViews = new ArrayList<>();
        for (VipGiftModel bean : pagerDataList) {
            itemViews.add(createItemView(bean));
        }
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(this, itemViews);
        myviewpager.setAdapter(myViewPagerAdapter);
        myviewpager.addOnPageChangeListener(new BuyVipGiftPageChangeListener(this));
        // The dot count follows pagerDataList.size().
        setupIndicator(pagerDataList.size());
    }


    /**
     * Builds one card from the model. Any field that is empty or null leaves the layout's default
     * text or image in place. The buy listener gets title, pocket, favour and bustype2 exactly as
     * read, including empty values.
     */
    private View createItemView(VipGiftModel vipGiftModel) {
        String pic = vipGiftModel.getPic();//VIP图标
        String title = vipGiftModel.getTitle();//VIP标题
        String favour = vipGiftModel.getFavour();// 优惠金额
        String pocket = vipGiftModel.getPocket();// 需要金额
        String bustype2 = vipGiftModel.getBustype2();
        View itemView = View.inflate(this, R.layout.item_buy_vip_gift, null);
        ImageView iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        TextView tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        RecyclerView recyclerview = (RecyclerView) itemView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager( new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The content list comes straight from the model, and VipContentAdapter renders it inside
        // the card.
        recyclerview.setAdapter(new VipContentAdapter(vipGiftModel.getContent()));
        TextView tv_favour = (TextView) itemView.findViewById(R.id.tv_favour);
        TextView tv_pocket = (TextView) itemView.findViewById(R.id.tv_pocket);
        if(!TextUtils.isEmpty(pic)){
            Glide.with(this).load(pic).into(iv_icon);
        }
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }
        if(!TextUtils.isEmpty(favour)){
            // Example: favour "30" shows as "-¥30", and pocket "199" below shows as "¥199".
            tv_favour.setText("-" + "\u00A5" + favour);
        }
        if(!TextUtils.isEmpty(pocket)){
            tv_pocket.setText( "\u00A5" + pocket);
        }
        /*立即购买*/
        itemView.findViewById(R.id.tv_buy_vip).setOnClickListener(new BuyVipGiftPayClickListener(this,title,pocket,favour,bustype2));
        return itemView;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onBuyVipGiftFinish(EventBusModel messageEvent) {
        // The comparison starts from the literal, so a null event code is ignored.
        if ("buy_vip_gift_activity".equals(messageEvent.getCode())) {
            removeActivity(this);
        }
    }

}

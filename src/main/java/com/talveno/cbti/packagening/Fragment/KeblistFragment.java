/*
 * Shows a course list in a single-column list and gates item taps on a pay flag. Callers supply
 * the courses and dialog text through the setters, and initViews builds the adapter over the
 * shared lists and looks up the host activity. Tapping an item either hands the position to the
 * host or opens a purchase dialog. The dialog's buttons are handled by small listener classes in
 * this package, which read hostActivity, buyDialog and payFlag from this fragment.
 */
package com.talveno.cbti.packagening.Fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.packagening.Activity.BxkcInfoActivity;
import com.talveno.cbti.packagening.Adapter.AdapterBxkcFragment;
import com.talveno.cbti.packagening.entity.BxckInfoBean;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.List;

public class KeblistFragment extends BaseFragment {
    Unbinder binder;

    @BindView(R.id.recycler_fragment_kclist)
    RecyclerView recyclerFragmentKclist;
    /**
     * The adapter holds this exact list. Mutate it in place, as setCourseList does. Assigning a new
     * list would leave the adapter showing the old one.
     */
    List<BxckInfoBean.ListsBean> lists = new ArrayList<>();
    AdapterBxkcFragment adapter;
    /**
     * Read by KeblistItemClickListener at click time; only "Y" lets a tap through to the host, and
     * any other value, null included, opens the buy dialog.
     */
    String payFlag;
    /**
     * Cast from getActivity() in initViews, so the host must be a BxkcInfoActivity; it is null
     * until then, yet the click listeners and showBuyDialog dereference it.
     */
    BxkcInfoActivity hostActivity;
    private String buyType;
    private String dialogTitle;
    private String price;
    /**
     * Only "N" hides the prompt row in showBuyDialog; null or any other value shows it unless
     * buyType hides it.
     */
    private String showPayPrompt;

    public void setShowPayPrompt(String showPayPrompt) {
        this.showPayPrompt = showPayPrompt;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public void setCourseList(List<BxckInfoBean.ListsBean> courses) {
        // Skipping the clear when lists itself is passed matters, because clearing first would
        // also empty the source and leave nothing to add.
        if (courses != lists) {
            lists.clear();
            lists.addAll(courses);
        }
        // Before initViews there is no adapter; the list is still filled, and the adapter shows it
        // once it is created.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragmentkc;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();

        ImmersionBar.with(this)
                .titleBar(R.id.layoutnewttitle)
                .statusBarDarkFont(true, 0.2f).init();

        hostActivity = (BxkcInfoActivity) getActivity();


        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerFragmentKclist.setLayoutManager(layoutManager);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerFragmentKclist.getItemAnimator();
        // Turns off the change cross-fade so refreshed rows redraw in place.
        itemAnimator.setSupportsChangeAnimations(false);
        adapter = new AdapterBxkcFragment(R.layout.itembxkcfragment, lists, getHostContext());
        recyclerFragmentKclist.setAdapter(adapter);


        adapter.setOnItemClickListener(new KeblistItemClickListener(this));


    }

    @Override
    protected void initData() {

    }


    /**
     * Replaced on every showBuyDialog call; DialogDismissListener closes whichever instance is
     * current.
     */
    Dialog buyDialog;

    /**
     * Builds and shows a fresh purchase dialog; set dialogTitle, price, showPayPrompt and buyType
     * first, because an empty title or price leaves the layout's own text.
     */
    final void showBuyDialog() {

        View viewDialog = getLayoutInflater().inflate(R.layout.buyjx, null);
        RelativeLayout mainpayTopay = (RelativeLayout) viewDialog
                .findViewById(R.id.mainpay_topay);
        RelativeLayout r3Layout = (RelativeLayout) viewDialog.findViewById(R.id.mainpay_r3);
        TextView tvTitle = (TextView) viewDialog
                .findViewById(R.id.mainpay_r3title);
        if (!TextUtils.isEmpty(dialogTitle)) {
            tvTitle.setText(dialogTitle);
        }
        TextView tvPrice = (TextView) viewDialog
                .findViewById(R.id.mainpay_r3_money);

        if (!TextUtils.isEmpty(price)) {
            tvPrice.setText("￥" + price);
        }

        ImageView delete = (ImageView) viewDialog
                .findViewById(R.id.mainpay_deleteBtn);
        buyDialog = new Dialog(getHostContext(),
                R.style.style_buyvipnew);
        buyDialog.setContentView(viewDialog);
        buyDialog.setCanceledOnTouchOutside(true);
        Window Window = buyDialog.getWindow();
        Display display = this.hostActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = Window.getAttributes();
        // The width is 80% of the display width, truncated; for example, a 1080 px display gives
        // 864.
        params.width = (int) (display.getWidth() * 0.8);
        Window.setAttributes(params);
        buyDialog.show();
        RelativeLayout R3 = (RelativeLayout) viewDialog.findViewById(R.id.mainpay_r3);
        if (TextUtils.equals(showPayPrompt, "N")) {
            R3.setVisibility(View.GONE);
        } else {
            R3.setVisibility(View.VISIBLE);
        }

        // This runs after the showPayPrompt check, so these five buy types hide the row even when
        // the prompt flag would show it.
        if (CommentUtil.isEquals(buyType, "SMWS") || CommentUtil.isEquals(buyType, "SMXZ")
                || CommentUtil.isEquals(buyType, "CJKZ") || CommentUtil.isEquals(buyType, "RZCG")
                || CommentUtil.isEquals(buyType, "FSXL")) {
            R3.setVisibility(View.GONE);
        }

        // The delete icon dismisses the dialog, row r3 asks the host to buy, and the pay button
        // goes to login or the VIP screen.
        delete.setOnClickListener(new DialogDismissListener(this));
        r3Layout.setOnClickListener(new ActivityActionListener(this));
        mainpayTopay.setOnClickListener(new BuyVipClickListener(this));
    }


    /**
     * Appends without clearing; adapter is used without a null check, so initViews must have run.
     */
    public void appendLists(List<BxckInfoBean.ListsBean> lists) {
        this.lists.addAll(lists);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }
}

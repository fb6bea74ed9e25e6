/*
 * Lists sleep schemes from SleepSchemePresenter, requesting them in initHttpData, on every resume
 * and on pull-to-refresh. The results arrive in showSchemes. A scheme whose isvip is "N" opens the
 * pay panel mainpayRL; a VIP scheme opens SleepSchemeDaysActivity. A "pid" extra makes the first
 * list that contains that scheme act on it at once, with jumpPending stopping later reloads from
 * opening it again. An EventBus code "removemainpay_dialog" hides the pay panel.
 */
package com.talveno.cbti.packagening.Activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagening.Adapter.Adapter_SleepScheme;
import com.talveno.cbti.packagening.entity.SleepSchemeModel;
import com.talveno.cbti.packagening.presenter.SleepSchemePresenter;
import com.talveno.cbti.packagening.util.SpaceItemDecoration;
import com.talveno.cbti.packagening.view.SleepSchemeView;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;

public class SleepSchemeActivity extends BaseActivity implements Adapter_SleepScheme.OnSleepSchemeClickListener, SleepSchemeView {

    @BindView(R.id.sleepscheme_RV)
    RecyclerView sleepschemeRV;
    @BindView(R.id.sleepscheme_Refresh)
    SwipeRefreshLayout sleepschemeRefresh;
    @BindView(R.id.sleepScheme_nodataText)
    TextView sleepSchemeNodataText;
    @BindView(R.id.sleepScheme_nodata)
    LinearLayout sleepSchemeNodata;
    @BindView(R.id.mainpayRL)
    RelativeLayout mainpayRL;
    @BindView(R.id.mainpay_topay)
    RelativeLayout mainpay_topay;
    @BindView(R.id.mainpay_deleteBtn)
    ImageView mainpay_deleteBtn;
    @BindView(R.id.mainpay_money)
    TextView mainpay_money;
    @BindView(R.id.mainpay_days)
    TextView mainpay_days;
    private SleepSchemePresenter presenter;
    private SpaceItemDecoration spaceDecoration;
    /**
     * Compared as a string against each loaded scheme's pid.
     */
    private String schemePid;
    /**
     * 1 while the pid from the intent still has to be opened; set to 0 once the days screen is
     * launched. Only that branch clears it, so for an "N" scheme every reload shows the pay panel
     * again.
     */
    private int jumpPending = 1;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_scheme;
    }

    @Override
    protected void initView() {
        setMyTitle("睡眠方案");
        schemePid = getIntent().getStringExtra("pid");
        presenter = new SleepSchemePresenter(this);
        // Starts with the spinner off; only hideEmptyState turns it off after a load.
        sleepschemeRefresh.setRefreshing(false);
        setupRefresh();
    }

    private void setupRefresh() {
        sleepschemeRefresh.setColorSchemeResources(R.color.colorPrimary);
        sleepschemeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull sends the same unfiltered request as the other loads.
                HashMap<String,String> params = new HashMap<>();
                presenter.loadSchemes(SleepSchemeActivity.this,params);
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloads every time the screen returns, for example after SleepSchemeDaysActivity closes.
        super.onResume();
        HashMap<String,String> params = new HashMap<>();
        presenter.loadSchemes(SleepSchemeActivity.this,params);
    }

    @Override
    protected void initHttpData() {
        HashMap<String,String> params = new HashMap<>();
        presenter.loadSchemes(this,params);
    }

    @Override
    public void showSchemes(List<SleepSchemeModel> schemes) {
        // An empty list swaps the recycler for the no-data layout.
        if(schemes.size()!=0){
            setupRecycler(schemes);
            sleepSchemeNodata.setVisibility(View.INVISIBLE);
            sleepschemeRV.setVisibility(View.VISIBLE);

            // Only the first load with a pid from the intent opens that scheme directly
            if (TextUtils.isEmpty(schemePid) || jumpPending == 0) {
                return;
            }

            for (SleepSchemeModel schemeModel : schemes) {
                // Appending "" turns the pid into a string, so a pid of 12 matches "12".
                if (TextUtils.equals(schemePid, schemeModel.getPid() + "")) {
                    if (CommentUtil.isEquals(schemeModel.getIsvip(), "N")) {
                        mainpayRL.setVisibility(View.VISIBLE);
                        mainpay_topay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showToast("去支付");
                            }
                        });
                        mainpay_deleteBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mainpayRL.setVisibility(View.GONE);
                            }
                        });
                        // The empty listener makes the panel consume taps, so they do not reach
                        // the list beneath it.
                        mainpayRL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                    } else {
                        // Any isvip other than "N" opens the days screen here, while onItemClick
                        // needs exactly "Y".
                        Intent intent = new Intent(this,SleepSchemeDaysActivity.class);
                        intent.putExtra("pid",schemePid);
                        startActivity(intent);
                        jumpPending = 0;
                    }
                    // Stops at the first scheme with a matching pid.
                    break;
                }
            }
        }else{
            sleepSchemeNodata.setVisibility(View.VISIBLE);
            sleepschemeRV.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a new adapter for each list. The decoration is added only once, so reloads do not
     * widen the spacing.
     */
    private void setupRecycler(List<SleepSchemeModel> schemes){
        LinearLayoutManager llm = new LinearLayoutManager(this);
        sleepschemeRV.setLayoutManager(llm);
        if(spaceDecoration == null){
            spaceDecoration = new SpaceItemDecoration(30,20);
            sleepschemeRV.addItemDecoration(spaceDecoration);
        }
        Adapter_SleepScheme adapter_sleepScheme = new Adapter_SleepScheme(this);
        adapter_sleepScheme.setListener(this);
        sleepschemeRV.setAdapter(adapter_sleepScheme);
        adapter_sleepScheme.setItems(schemes);

        // setOnScrollListener replaces the previous listener, so repeated loads still leave one.
        // Pull-to-refresh is enabled only while item 0 is the first visible item; scrolled so item
        // 3 leads, a pull does nothing.
        sleepschemeRV.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(llm.findFirstVisibleItemPosition() == 0){
                    sleepschemeRefresh.setEnabled(true);
                }else{
                    sleepschemeRefresh.setEnabled(false);
                }
            }
        });

    }
    /**
     * Delegates to BaseActivity's showNoDateView.
     */
    @Override
    public void showLoading() {
        showNoDateView();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideEmptyState() {
        // Stops the pull-to-refresh spinner.
        sleepschemeRefresh.setRefreshing(false);
    }

    /**
     * isVip "N" shows the pay panel, "Y" opens the days screen for the tapped pid, and any other
     * value does nothing.
     */
    @Override
    public void onItemClick(String pid, String title, String isVip) {
        if(CommentUtil.isEquals(isVip,"N")){
            mainpayRL.setVisibility(View.VISIBLE);
            mainpay_topay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showToast("去支付");
                }
            });
            mainpay_deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainpayRL.setVisibility(View.GONE);
                }
            });
            mainpayRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }else if(CommentUtil.isEquals(isVip,"Y")){
            Intent intent = new Intent(this, SleepSchemeDaysActivity.class);
            intent.putExtra("pid", pid);
            startActivity(intent);
        }
    }

    /**
     * Runs on the main thread for every EventBusModel posted; codes other than
     * "removemainpay_dialog" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMainPayRemoved(EventBusModel model) {
        if ("removemainpay_dialog".equals(model.getCode())) {
            mainpayRL.setVisibility(View.GONE);
        }
    }
}

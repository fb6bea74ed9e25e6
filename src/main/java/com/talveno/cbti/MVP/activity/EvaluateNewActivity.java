/*
 * Shows an evaluation web page in an AgentWeb X5 view. initView reads the intent extras, adds a
 * skip button when opened from login, and marks a pushed message as read in the greenDAO store. It
 * then builds the web view and exposes an AndroidInterface to page scripts. initHttpData sends
 * evaids to the server, with the reply handled by EvaluateNewCallback. EventBus codes set
 * evaluateStatus, which onKeyDown reads, and lifecycle calls are passed on to the web view.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.AndroidInterface;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.dialog.CommonAlertDialog;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.HashMap;
import java.util.Map;

public class EvaluateNewActivity extends BaseActivity {
    private String evaIds;
    /**
     * Null until the first matching event; only "start" makes back ask for confirmation.
     */
    String evaluateStatus;
    @BindView(com.talveno.cbti.R.id.container)
    LinearLayout mLinearLayout;
    com.just.agentwebX5.AgentWeb agentWeb;

    @Override
    protected int getContentLayoutRes() {
        return com.talveno.cbti.R.layout.activity_evaluate_new;
    }

    @Override
    protected void initView() {
        evaIds = getIntent().getStringExtra("evaids");
        String isFormLogin = getIntent().getStringExtra("isFromLogin");
        // Calling equals on the literal copes with a missing extra, and only the exact "Y" adds
        // the skip button.
        if ("Y".equals(isFormLogin)) {
            getMyTitleBarView().setRightText("跳过",Color.parseColor("#333333") ,12, new EvaluateNewBackToMainListener(this));
        }
        // An absent extra defaults to 0, which skips the read marking.
        if (getIntent().getIntExtra("ispush", 0) == 1) {
            ActiveMessage activeMessage= JSONObject.parseObject(getIntent().getStringExtra("pushjson"), ActiveMessage.class);
            ActiveMessageDao dao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            // The empty WhereCondition array fills the varargs with no extra conditions. unique()
            // gives null when no stored message has this key, hence the check.
            ActiveMessage messages = dao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(activeMessage.getMessagekey()),new WhereCondition[0]).unique();
            if (messages != null) {
                messages.setReaded("1");
                dao.update(messages);
            }
        }
        // The view fills the container. agentWebListener is already set here, because field
        // initializers run before initView.
        agentWeb = com.just.agentwebX5.AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)) //传入AgentWeb 的父控件
                .useDefaultIndicator()
                .setIndicatorColor(R.color.colorAccent)
                .setReceivedTitleCallback( agentWebListener)
                .setOpenOtherPageWays(com.just.agentwebX5.DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownScheme()
                .setSecutityType(com.just.agentwebX5.AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready().go("");
        // Page scripts reach this object under the JavaScript name "android".
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(this));
        getMyTitleBarView().setBackClickListener(new EvaluateExitClickListener(this));
    }

    private com.just.agentwebX5.ChromeClientCallbackManager.ReceivedTitleCallback agentWebListener = new EvaluateWebTitleListener(this);


    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("evaids", evaIds);
        httpUtils.request("https://api.app.example/v3/patient/Cbtimanage/initeva", params, new EvaluateNewCallback(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while an evaluation is started; a null or "end" status leaves
        // normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ("start".equals(evaluateStatus)) {
                // Returning true consumes the key, so the screen stays while the dialog decides.
                new CommonAlertDialog(this, 0).build().setMessage("评估未完成，确定要离开吗？").setPositiveButton("离开", new EvaluateCloseClickListener(this)).setNegativeButton("继续评估", new EvaluateNoOpClickListener(this)).show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before super.onPause and resumed before super.onResume, but
        // destroyed after super.onDestroy.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to AgentWeb first, so a file picked for the page reaches it.
        agentWeb.uploadFileResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvaluateEvent(EventBusModel model) {
        // Codes other than these two leave evaluateStatus unchanged.
        String code = model.getCode();
        if ("evaluate_start".equals(code)) {
            evaluateStatus = "start";
        } else if ("evaluate_end".equals(code)) {
            evaluateStatus = "end";
        }
    }
}

package com.talveno.cbti.activity;

import android.content.Intent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.AndroidInterface;
import com.talveno.cbti.utils.WebViewUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

/**
 * Shows the evaluation report page in a web view hosted by the container layout; the page title is
 * copied to the title bar.
 */
public class EvaluateReportIntroActivity extends BaseActivity {
    private com.just.agentwebX5.e agentWeb;
    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    private com.just.agentwebX5.q.c_2 titleListener = (view, title) -> setPageTitle(view, title);

    @Override
    protected void initHttpData() {
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_evaluate_new;
    }

    @Override
    protected void initView() {
        agentWeb = com.just.agentwebX5.e.a(this)
                .a(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))
                .a()
                .a(R.color.colorAccent)
                .a(titleListener)
                .a(com.just.agentwebX5.ah.b_2.ASK)
                .b()
                .a(com.just.agentwebX5.e.i.strict)
                .d()
                .a()
                .a("");
        //注入对象
        AndroidInterface mAndroidInterface = new AndroidInterface(this);
        agentWeb.j().a("android", mAndroidInterface);

        // The body is the form field "params=" followed by the rank-map string built from an empty
        // map, encoded with the platform default charset.
        agentWeb.f().e().postUrl("https://backend.example/v3/patient/EvaCount/evaReport", ("params=" + WebViewUtils.getRankMap(new HashMap<>())).getBytes());
    }


    private void setPageTitle(WebView view, String title) {
        setMyTitle(title);
    }


    @Override
    protected void onPause() {
        agentWeb.b().b();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.b().a();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to agentWeb before the base handling.
        agentWeb.a(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The agentWeb cleanup call runs after super.onDestroy().
        super.onDestroy();
        agentWeb.b().c();

    }
}

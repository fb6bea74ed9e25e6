/*
 * Collects the symptoms and a free-text description for a quick consultation, and asks the user to
 * confirm the terms before they are saved. initView reads the order id and the consultation type
 * from the intent. initHttpData requests data for that type, parsed as NowCallAskDescModel.
 * initFlowLayout turns the symptoms list into selectable tags. On confirm, submitAsk validates the
 * input and opens a dialog whose positive listener receives the chosen symptoms and text;
 * saveSymptoms then posts them together with busid and type. An event whose code is
 * finish_now_call closes the page.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.NowCallAskDescModel;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.autoflowlayout.AutoFlowAdapter;
import com.talveno.cbti.view.autoflowlayout.AutoFlowLayout;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.bboylin.universaltoast.UniversalToast;

/**
 * 即刻咨询 - 选择症状
 */
public class NowCallDescActivity extends BaseActivity {

    @BindView(R.id.flowLayout)
    AutoFlowLayout<String> flowLayout;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    /**
     * The flow layout's adapter is built from this list, so it must be set before initFlowLayout
     * runs.
     */
    List<String> symptoms;
    /**
     * Sent with both requests and compared with "video" to pick the dialog wording.
     */
    String type;

    /**
     * 订单编号
     */
    String busId;

    String doctorName;
    /**
     * Inserted into the confirmation message as the consultation price.
     */
    String price;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_now_call_desc;
    }

    @Override
    protected void initView() {
        getMyTitleBarView().getBottomLine().setVisibility(View.GONE);
        busId = getIntent().getStringExtra("busid");
        type = getIntent().getStringExtra("type");
        setMyTitle("\u5feb\u901f\u54a8\u8be2");
        // QMUIKeyboardHelper reports each show or hide of the soft keyboard on this activity to
        // the listener.
        com.qmuiteam.qmui.util.QMUIKeyboardHelper.setVisibilityEventListener(this, new NowCallDescKeyboardListener(this));
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        httpUtils.setFastParseJsonType(1, NowCallAskDescModel.class);
        httpUtils.request("https://api.app-server.example/v3/patient/Rcall/step1", map, new NowCallDescCallback(this));
    }

    final void initFlowLayout() {
        // A new adapter is built on each call, so calling this again after symptoms changes
        // rebuilds every tag.
        SymptomAdapter adaptet = new SymptomAdapter(symptoms);
        flowLayout.setAdapter(adaptet);
    }

    @OnClick({R.id.tv_confirm_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_ask:
                submitAsk();
                break;
        }
    }

    private void submitAsk() {
        // 获取需要的数据
        List<String> list = getCheckedSymptoms();
        // The checks run in order: at least one tag, then non-blank text. Each failure shows a
        // centred toast and returns before the dialog.
        if (list.size() == 0) {
            UniversalToast.makeText(this, "\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u75c7\u72b6", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).show();
            return;
        }
        // Trimmed so that whitespace-only input counts as empty.
        String str = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            UniversalToast.makeText(this, "\u8bf7\u586b\u5199\u75c7\u72b6\u63cf\u8ff0", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).show();
            return;
        }

        String typeText;
        // Any other type value selects the phone-call wording.
        if (CommentUtil.isEquals(type, "video")) {
            typeText = "\u533b\u751f\u4f1a\u5411\u4f60\u53d1\u8d77\u89c6\u9891\u804a\u5929";
        } else {
            typeText = "\u533b\u751f\u4f1a\u4e3b\u52a8\u62e8\u6253\u60a8\u7684\u7535\u8bdd";
        }

        // The dialog cannot be cancelled, so it closes only through its buttons. The list and text
        // handed to the positive listener are fixed at this point, so later tag changes don't
        // alter what it receives.
        new CommonAlertDialog(this, 1)
                .build()
                .setTitle("\u54a8\u8be2\u987b\u77e5")
                .setMessage("1\u3001\u63d0\u95ee\u540e\u7cfb\u7edf\u4e3a\u60a8\u968f\u673a\u5339\u914d\u533b\u751f\n2\u3001" + typeText + "\n3\u3001\u5148\u4ed8\u8d39\uff0c\u540e\u54a8\u8be2\uff0c\u54a8\u8be2\u4ef7\u683c\u4e3a" + price + "\u5143\n4\u3001\u82e5\u65e0\u533b\u751f\u63a5\u8bca\u5168\u989d\u9000\u6b3e")
                .setCancelable(false)
                .setPositiveButton("\u786e\u8ba4", new NowCallDescSymptomClickListener(this, list, str))
                .setNegativeButton("\u53d6\u6d88", new NowCallDescEmptyClickListener(this))
                .show();
    }

    private List<String> getCheckedSymptoms() {
        List<String> list = new ArrayList<>();
        // Labels are read back from the checked tag views, so the server gets the displayed text,
        // in the order getCheckedViews returns.
        List<View> views = flowLayout.getCheckedViews();
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            TextView textView = (TextView) view.findViewById(R.id.tv_text);
            String str = textView.getText().toString();
            list.add(str);
        }
        return list;
    }

    final void saveSymptoms(List<String> symptom, String symdesc, String busid) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> map = new HashMap<>();
        // The symptom list is sent as one JSON array string, for example ["a","b"] for two tags.
        map.put("symptom", JSONObject.toJSONString(symptom));
        map.put("symdesc", symdesc);
        map.put("busid", busid);
        map.put("type", type);
        httpUtils.request("https://api.app-server.example/v3/patient/Rcall/saveStep1", map, new NowCallPaymentCallback(this));
    }

    /**
     * 收到结束事件时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCallEvent(EventBusModel eventBusModel) {
        // getCode() is dereferenced directly, so every EventBusModel posted here must carry a
        // non-null code.
        if (eventBusModel.getCode().equals("finish_now_call")) {
            removeActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class SymptomAdapter extends AutoFlowAdapter<String> {


        public SymptomAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(int i) {
            // Inflated with the flow layout as parent so the layout params apply, but not
            // attached. The returned view is left for the caller to add.
            View groupView = LayoutInflater.from(NowCallDescActivity.this).inflate(R.layout.item_fast_cosult_medicine, flowLayout, false);
            String string = getItem(i);
            TextView tv_text = (TextView) groupView.findViewById(R.id.tv_text);
            tv_text.setText(string);
            return groupView;
        }
    }
}

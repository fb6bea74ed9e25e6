/*
 * Shows one web page whose url and title come from the launching intent. When the intent has
 * ispush equal to 1, it first parses the pushjson extra into an ActiveMessage, looks up the stored
 * message with the same messagekey, and marks it read. It then sets the status bar and title,
 * configures the WebView and loads the url. No network data is fetched, so initHttpData is empty.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.greendao.query.WhereCondition;

public class OneWebViewActivity extends BaseActivity {

    @BindView(R.id.one_webvew)
    WebView oneWebvew;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_one_webview;
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        int isPush = intent.getIntExtra("ispush", 0);

        // ispush defaults to 0 when the extra is missing, so only a launch that sets it to 1
        // touches the database.
        if(isPush==1){
            // opened from a push: mark the stored message as read
            String pushJson = intent.getStringExtra("pushjson");
            ActiveMessage message = JSONObject.parseObject(pushJson, ActiveMessage.class);
            ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            // greenDAO's unique() returns null when no row matches. In that case there is nothing
            // to mark as read.
            ActiveMessage tempM = activeMessageDao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(message.getMessagekey()), new WhereCondition[0]).unique();
            if(tempM!=null){
                tempM.setReaded("1");
                activeMessageDao.update(tempM);
            }
        }

        setStatueBarColor("#FFFFFF");
        setMyTitle(title);

        WebSettings settings = oneWebvew.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);//开启DOM storage API功能
        settings.setAllowFileAccess(false);//不允许访问文件数据
        // LOAD_NO_CACHE makes each load skip the HTTP cache, even though app cache and database
        // storage are enabled below.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        oneWebvew.loadUrl(url);
    }

    @Override
    protected void initHttpData() {

    }
}

/*
 * Handles each page of medical-record results for MedicalRecordBookActivity. On a "200" code it
 * parses the "list" array from data, appends it to records, toggles the no-data view, refreshes
 * the adapter and stores the returned page value. After every request, success or not, onFinish
 * schedules FinishRefreshTask to stop the refresh and load-more animations 800 ms later.
 */
package com.talveno.cbti.activity;

import android.os.Handler;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.MyMedicalBook;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/**
 * 初始化回调
 */
class BookListCallback implements Callback {
    final MedicalRecordBookActivity activity;

    BookListCallback(MedicalRecordBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleListResult(result, code, (String) data);
    }

    public void handleListResult(String result, String code, String data) {
        if (code.equals("200")) {
            //200请求成功
            String list = JsonUtils.getSinglePara(data, "list");
            System.out.println("--list:" + list);
            List<MyMedicalBook> listDatas = JSONObject.parseArray(list, MyMedicalBook.class);
            // An empty page while records are already shown means the end was reached, so a toast
            // is shown; an empty first page shows no toast and falls through to the no-data view.
            if (listDatas.size() == 0) {
                if (activity.records.size() != 0) {
                    activity.showToast("没有更多了");
                }
            } else {
                activity.records.addAll(listDatas);
            }
            if (activity.records.size() == 0) {
                activity.llNoData.setVisibility(View.VISIBLE);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.llNoData.setVisibility(View.GONE);
                activity.adapter.notifyDataSetChanged();
            }
            // page is overwritten with the server's value; BookRefreshListener sets it back to "0"
            // before a full refresh.
            activity.page = JsonUtils.getSinglePara(data, "page");
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {
        // new Handler() binds to the calling thread's looper, so onFinish must run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new FinishRefreshTask(this), 800);
    }

}

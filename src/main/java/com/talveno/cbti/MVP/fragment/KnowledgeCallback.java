/*
 * HTTP callback for the knowledge list. On success it parses the JSON data into a Knowledge model,
 * gives its lists to the fragment's adapter, and posts a "badge" EventBus event that carries num
 * and is tagged "knowledge". On failure it shows the exception message in a centered short toast.
 * onFinish stops the swipe-refresh spinner in both cases.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.Knowledge;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import de.greenrobot.event.EventBus;

class KnowledgeCallback implements Callback {
    final DoctorAdviceKnowledgeFragment fragment;

    KnowledgeCallback(DoctorAdviceKnowledgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // data must be the raw JSON string; any other type fails this cast.
        onKnowledgeLoaded(result, code, (String) data);
    }

    public void onKnowledgeLoaded(String result, String code, String data) {
        Gson gson = new Gson();
        Knowledge knowledgeModel = gson.fromJson(data, Knowledge.class);
        fragment.adapter.setItems(knowledgeModel.lists);
        EventBus.getDefault().post(new EventBusModel("badge", knowledgeModel.num, "knowledge"));
    }

    @Override
    public void onFailed(int what, Response response) {
        xyz.bboylin.universaltoast.UniversalToast.makeText(fragment.getHostContext(), response.getException().getMessage(), Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).show();
    }

    @Override
    public void onFinish(int what) {
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onStart(int what) {

    }
}

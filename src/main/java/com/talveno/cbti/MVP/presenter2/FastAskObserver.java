/*
 * Parses the JSON reply to a fast-ask request for a FastAskPresenterImpl. It stores step and busid
 * on the presenter, where openStep later reads them to choose the next screen. Title, subtitle,
 * amount and the tips array go to the view, and msg is shown as an error only when it is
 * non-empty.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FastAskObserver implements Observer {
    final FastAskPresenterImpl owner;

    FastAskObserver(FastAskPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o1) {
        handleResponse((String) o1);
    }

    public void handleResponse(@Nullable String response) {
        if (TextUtils.isEmpty(response)) {
            owner.view.showMessage("请检查您的网络");
            return;
        }
        try {
            JSONObject object = new JSONObject(response);
            // getString throws when a key is missing. A reply without busid therefore still
            // updates step before the catch below logs the exception, and nothing reaches the
            // view.
            owner.step = object.getString("step");
            owner.busId = object.getString("busid");
            String type = object.getString("type");
            String title = object.getString("title");
            String subTitle = object.getString("subtitle");
            String amount = object.getString("amonut");
            String msg = object.getString("msg");
            JSONArray array = object.getJSONArray("tips");
            List<String> tips = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                tips.add(array.getString(i));
            }
            owner.view.showSubmitResult(title, subTitle, amount, tips);
            if (!TextUtils.isEmpty(msg)) {
                owner.view.showError(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shared contract for models that send a map request and report to a listener.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.activity.BaseActivity;

import java.util.Map;

public interface MapRequester {
    void request3(Map map, BaseActivity baseActivity, RequestListener listener);
}

/*
 * Presenter that sends activity join, cancel and detail requests through an ActiveInfoPresenter
 * interactor and maps its loading and refresh calls onto DiscoverShareView callbacks. Each request
 * method builds a map with the single key "activeid" and passes it, the calling BaseActivity and a
 * callback built with this presenter to the interactor. Detail and join use distinct interactor
 * methods (request3 and request2), and cancel uses requestOuts.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.ActiveInfoPresenter;
import com.talveno.cbti.MVP.view.DiscoverShareView;
import com.talveno.cbti.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ActivePresenter implements ActiveActions {
    DiscoverShareView view;
    /**
     * Created once in the constructor and shared by every request this presenter sends.
     */
    ActiveInfoPresenter interactor;

    public ActivePresenter(final DiscoverShareView view) {
        this.view=view;
        interactor=new ActiveInfoPresenter();
    }

    @Override
    public void observeData() {
        view.onShareClick();
    }

    @Override
    public void attach(BaseActivity activity) {

    }


    /**
     * The view's onShareSuccess callback is the only signal this presenter gives that loading has
     * ended.
     */
    @Override
    public void hideLoading() {
        view.onShareSuccess();
    }

    @Override
    public void loadActiveDetail(String activeid, BaseActivity baseActivity) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("activeid",activeid);

        interactor.request3(params, baseActivity, new ActiveDetailCallback(this));
    }

    @Override
    public void cancelActive(String activeid, BaseActivity baseActivity) {

        Map<String, String> params = new HashMap<String, String>();

        params.put("activeid",activeid);

        interactor.requestOuts(params, baseActivity, new EmptyCallbackAdapter(this));
    }


    @Override
    public void joinActive(String activeid, BaseActivity baseActivity) {

        Map<String, String> params = new HashMap<String, String>();

        params.put("activeid",activeid);

        interactor.request2(params, baseActivity, new DiscoverShareCallback(this));
    }

    /**
     * showLoading and refresh make the same onShareRetry call, so the view cannot tell them apart.
     */
    @Override
    public void showLoading() {
        view.onShareRetry();
    }

    @Override
    public void refresh() {
        view.onShareRetry();
    }
}

/*
 * Presenter for the VIP details list that asks VipPrivilegePresenter for the data when attached
 * and lets ListCallback pass the result to VipDetailView.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.VipPrivilegePresenter;
import com.talveno.cbti.MVP.view.VipDetailView;
import com.talveno.cbti.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ListPresenterImpl implements ListPresenter {
    VipDetailView view;
    private BaseActivity activity;
    private VipPrivilegePresenter interactor;

    /**
     * The activity is stored here because attach sends its request with it.
     */
    public ListPresenterImpl(VipDetailView vipDetailView, BaseActivity Activity) {
        view=vipDetailView;
        this.activity=Activity;
        interactor=new VipPrivilegePresenter();
    }

    @Override
    public void observeData() {

    }

    @Override
    public void attach(BaseActivity activity) {

        // The request carries an empty raw map and uses the activity stored by the constructor,
        // not the attach argument.
        Map params = new HashMap();
        interactor.request3(params, this.activity, new ListCallback(this));

    }
}

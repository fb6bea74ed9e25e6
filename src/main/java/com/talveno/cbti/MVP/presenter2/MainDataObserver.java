/*
 * Receives home-page data for MainPresenterImpl. The status is read from the view model, not from
 * the emitted value. On success the model is stored, shown, and passed on to alarms, app-wide
 * fields and guides; on failure only the refresh state is reset.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.config.ReminderType;
import com.talveno.cbti.utils.UserSPUtil;

class MainDataObserver implements Observer {

    final MainPresenterImpl presenter;

    MainDataObserver(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object indexModel) {
        onDataChanged((IndexModel) indexModel);
    }

    public void onDataChanged(@Nullable IndexModel indexModel) {
        Status listener = presenter.viewModel.getListener();
        switch (listener) {
            case SUCCESS:
                UserSPUtil.put("kf_rongkey", indexModel.customrongkey);
                presenter.indexModel = indexModel;
                presenter.view.showIndex(indexModel);
                // ReminderType.isSet is static, so alarms are scheduled from the first successful
                // load in the process and not on later refreshes.
                if (!ReminderType.isSet) {
                    presenter.setupAlarms(indexModel);
                    ReminderType.isSet = true;
                }
                presenter.view.onRefresh();
                App.eva_leader = indexModel.eva_leader;
                App.music_leader = indexModel.music_leader;
                presenter.view.updateIndex(indexModel);
                presenter.showGuidesThen(indexModel);
                break;
            case FAILED:
                presenter.view.onRefresh();
                break;
            // Any other status leaves the view untouched.
            default:
                break;
        }
    }
}

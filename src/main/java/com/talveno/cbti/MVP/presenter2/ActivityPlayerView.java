/*
 * Presenter contract that adds progress updates and attaching or detaching an activity.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.activity.BaseActivity;

public interface ActivityPlayerView extends BasePresenter {

    void setProgress(int progress);

    void detach(BaseActivity activity);

    void attach2(BaseActivity activity);
}

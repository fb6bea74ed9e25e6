/*
 * Contract for loading video categories and the videos of one category.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.activity.BaseActivity;

public interface VideoTypePresenter extends BasePresenter {
    void loadVideosByType(BaseActivity activity, String title);

    void loadVideoTypes(BaseActivity activity);
}

/*
 * Discover screen contract: shows community data with an HTML ads string, new-content data and a
 * loading state; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.DiscoverNewModel;
import com.talveno.cbti.model.DiscoverCommunityModel;

public interface DiscoverView extends LifecycleOwner {
    void showCommunity(DiscoverCommunityModel community, String adsHtml);
    void showNew(DiscoverNewModel model);
    void showLoading();
}

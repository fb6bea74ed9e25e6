/*
 * Interface for the discover page actions: loading the feed, registering its observers, liking a
 * community post and opening a banner or recommended item.
 */
package com.talveno.cbti.MVP.presenter2;

import android.content.Context;

import com.talveno.cbti.model.DiscoverCommunityModel;

public interface DiscoverActions {
    void hideDiscoverLoading();


    void clickGood(String is_good, String bbs_id, DiscoverCommunityModel communityModel);


    void loadDiscover();

    void openDiscoverItem( Context context, boolean isBanner,Object object,String type);

}

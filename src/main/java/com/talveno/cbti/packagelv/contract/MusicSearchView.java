/*
 * Callback contract a search screen implements so its presenter can deliver search results or an
 * error message.
 */
package com.talveno.cbti.packagelv.contract;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.packagelv.entity.MusicSearchBean;

import java.util.List;

public interface MusicSearchView extends LifecycleOwner {
    void showSearchResult(List<MusicSearchBean> musicSearchBeans);

    void showSearchError(String msg);
}

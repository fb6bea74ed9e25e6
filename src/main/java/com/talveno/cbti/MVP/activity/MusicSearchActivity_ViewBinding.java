/*
 * Binds the music search screen's search box, cancel button, result text, no-data panel and result
 * list from the layout into the activity's fields. Clicks on the cancel button are routed through
 * a listener built with this binding and the activity. Every view is required, so a missing id
 * fails during construction. unbind() clears each of those fields and detaches the cancel
 * listener.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class MusicSearchActivity_ViewBinding<T extends MusicSearchActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Holds the cancel button only so that unbind() can remove its click listener.
     */
    private View rlMusicCancelView;

    @UiThread
    public MusicSearchActivity_ViewBinding(final T target, View source) {
        // The base binding runs its own lookups first; this subclass adds only the search-screen
        // ids.
        super(target, source);

        View view;
        target.etMusicSearch = Utils.findRequiredViewAsType(source, R.id.et_music_search, "field 'etMusicSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_music_cancel, "field 'rlMusicCancel' and method 'onViewClicked'");
        target.rlMusicCancel = Utils.castView(view, R.id.rl_music_cancel, "field 'rlMusicCancel'", RelativeLayout.class);
        rlMusicCancelView = view;
        view.setOnClickListener(new MusicSearchViewClickListener(this, target));
        target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", TextView.class);
        target.musicSearchNoDataShow = Utils.findRequiredViewAsType(source, R.id.music_search_no_data_show, "field 'musicSearchNoDataShow'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copied before super.unbind() runs, so the field clearing below works on this local
        // reference.
        MusicSearchActivity target = (MusicSearchActivity) this.target;

        super.unbind();

        target.etMusicSearch = null;
        target.rlMusicCancel = null;
        target.tvSearchResult = null;
        target.musicSearchNoDataShow = null;
        target.recyclerview = null;

        // The listener is detached before the reference is dropped; after that line nothing here
        // can reach the view.
        rlMusicCancelView.setOnClickListener(null);
        rlMusicCancelView = null;
    }
}

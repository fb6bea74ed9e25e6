/*
 * Looks up the JCVideoPlayerStandard view by id and stores it in DiscoverPlayActivity's
 * discoverPlayer field. unbind clears that field after the base binding has unbound.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class DiscoverPlayActivity_ViewBinding<T extends DiscoverPlayActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public DiscoverPlayActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.discoverPlayer = Utils.findRequiredViewAsType(source, R.id.discover_player, "field 'discoverPlayer'", JCVideoPlayerStandard.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the target reachable for clearing, whatever super.unbind() does to
        // this.target.
        DiscoverPlayActivity target = (DiscoverPlayActivity) this.target;
        super.unbind();

        target.discoverPlayer = null;
    }
}

/*
 * Debounced ButterKnife listener from MusicNew2Activity_ViewBinding; a tap on its view reaches
 * MusicNew2Activity only through onViewClicked.
 */
package com.talveno.cbti.packagelv.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicNew2SearchClickListener extends DebouncingOnClickListener {
    final MusicNew2Activity_ViewBinding binding;
    final MusicNew2Activity          activity;

    MusicNew2SearchClickListener(final MusicNew2Activity_ViewBinding binding, final MusicNew2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // The view is handed on as given, since the other four listeners also call onViewClicked
        // and only the view differs.
        this.activity.onViewClicked(view);
    }
}

/*
 * Starts the update download for the given version, then reports the prompt as dismissed to the
 * fragment's listener.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import com.talveno.cbti.MVP.model.IndexModel;

class UpdateVersionDownloadListener implements View.OnClickListener {
    final IndexModel.VersionBean versionBean;
    final UpdateVersionFragment fragment;

    UpdateVersionDownloadListener(UpdateVersionFragment fragment, IndexModel.VersionBean versionBean) {
        this.fragment = fragment;
        this.versionBean = versionBean;
    }

    @Override
    public void onClick(View v) {
        // Detached while the dialog was open (as downloadApk): nothing is downloaded.
        if (this.fragment.getContext() == null || this.fragment.listener == null) {
            return;
        }
        // The download service starts with the version's url before the listener hears of the
        // dismissal.
        this.fragment.startDownloadService(this.versionBean.url);
        this.fragment.listener.onUpdateDismissed();
    }
}

/*
 * Hands the browser's successful connection to MusicManager3. On onConnected it reads the session
 * token from the manager's MediaBrowserCompat and calls connectToSession, which builds the
 * controller and replays any pending play request. A RemoteException from that setup is logged,
 * and the manager is left without a controller.
 */
package com.media.universalmediaplayer;

import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;

import com.media.universalmediaplayer.utils.LogHelper;

class MusicManager3ConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
    final MusicManager3 musicManager;

    MusicManager3ConnectionCallback(MusicManager3 musicManager) {
        this.musicManager=musicManager;
    }

    @Override
    public void onConnected() {
        LogHelper.d(MusicManager3.TAG, "onConnected");
        try {
            musicManager.connectToSession(musicManager.mMediaBrowser.getSessionToken());
        } catch (RemoteException e) {
            LogHelper.e(MusicManager3.TAG, e, "could not connect media controller");
        }
    }

}

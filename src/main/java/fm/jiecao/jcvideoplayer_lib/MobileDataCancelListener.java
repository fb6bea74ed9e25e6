package fm.jiecao.jcvideoplayer_lib;

import android.content.DialogInterface;

/**
 * "Cancel" of the mobile data warning: the video stays stopped; a full-screen player goes back
 * into its layout.
 */
class MobileDataCancelListener implements DialogInterface.OnClickListener {
    final JCVideoPlayerStandard player;

    MobileDataCancelListener(JCVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        JCVideoPlayer.backPress();
    }
}

package fm.jiecao.jcvideoplayer_lib;

import android.content.DialogInterface;

/**
 * "Play anyway" of the mobile data warning: starts the video.
 */
class MobileDataPlayListener implements DialogInterface.OnClickListener {
    final JCVideoPlayerStandard player;

    MobileDataPlayListener(JCVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        player.startPlayLogic();
    }
}

package fm.jiecao.jcvideoplayer_lib;

import android.view.View;

/**
 * Back button of the standard player: the back key's action (leaves full screen).
 */
class BackClickListener implements View.OnClickListener {
    final JCVideoPlayerStandard player;

    BackClickListener(JCVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        JCVideoPlayer.backPress();
    }
}

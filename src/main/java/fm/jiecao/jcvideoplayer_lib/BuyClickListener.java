package fm.jiecao.jcvideoplayer_lib;

import android.view.View;

/**
 * The buy button of the panel shown over a video that is not bought: tells the buy listener.
 */
class BuyClickListener implements View.OnClickListener {
    final JCVideoPlayerStandard player;

    BuyClickListener(JCVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        if (player.buyClickListener != null) {
            player.buyClickListener.onBuyClick();
        }
    }
}

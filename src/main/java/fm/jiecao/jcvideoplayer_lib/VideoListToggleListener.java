package fm.jiecao.jcvideoplayer_lib;

import android.view.View;
import android.widget.AdapterView;

/**
 * The "select" button opens or closes the list of videos (aA: open); picking one closes the list
 * and tells the item listener which one.
 */
class VideoListToggleListener implements View.OnClickListener, AdapterView.OnItemClickListener {
    final JCVideoPlayerStandard player;

    VideoListToggleListener(JCVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.aA = !player.aA;
        player.ay.setVisibility(player.aA ? View.VISIBLE : View.GONE);
        if (player.aA) {
            player.aE.notifyDataSetChanged();
            player.aB.setSelection(Math.max(0, Math.min(JCVideoPlayerStandard.aF, player.aE.getCount() - 1)));
            player.aB.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        player.aA = false;
        player.ay.setVisibility(View.GONE);
        if (player.itemClickListener != null) {
            player.itemClickListener.a(view, position);
        }
    }
}

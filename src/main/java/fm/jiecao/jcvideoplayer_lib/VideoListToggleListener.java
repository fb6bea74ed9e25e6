/*
 * Opens and closes the player's video list from the select button and handles a pick from it.
 * Opening refreshes the adapter, scrolls to the current index and registers this object as the
 * list's item listener. A pick hides the list and passes the position to the player's
 * itemClickListener, if one is set.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.view.View;
import android.widget.AdapterView;

/**
 * The "select" button opens or closes the list of videos (videoListShown: open); picking one
 * closes the list and tells the item listener which one.
 */
class VideoListToggleListener implements View.OnClickListener, AdapterView.OnItemClickListener {
    final JCVideoPlayerStandard player;

    VideoListToggleListener(JCVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.videoListShown = !player.videoListShown;
        player.videoListLayout.setVisibility(player.videoListShown ? View.VISIBLE : View.GONE);
        if (player.videoListShown) {
            player.videoListAdapter.notifyDataSetChanged();
            // The index is clamped to 0..count-1. With 5 items and currentIndex 9 the list selects
            // 4; an empty list gives max(0, -1) = 0.
            player.videoListView.setSelection(Math.max(0, Math.min(JCVideoPlayerStandard.currentIndex, player.videoListAdapter.getCount() - 1)));
            player.videoListView.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        player.videoListShown = false;
        player.videoListLayout.setVisibility(View.GONE);
        if (player.itemClickListener != null) {
            player.itemClickListener.onItemClick(view, position);
        }
    }
}

/*
 * Click listener for one tag in the topic header, holding that tag's index into topicNames; a tap
 * opens LittleTopicListActivity with the tag text as the keyword.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

class CommunityTopicClickListener implements View.OnClickListener {
    final CommunityActivity activity;
    final int position;

    CommunityTopicClickListener(CommunityActivity communityActivity, int i) {
        this.activity = communityActivity;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // position 0 holds the header label, not a topic
        if (this.position > 0) {
            Intent intent = new Intent(this.activity, LittleTopicListActivity.class);
            String keywordName = this.activity.topicNames.get(this.position);
            // The first and last characters are stripped, so "[abc]" becomes "abc"; a
            // one-character name throws StringIndexOutOfBoundsException.
            intent.putExtra("keyword", keywordName.substring(1, keywordName.length() - 1));
            this.activity.startActivity(intent);
        }
    }
}

/*
 * Opens VideoDetailActivity for a tapped item, passing key "1" with the item's doctorid and type.
 * LiveVideoItemClickListener opens the same screen with the same extras.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;

import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.adapter.recyclerview.KePuAdapter;

class KePuItemClickListener implements KePuAdapter.KePuItemClickListener{

    final KePuFragment fragment;

    KePuItemClickListener(KePuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(IndexModel.KepuBean bean) {
        Intent intent = new Intent(fragment.getHostContext(), VideoDetailActivity.class);
        intent.putExtra("key", "1");
        intent.putExtra("doctorid", bean.doctorid);
        intent.putExtra("type", bean.type);
        fragment.startActivity(intent);
    }
}

/*
 * Opens the detail screen for a tapped track and records which list it came from. The list
 * position and model are fixed when the listener is created.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.MVP.activity.MusicDetailActivity;
import com.talveno.cbti.MVP.model.NewMusic4Model;
import com.talveno.cbti.listener.ItemClickListener;

class Music4ItemClickListener implements ItemClickListener {
  final int position;

  final NewMusic4Model model;

  final Music4ListFragment fragment;

  Music4ItemClickListener(Music4ListFragment fragment, int position, NewMusic4Model model) {
    this.fragment = fragment;
    this.position = position;
    this.model = model;
  }

  @Override
  public void onItemClick(View view, int index) {
    // Publishes this listener's list position before navigating. index picks the track within
    // model.lists.
    fragment.viewModel.loadStatus.setValue(position);
    MusicDetailActivity.start(fragment.getHostContext(), model.lists.get(index).did);
  }
}

/*
 * Starts up to three mixed tracks, one per presenter, for as many entries as iconUrls has. Entry i
 * of selectedSongs goes to presenter i+1, and entries past the third are skipped. selectedSongs
 * must hold at least as many songs as tracks started: with 2 icon URLs, songs 0 and 1 play.
 */
package com.talveno.cbti.packagelv.activity;

class MusicTabLoadRunnable implements Runnable {
	final MusicNew2Activity activity;

	MusicTabLoadRunnable(MusicNew2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		for(int i = 0;i<activity.iconUrls.size();i++){
			if (i==0) {
				activity.presenter1.playSingle(activity.selectedSongs.get(0));
			} else if (i == 1) {
				activity.presenter2.playSingle(activity.selectedSongs.get(1));
			} else if (i == 2) {
				activity.presenter3.playSingle(activity.selectedSongs.get(2));
			}
		}
	}
}

/*
 * Click handler for buying music. It first halts whatever MusicNew2Activity is playing, then sends
 * a logged-out user to login or opens BuyMusicActivity. In single mode it pauses the detail
 * presenter if playing. In mixed mode it marks statusList entries, adds the selected indexes to
 * the current page's fragment and pauses each of the three track players that is playing.
 */
package com.talveno.cbti.packagelv.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.activity.BuyMusicActivity;
import com.talveno.cbti.packagelv.fragment.MusicFragmentNew;
import com.talveno.cbti.utils.LoginUtil;

class MusicBuyClickListener implements View.OnClickListener {
	final MusicNew2Activity activity;
	final String majorType;
	final int position;

	MusicBuyClickListener(MusicNew2Activity activity, String majorType, int position) {
		this.activity = activity;
		this.majorType = majorType;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if(activity.playMode == 1){ // 单首
			if(activity.isPlaying){
				activity.detailPresenter.pausePlayback();
			}
		} else if(activity.playMode == 2){ // 混合
			// Positions 0 to selectedIndexes.size()-1 of statusList are set, not the stored index
			// values, so statusList must be at least that long.
			for(int i = 0;i<activity.selectedIndexes.size();i++){
				activity.statusList.set(i,"2");
			}
			// The cast assumes the pager page at currentPage is a MusicFragmentNew.
			MusicFragmentNew currentFragmentNew = (MusicFragmentNew)activity.pagerAdapter
					.getItem(activity.currentPage);
			for(int i = 0;i<activity.selectedIndexes.size();i++){
				currentFragmentNew.addToSelected(activity.currentPage,activity.selectedIndexes.get(i));
			}

			if(activity.isFirstTrackPlaying){
				activity.presenter1.pause();
			}
			if(activity.isSecondTrackPlaying){
				activity.presenter2.pause();
			}
			if(activity.isThirdTrackPlaying){
				activity.presenter3.pausePlayback();
			}
		}

		// Any login value other than "N" goes straight to the purchase page, with majorType, key 1
		// and position as extras.
		if(App.getUserData().getIslogin().equals("N")){ // 未登录时，跳转到登录界面
			LoginUtil.login(activity,"41",false);
		} else {
			Intent intent = new Intent(activity, BuyMusicActivity.class);
			intent.putExtra("majortype",majorType);
			intent.putExtra("key",1);
			intent.putExtra("currentitem",position);
			activity.startActivity(intent);
		}
	}
}

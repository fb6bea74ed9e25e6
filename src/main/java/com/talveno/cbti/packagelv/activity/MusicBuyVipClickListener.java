/*
 * Click handler for the VIP purchase button. It runs the same stop-playback steps as the music
 * purchase click, then routes by login state. "N" goes to login with "41", "Y" opens
 * BuyVipActivity, and any other value goes to login with "34".
 */
package com.talveno.cbti.packagelv.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.packagelv.fragment.MusicFragmentNew;
import com.talveno.cbti.utils.LoginUtil;

class MusicBuyVipClickListener implements View.OnClickListener {
	final MusicNew2Activity activity;

	MusicBuyVipClickListener(MusicNew2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 停止播放
		if(activity.playMode == 1){ // 单首
			if(activity.isPlaying){
				activity.detailPresenter.pausePlayback();
			}
		} else if(activity.playMode == 2){ // 混合
			// Sets statusList positions 0 to selectedIndexes.size()-1, not the stored index
			// values; statusList must be at least that long.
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

		// getIslogin() must not return null here, or equals throws.
		if(App.getUserData().getIslogin().equals("N")){ // 未登录时，跳转到登录界面
			LoginUtil.login(activity,"41",false);
		} else if(App.getUserData().getIslogin().equals("Y")){ // 登录后，跳转到会员中心界面

			Intent intent = new Intent(activity, BuyVipActivity.class);
			activity.startActivity(intent);
		} else {
			LoginUtil.login(activity,"34",false);
		}
	}
}

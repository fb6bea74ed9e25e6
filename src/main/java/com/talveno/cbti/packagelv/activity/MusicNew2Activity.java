/*
 * Runs a tabbed music screen with two playback modes. In single-track mode, detailPresenter plays
 * one song, with a rotating disc, a circular seek bar and a guidance panel. In list mode (the 自然音
 * page), up to three songs are held in slots, and slots 0, 1 and 2 are played by presenter1,
 * presenter2 and presenter3. Selections arrive from EventBus "selectmusic" events or from intent
 * extras (initFromIntent after the first list load, onNewIntent later), and every path edits the
 * same index-aligned slot lists. The presenters report play state and durations back through the
 * setXxxPlaying and setXxxDuration callbacks, which start, restart or cancel a java.util.Timer
 * countdown that posts a message to uiHandler on every tick. musicData is null until showMusicList
 * delivers the list requested by detailPresenter.loadMusicList, so every path that reads it
 * depends on that load.
 */
package com.talveno.cbti.packagelv.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.MusicDetailGuidanceAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.RelaxMusicGuidance;
import com.talveno.cbti.packagelv.contract.MusicListView;
import com.talveno.cbti.packagelv.entity.MusiclistBean;
import com.talveno.cbti.packagelv.fragment.Music4ControllerFragmentNew;
import com.talveno.cbti.packagelv.fragment.Music4ControllerFragmentNewZRY;
import com.talveno.cbti.packagelv.fragment.MusicCountDownFragmentNew;
import com.talveno.cbti.packagelv.fragment.MusicCountDownFragmentNewZRY;
import com.talveno.cbti.packagelv.fragment.MusicFragmentNew;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel1;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel2;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel3;
import com.talveno.cbti.packagelv.presenter.MusicDetailPresenter;
import com.talveno.cbti.packagelv.presenter.MusicDetailPresenter1;
import com.talveno.cbti.packagelv.presenter.MusicDetailPresenter2;
import com.talveno.cbti.packagelv.presenter.MusicPresenter;
import com.talveno.cbti.packagelv.view.CircleSeekBar;
import com.talveno.cbti.utils.AnimUtils;
import com.talveno.cbti.view.dialog.CommonAlertDialog;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements MusicListView plus the callbacks of the single-track controller and countdown
 * fragments and of their ZRY list-mode counterparts. initView registers this activity on all four
 * fragments.
 */
public class MusicNew2Activity extends BaseActivity implements MusicListView,
		Music4ControllerFragmentNew.PlayerCallback,Music4ControllerFragmentNewZRY.ZryPlayerCallback,
		MusicCountDownFragmentNew.CountDownListener,MusicCountDownFragmentNewZRY.ZryCountDownListener {
	public int targetPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Handles a new intent while the activity already exists. setIntent keeps getIntent() in step
	 * with it. Unlike initFromIntent, it needs needvip, and it applies the VIP check from the
	 * intent extra before any slot or player is touched.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);

		String major_type = intent.getStringExtra("major_type");
		String did = intent.getStringExtra("did");
		String needvip = intent.getStringExtra("needvip");
		String title = intent.getStringExtra("title");

		// All three extras are required. If any one is null or empty, the screen and the players
		// are left as they are.
		if (TextUtils.isEmpty(major_type) || TextUtils.isEmpty(did)
				|| TextUtils.isEmpty(needvip)) {
			return;
		}

		// Requires musicData to be loaded. The loop skips pages until major_type matches, and
		// every branch after a match returns, so only the first matching page is handled.
		for (int i = 0; i < musicData.getMusicdata().size(); i++) {
			// 判断哪页
			if (musicData.getMusicdata().get(i).getMajor_type()
					.equals(major_type)) {

			} else {
				continue;
			}

			// The pager moves to the matching tab before the VIP check, so the buy dialog opens
			// over the right page.
			musicViewpager.setCurrentItem(i);// 设置当前页

			String pageTitle = musicData.getMusicdata().get(i).getTitle();
			String pagePrice = musicData.getMusicdata().get(i).getPrice();

			// needvip here comes from the intent, not from the song. "Y" opens the buy dialog with
			// this page's price and stops before any playback change.
			if (needvip.equals("Y")) {
				showBuyDialog(major_type, pagePrice, i);
				return;
			}
			// A page titled 自然音 switches to list mode. Any other page falls through to the
			// single-track code below.
			if (pageTitle.equals("自然音")){
				playMode = MODE_LIST;
				layoutbg.setVisibility(View.GONE);
				layoutbgzry.setVisibility(View.VISIBLE);
				// 设置引导gone
				if (layoutGuidance.isShown()) {
					hideGuidance(layoutGuidance);
				}
				// 显示自然音面板
				if(!layoutplayer2.isShown()){
					layoutplayer1.setVisibility(View.GONE);
					layoutplayer2.setVisibility(View.VISIBLE);
				}

				// Finds the song whose did matches. A match is marked isshow "1" before it enters
				// the slots, so the reload loop below starts it.
				for (int j = 0; j < musicData.getMusicdata().get(i).getLists().size(); j++) {
					if (musicData.getMusicdata()
							.get(i).getLists().get(j).getDid().equals(did)){

							// 选中状态
							MusicFragmentNew fragment = (MusicFragmentNew) pagerAdapter.getItem(i);
							currentPage = i;
							lastPlayingPage = i;

						musicData.getMusicdata()
								.get(i).getLists().get(j).setIsshow("1");

							// A song whose title is already in titleList is not added to a second
							// slot. The page selection and the isshow change made above remain.
							if (titleList.contains(musicData.getMusicdata()
									.get(i).getLists().get(j).getTitle())){
								return;
							}

						titleList.add(title);
						// With fewer than three icons, the song is appended to the next slot. With
						// three, it is appended and slot 0 is dropped. First, slot 0's song index
						// and icon URL are passed to the page fragment's setMusicIcon. For
						// example, slots [A,B,C] plus D become [B,C,D].
						if (iconUrls.size() < 3) {
								selectedSongs.add(musicData.getMusicdata().get(i).getLists().get(j));
							// 加入当前列表
							selectedIndexes.add(j);
							statusList.add(musicData.getMusicdata()
									.get(i).getLists().get(j).getIsshow());
							iconUrls.add(musicData.getMusicdata()
									.get(i).getLists().get(j).getMusic_icon());
						} else {
                            iconUrls.add(musicData.getMusicdata()
                                    .get(i).getLists().get(j).getMusic_icon());
                            selectedIndexes.add(j);
                            statusList.add(musicData.getMusicdata()
                                    .get(i).getLists().get(j).getIsshow());
                            selectedSongs.add(musicData.getMusicdata().get(i).getLists().get(j));

                            // 替换第一个图标
                                fragment.setMusicIcon(i, selectedIndexes.get(0), iconUrls.get(0));

                                // 删除第一个图标数据
                                iconUrls.remove(0);
								selectedIndexes.remove(0);
								statusList.remove(0);
								selectedSongs.remove(0);
								titleList.remove(0);

								// The dropped slot's ImageView moves to the end instead of being
								// discarded, so imageViews keeps three views and stays aligned
								// with the shifted lists.
								ImageView first = imageViews.get(0);
								imageViews.remove(0);
								imageViews.add(first);

						}
                            // Reloads every filled slot's icon, and restarts each slot with status
                            // "1" on its own presenter. The "-disable" marker is stripped only for
                            // loading here, and iconUrls keeps the URL as stored.
                            for (int i1 = 0; i1 < iconUrls.size(); i1++) {
                                String iconUrl = iconUrls.get(i1);
                                if (iconUrl.contains("-disable")){
                                    iconUrl = iconUrl.replaceAll("-disable","");
                                }
                                Glide.with(this)
                                        .load(iconUrl)
                                        .into(imageViews.get(i1));
                                String  slotStatus = statusList.get(i1);
                                if (i1 == 0){
                                    if (slotStatus.equals("1")){
                                        presenter1.clearCurrentTrack();
                                        presenter1.playSingle(selectedSongs.get(0));
                                    }

                                }else if (i1 == 1){
                                    if (slotStatus.equals("1")){
                                        presenter2.clearCurrentTrack();
                                        presenter2.playSingle(selectedSongs.get(1));
                                    }
                                }else if (i1 == 2){
                                    if (slotStatus.equals("1")){
                                        presenter3.clearCurrentMusic();
                                        presenter3.playSingle(selectedSongs.get(2));
                                    }
                                }

                            }
                            // The header shows every slot title followed by a space. For example,
                            // titles A and B give "A B ".
                            String titleText = "";
                            for (int i1 = 0; i1 < titleList.size(); i1 ++) {
                                titleText += titleList.get(i1) + " ";
                            }
                            texttitle.setText(titleText);
							// selectItem runs after the slots and players are updated, so the page
							// fragment reflects the final slot state.
							fragment.selectItem(i, j);
					}

				}
				return;
			}
			// Single-track path. isSongChosen unlocks the seek bar and the guidance button.
			playMode = MODE_SINGLE;
			isSongChosen = true;
			layoutbg.setVisibility(View.VISIBLE);
			layoutbgzry.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(title)){
				texttitle.setText(title);	
			}
			// 显示免疫单曲面板
			if (!layoutplayer1.isShown()) {
				layoutplayer2.setVisibility(View.GONE);
				layoutplayer1.setVisibility(View.VISIBLE);
			}
			// On a did match, the fragment highlights and plays the item, detailPresenter restarts
			// from clean metadata, and the song index is stored. onMusicEvent later compares that
			// stored index with a tapped song to choose between pause/resume and a fresh start.
			for (int j = 0; j < musicData.getMusicdata().get(i).getLists()
					.size(); j++) {
				if (musicData.getMusicdata().get(i).getLists().get(j).getDid()
						.equals(did)) {
					lastPlayingPage = i;
					MusicFragmentNew fragment = (MusicFragmentNew) pagerAdapter.getItem(i);
					fragment.playItem(i, j);
					currentSong = musicData.getMusicdata().get(i).getLists().get(j);

					detailPresenter.clearMetadata();
					detailPresenter.togglePlay(musicData.getMusicdata().get(i)
							.getLists().get(j));

					// The song index is saved under "position", and commit writes it
					// synchronously.
					prefsEditor.putString("position", String.valueOf(j));
					prefsEditor.commit();
				}
			}
			return;
		}

	}

	/**
	 * Duration in ms reported for list slot 0 through setCountDownTotalZry. onTimeStopClick opens
	 * the list countdown panel only while this is above zero.
	 */
	private int countDownTotalZry;

	/**
	 * Applies the launching intent once, from showMusicList after the first list load. Unlike
	 * onNewIntent, it does not need needvip. The VIP check uses the matched song's own needvip,
	 * and only on the single-track path.
	 */
	private void initFromIntent() {
		// 显示对应单曲音乐

		String major_type = getIntent().getStringExtra("major_type");
		String did = getIntent().getStringExtra("did");
		String title = getIntent().getStringExtra("title");

		// The title is set before the extras are checked, so the header shows it even when
		// major_type or did is missing.
		if (!TextUtils.isEmpty(title)){
			texttitle.setText(title);
		}

		if (TextUtils.isEmpty(major_type) || TextUtils.isEmpty(did)) {
			return;
		}

		for (int i = 0; i < musicData.getMusicdata().size(); i++) {
			// 判断哪页
			if (musicData.getMusicdata().get(i).getMajor_type()
					.equals(major_type)) {
				musicViewpager.setCurrentItem(i);
			} else {
				continue;
			}
			String pageTitle = musicData.getMusicdata().get(i).getTitle();
			if (pageTitle.equals("自然音")){
				playMode = MODE_LIST;
				layoutbg.setVisibility(View.GONE);
				layoutbgzry.setVisibility(View.VISIBLE);

				// The title is appended before the song is searched, so it lands in titleList even
				// if no did matches.
				titleList.add(title);
				// 设置引导gone
				if (layoutGuidance.isShown()) {
					hideGuidance(layoutGuidance);
				}
				// 显示自然音面板
				if(!layoutplayer2.isShown()){
					layoutplayer1.setVisibility(View.GONE);
					layoutplayer2.setVisibility(View.VISIBLE);
				}

				for (int j1 = 0; j1 < musicData.getMusicdata().get(i).getLists().size(); j1++) {

					if (musicData.getMusicdata()
							.get(i).getLists().get(j1).getDid().equals(did)){

							// 选中状态
							MusicFragmentNew fragment = (MusicFragmentNew) pagerAdapter.getItem(i);
							currentPage = i;
							lastPlayingPage = i;

							// 加入当前列表并更新图标
							selectedSongs.add(musicData.getMusicdata().get(i).getLists().get(j1));
							selectedIndexes.add(j1);

							statusList.add(musicData.getMusicdata()
									.get(i).getLists().get(j1).getIsshow());
							iconUrls.add(musicData.getMusicdata()
									.get(i).getLists().get(j1).getMusic_icon());
							// 加载
							Glide.with(this)
									.load(iconUrls.get(0))
									.into(imageViews.get(0));

                            // Status, icon and playback are read at index 0, the first slot of
                            // each list. "1" starts presenter1 from a cleared track, and any other
                            // status leaves it idle.
                            String slotStatus = statusList.get(0);
                            if (slotStatus.equals("1")){
                                presenter1.clearCurrentTrack();
                                presenter1.playSingle(selectedSongs.get(0));
                            }
							String titleText = "";
							for (int i1 = 0; i1 < titleList.size(); i1 ++) {
								titleText += titleList.get(i1) + " ";
							}
							texttitle.setText(titleText);
							fragment.selectItem(i, j1);
					}

				}
				return;
			}
			playMode = MODE_SINGLE;
			isSongChosen = true;
			layoutbg.setVisibility(View.VISIBLE);
			layoutbgzry.setVisibility(View.GONE);

			if (!TextUtils.isEmpty(title)){
				texttitle.setText(title);
			}
			// 显示免疫单曲面板
			if (!layoutplayer1.isShown()) {
				layoutplayer2.setVisibility(View.GONE);
				layoutplayer1.setVisibility(View.VISIBLE);
			}
			for (int j = 0; j < musicData.getMusicdata().get(i).getLists()
					.size(); j++) {
				if (musicData.getMusicdata().get(i).getLists().get(j).getDid()
						.equals(did)) {
					// A song flagged needvip "Y" opens the buy dialog with its page's price, and
					// returns before playback or the saved position change.
					String songNeedVip = musicData.getMusicdata().get(i).getLists().get(j).getNeedvip();
					String pagePrice =   musicData.getMusicdata().get(i).getPrice();
					if (songNeedVip.equals("Y")) {
						showBuyDialog(major_type,pagePrice,i);
						return;
					}
					MusicFragmentNew fragment = (MusicFragmentNew) pagerAdapter.getItem(i);
					fragment.playItem(i, j);
                    lastPlayingPage = i;
					currentSong = musicData.getMusicdata().get(i).getLists().get(j);
					detailPresenter.clearMetadata();
					detailPresenter.togglePlay(musicData.getMusicdata().get(i)
							.getLists().get(j));

					prefsEditor.putString("position", String.valueOf(j));
					prefsEditor.commit();
				}
			}
			return;
		}
	}

	/**
	 * Main-thread EventBus dispatcher. "selectmusic" carries the page, the song index, the play
	 * mode and, in list mode, the icon URL and the song bean. The purchase codes close an open pay
	 * dialog and call loadMusicList again. Most of them also store the page that setupPager should
	 * open.
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void onMusicEvent(EventBusModel model) {

		if ("selectmusic".equals(model.getCode())) {
			// 选中音乐事件
			isMusicSelected = true;

			// Payloads are unboxed by cast, so an event carrying another type throws
			// ClassCastException here.
			currentPage = (int) model.getObject(); // 当前选中的页
			selectedSongIndex = (int) model.getSecondObject(); // 当前选中的歌曲索引
			int songIndex = selectedSongIndex;
			playMode = (int) model.getThirdObject();
			String title = musicData.getMusicdata().get(currentPage).getLists()
					.get(songIndex).getTitle();

			// Read before anything in this handler writes it, so it holds the index of the
			// previously played single track, or null.
			String savedPosition = prefs.getString("position", null);

			// Single-track branch. It stops and clears all three list presenters before switching
			// panels.
			if (playMode == MODE_SINGLE) {

				isSingleLoop = false;
				isSongChosen = true;
				guidanceAdapter = new MusicDetailGuidanceAdapter(musicData
						.getMusicdata().get(currentPage).getLists().get(songIndex)
						.getGuidance());
				recyclerGuide.setAdapter(guidanceAdapter);
				guidance = musicData.getMusicdata().get(currentPage).getLists()
						.get(songIndex).getGuidance();
				// A song without guidance dims the guidance button to half alpha. onViewClicked
				// then shows a toast instead of opening the panel.
				if (guidance != null) {
					layouyonclick.setAlpha(1);
				} else {
					layouyonclick.setAlpha(0.5f);
				}
				layoutbg.setVisibility(View.VISIBLE);
				layoutbgzry.setVisibility(View.GONE);

				// 设置引导gone
				if (layoutGuidance.getVisibility() == View.VISIBLE) {
					layoutGuidance.setVisibility(View.GONE);
				}

				if (presenter1 != null) {
                    presenter1.clearCurrentTrack();
                    presenter1.pause(); // 停止播放
                }
                if (presenter2!= null) {
                    presenter2.clearCurrentTrack();
                    presenter2.pause(); // 停止播放
                }
                if (presenter3 != null) {
                    presenter3.clearCurrentMusic();
					presenter3.pausePlayback();
				}
				// 显示免疫单曲面板
				if (!layoutplayer1.isShown()) {
					// The panel swap animates only when the single-track panel is not already
					// shown. Each animation runs 800 ms, while visibility changes at once.
					Animation outToLeft = AnimationUtils.makeOutAnimation(this, true);

					outToLeft.setDuration(800);
					layoutplayer2.startAnimation(outToLeft);
					layoutplayer2.setVisibility(View.GONE);

					Animation inFromRight = AnimationUtils.makeInAnimation(this, true);

					inFromRight.setDuration(800);
					layoutplayer1.startAnimation(inFromRight);
					layoutplayer1.setVisibility(View.VISIBLE);
				}
				// 获取当前播放的歌曲对象
				currentSong = musicData.getMusicdata().get(currentPage).getLists().get(songIndex);

				if (!TextUtils.isEmpty(title)){
					texttitle.setText(title);
				}

				// 判断是否在播放音乐
				if (!TextUtils.isEmpty(savedPosition)) {
					// With a saved index: the same index on lastPlayingPage toggles, pausing when
					// isPlaying and resuming otherwise. The same index on another page, or a
					// different index, starts fresh after clearMetadata. Without a saved index,
					// resumeOrPlay is used. For example, saved "3", tapping song 3 on the last
					// page while it plays pauses it.
					if (String.valueOf(songIndex).equals(savedPosition)) {
						if (lastPlayingPage == currentPage) {
							// 同一页且相同位置，判断状态
							if (isPlaying) {
								// 正在播放 → 暂停
								detailPresenter.pausePlayback();
							} else {
								// 已暂停 → 恢复播放
								detailPresenter.resumeOrPlay(currentSong);
							}
						} else {
							detailPresenter.clearMetadata();
							detailPresenter.togglePlay(currentSong);
						}

						prefsEditor.putString("position", String.valueOf(songIndex));
						prefsEditor.commit();
					} else {
						// 不是当前播放歌曲 → 播放
						detailPresenter.clearMetadata();
						detailPresenter.togglePlay(currentSong);

						prefsEditor.putString("position", String.valueOf(songIndex));
						prefsEditor.commit();
					}
				} else {
					// 没有播放记录 → 播放
					detailPresenter.resumeOrPlay(currentSong);
					prefsEditor.putString("position", String.valueOf(songIndex));
					prefsEditor.commit();
				}
				// Updated after the decision, so the next tap is compared against this page.
				lastPlayingPage = currentPage;

			} else if (playMode == MODE_LIST) {
				// List branch. It first clears and pauses the single-track player.
				if (detailPresenter != null) {
					detailPresenter.clearMetadata();
					detailPresenter.pausePlayback();
				}

				layoutbg.setVisibility(View.GONE);
				layoutbgzry.setVisibility(View.VISIBLE);
				// 设置引导gone
				if (layoutGuidance.isShown()) {
					hideGuidance(layoutGuidance);
				}
				// Re-enables updateTimer, which the list pause-all button turns off.
				isTimerUpdateAllowed = true;

				// The "-disable" marker is removed before the URL is stored, so iconUrls holds the
				// loadable form for this path.
				String iconUrl = (String) model.getFourthObject();
                if (iconUrl.contains("-disable")){
                    iconUrl = iconUrl.replaceAll("-disable","");
                }
				// 获取当前要播放的歌曲
				MusiclistBean.MusicdataBean.ListsBean selectedSong = (MusiclistBean.MusicdataBean.ListsBean) model.getFiveObject();
				String  songStatus = selectedSong.getIsshow();

				// 显示自然音面板
				if(!layoutplayer2.isShown()){
					Animation outToLeft = AnimationUtils.makeOutAnimation(this, false);

					outToLeft.setDuration(800);
					layoutplayer1.startAnimation(outToLeft);
					layoutplayer1.setVisibility(View.GONE);

					Animation inFromRight = AnimationUtils.makeInAnimation(this, false);

					inFromRight.setDuration(800);
					layoutplayer2.startAnimation(inFromRight);
					layoutplayer2.setVisibility(View.VISIBLE);
				}
				//查重
				boolean isDuplicate = false;
				// Slots are matched by song index within a page. selectedIndexes stores no page
				// number.
				for (int i = 0; i < selectedIndexes.size(); i++) {
					if (selectedIndexes.get(i) == songIndex) {
						isDuplicate = true;
						break;
					}
				}

				// An existing slot toggles in place: status "2" pauses it and dims its icon to
				// 0.5, and "1" resumes it at full alpha. Slot order and the header title stay the
				// same, and the return skips the reload loop below.
				if (isDuplicate) {
					// 查找已存在的位置
					int existingPosition = -1;
					for (int i = 0; i < selectedIndexes.size(); i++) {
						if (selectedIndexes.get(i) == songIndex) {
							existingPosition = i;
							break;
						}
					}

					if (songStatus.equals("2")) {
						// 已存在 + 状态2 → 暂停

						Glide.with(this)
								.load(iconUrl)
								.into(imageViews.get(existingPosition));
						iconUrls.set(existingPosition,iconUrl);

						imageViews.get(existingPosition).setAlpha(0.5f);
						// Records paused song indexes in pause order. The replacement branch
						// prefers the slot holding the first entry.
						disabledIndexes.add(songIndex);

						if (existingPosition == 0) {
							presenter1.pause();
						} else if (existingPosition == 1) {
							presenter2.pause();
						} else if (existingPosition == 2) {
							presenter3.pausePlayback();
						}


					} else if (songStatus.equals("1")) {
						// 已存在 + 状态1 → 恢复播放
						for (int i = 0; i < disabledIndexes.size(); i ++) {
							if (disabledIndexes.get(i) == songIndex)
								disabledIndexes.remove(i);
						}
						Glide.with(this)
								.load(iconUrl)
								.into(imageViews.get(existingPosition));
						iconUrls.set(existingPosition,iconUrl);
						imageViews.get(existingPosition).setAlpha(1.0f);

						if (existingPosition == 0) {
							presenter1.resumeOrPlay(selectedSongs.get(0));
						} else if (existingPosition == 1) {
							presenter2.resumeOrPlay(selectedSongs.get(1));
						} else if (existingPosition == 2) {
							presenter3.onResumeClick(selectedSongs.get(2));
						}
					}
					statusList.set(existingPosition, songStatus);
					selectedSongs.set(existingPosition,selectedSong);
					// Reset so the following play-state callbacks from presenter1 and presenter2
					// reschedule the timer again.
					replaceMode = 0;
					return;
				} else {
					//有无暂停的歌曲
					boolean isReplace = false;
					// With all three slots full, a new song replaces a paused slot (status "2") if
					// one exists. Otherwise slot 0 is shifted out. For example, statuses [1,2,1]
					// put the new song into slot 1, and slots 0 and 2 keep playing.
					int mPosition = 0;
					// 处理替换逻辑
					if (iconUrls.size() >= 3) {
						for (int i = 0; i < selectedIndexes.size(); i++) {
							if (statusList.get(i).toString().equals("2")){
								isReplace = true;
								mPosition = i;
								break;
							}
						}
						if (isReplace){
							// After pause-all has set isReorderPending, the oldest slot is shifted
							// out instead of a paused one being replaced in place.
							if (!isReorderPending) {
								replaceMode = 0;
								// 找到第一个暂停歌曲的位置，找不到则用第一个状态为2的位置
								int index = mPosition;
								for (int i = 0; i < selectedIndexes.size(); i++) {
									// The slot holding the earliest-paused song index wins over
									// the first status-"2" slot found above.
									if (selectedIndexes.get(i) == disabledIndexes.get(0)){
										index = i;
										break;
									}
								}
								titleList.remove(index);
								iconUrls.remove(index);
								selectedIndexes.remove(index);
								statusList.remove(index);
								selectedSongs.remove(index);


								iconUrls.add(index,iconUrl);
								selectedIndexes.add(index,songIndex);
								statusList.add(index,songStatus);
								titleList.add(index,title);
								selectedSongs.add(index,selectedSong);

								ImageView slotView = imageViews.get(index);
								imageViews.remove(index);
								imageViews.add(index,slotView);
							}else {
								// replaceMode 1 stops setFirstTrackPlaying and setSecondTrackPlaying
								// from rescheduling the timer while the slots shift.
								replaceMode = 1;
								titleList.add(title);
								iconUrls.add(iconUrl);
								selectedIndexes.add(songIndex);

								statusList.add(songStatus);
								selectedSongs.add(selectedSong);
								// 移除第一个
								iconUrls.remove(0);
								selectedIndexes.remove(0);

								statusList.remove(0);
								selectedSongs.remove(0);
								titleList.remove(0);

								ImageView slotView = imageViews.get(0);
								imageViews.remove(0);
								imageViews.add(slotView);
							}
							// Cleared after either kind of replacement, so only the first new song
							// after a pause-all shifts the slots.
							isReorderPending = false;
						}else {
							//全部播放 替换
							replaceMode = 1;
							// Every slot is playing: the new song is appended, slot 0 is dropped,
							// and its ImageView moves to the end to stay aligned.
							titleList.add(title);
							iconUrls.add(iconUrl);
							selectedIndexes.add(songIndex);
							statusList.add(songStatus);
							selectedSongs.add(selectedSong);
							// 移除第一个
							iconUrls.remove(0);
							selectedIndexes.remove(0);

							statusList.remove(0);
							selectedSongs.remove(0);
							titleList.remove(0);

							ImageView slotView = imageViews.get(0);
							imageViews.remove(0);
							imageViews.add(slotView);
						}

					}  else {
                        // 未到 3 个 → 直接添加
                        iconUrls.add(iconUrl);
						selectedIndexes.add(songIndex);

						statusList.add(songStatus);
						selectedSongs.add(selectedSong);
                        titleList.add(title);
                    }


					// Reloads every filled slot. Status "1" restarts its presenter from a cleared
					// track, and any other status pauses it. The bound is iconUrls.size(), so
					// empty slots are not touched.
					for (int i = 0; i < iconUrls.size(); i++) {
						Glide.with(this).load(iconUrls.get(i)).into(imageViews.get(i));
						String slotStatus = statusList.get(i);
						if (i == 0){
							//启动和关闭
							if (slotStatus.equals("1")){
								presenter1.clearCurrentTrack();
								presenter1.playSingle(selectedSongs.get(0));
							}else {
								presenter1.pause();
							}

						}else if (i == 1){
							if (slotStatus.equals("1")){
								presenter2.clearCurrentTrack();
								presenter2.playSingle(selectedSongs.get(1));
							}else {
								presenter2.pause();
							}
						}else if (i == 2){
							if (slotStatus.equals("1")){
								presenter3.clearCurrentMusic();
								presenter3.playSingle(selectedSongs.get(2));
							}else {
								presenter3.pausePlayback();
							}
						}

					}
				}


				// Rebuilt after each change, so the header follows the current slot order.
				String titleText = "";
				for (int i1 = 0; i1 < titleList.size(); i1 ++) {
					titleText += titleList.get(i1) + " ";
				}
				texttitle.setText(titleText);

				// Once the list loop button has been pressed, each new list selection posts a
				// MusicTabLoadRunnable 3000 ms later on a Handler made on the main thread.
				if (isLoopStarted) {
					new Handler().postDelayed(new MusicTabLoadRunnable(this), 3000);
				}

			}

		} else if ("buy_music_finish".equals(model.getCode())) {
			// 购买音乐完成事件
			// 关闭支付对话框
			if (payDialog != null && payDialog.isShowing()) {
				payDialog.dismiss();
			}

			// setupPager opens the pager on pendingPageIndex the next time the list is shown.
			pendingPageIndex = (int) model.getObject();

			detailPresenter.loadMusicList(this);
		} else if ("update_Evaluated".equals(model.getCode())) {
			if (payDialog != null && payDialog.isShowing()) {
				payDialog.dismiss();
			}

			// pendingPageIndex is left unchanged, so the pager reopens on the page stored before.
			detailPresenter.loadMusicList(this);

		} else if ("on_payment_successed".equals(model.getCode())) {
		} else if ("buy_vip_activity".equals(model.getCode())) {
			// 会员购买成功事件
			// 关闭支付对话框
			if (payDialog != null && payDialog.isShowing()) {
				payDialog.dismiss();
			}

			pendingPageIndex = (int) model.getObject();

			detailPresenter.loadMusicList(this);
		} else if ("finish_buy_activity".equals(model.getCode())) {

			if (payDialog != null && payDialog.isShowing()) {
				payDialog.dismiss();
			}

			pendingPageIndex = (int) model.getObject();
			detailPresenter.loadMusicList(this);
		}
	}

	@BindView(R.id.imgback)
	ImageView imgback;
	@BindView(R.id.tab_music)
	XTabLayout tabMusic;
	@BindView(R.id.music_viewpager)
	ViewPager musicViewpager;
	@BindView(R.id.imgmusciplay)
	ImageView imgmusciplay; // 封面圆形view
	@BindView(R.id.img_guidance)
	ImageView imgGuidance;
	@BindView(R.id.layouyonclick)
	LinearLayout layouyonclick; // 引导按钮
	@BindView(R.id.recycler_guide)
	RecyclerView recyclerGuide;
	/**
	 * Single-track and list-mode backgrounds. Each mode switch makes one visible and hides the
	 * other.
	 */
	@BindView(R.id.layoutbg)
	LinearLayout layoutbg;
	@BindView(R.id.layoutbgzry)
	LinearLayout layoutbgzry;
	@BindView(R.id.layoutfragemne)
	RelativeLayout layoutfragemne;
	@BindView(R.id.layout_guidance)
	LinearLayout layoutGuidance;
	@BindView(R.id.layout_nodata)
	LinearLayout layoutNodata;
	// 两个播放布局：免疫单曲和自然音
	@BindView(R.id.layoutplayer1)
	RelativeLayout layoutplayer1;
	@BindView(R.id.layoutplayer2)
	RelativeLayout layoutplayer2;
	// 3个自然音的图标
	@BindView(R.id.img1)
	ImageView img1;
	@BindView(R.id.img2)
	ImageView img2;
	@BindView(R.id.img3)
	ImageView img3;

	@BindView(R.id.imgplay2)
	ImageView imgplay2;
	@BindView(R.id.text_reload)
	TextView textReload;
	@BindView(R.id.texttitle)
	TextView texttitle;
	@BindView(R.id.imgsearch)
	ImageView imgsearch;
	@BindView(R.id.textime_start)
	TextView textimeStart;
	@BindView(R.id.texttime_end)
	TextView texttimeEnd;

	/**
	 * Slide-in countdown panels for single-track and list mode. While one is visible, the back key
	 * only hides it.
	 */
	@BindView(R.id.ll_containernew)
	LinearLayout llContainernew;
	@BindView(R.id.ll_containernewzry)
	LinearLayout llContainernewzry;


	@BindView(R.id.circle_seekbar)
	CircleSeekBar circleSeekbar;   // 圆形进度条
	/**
	 * Looked up by id in initView. They are not created by this activity.
	 */
	private Music4ControllerFragmentNew controllerFragment;
	Music4ControllerFragmentNewZRY controllerFragmentZry;
	private MusicCountDownFragmentNew countDownFragment;
	MusicCountDownFragmentNewZRY countDownFragmentZry;


	/**
	 * Parallel slot lists: index i in selectedSongs, iconUrls, selectedIndexes, statusList and
	 * titleList describes one list slot, shown in imageViews.get(i) and played by presenter i+1.
	 * Any insert, remove or shift has to be applied to all of them at the same index.
	 */
	public List<MusiclistBean.MusicdataBean.ListsBean> selectedSongs = new ArrayList<>();
	public List<String> iconUrls = new ArrayList<>();
	public List<ImageView> imageViews                  = new ArrayList<>();
    public List<Integer> selectedIndexes         = new ArrayList<>();
    /**
     * "1" means the slot is playing and "2" means it is paused.
     */
    public List<String> statusList               = new ArrayList<>(); // 自然音音乐状态

    public List<String> titleList               = new ArrayList<>(); // 自然音音乐标题

    /**
     * Song indexes of paused slots in pause order. Resume-all clears it.
     */
    public List<Integer> disabledIndexes = new ArrayList<>();
    List<MusicFragmentNew> fragments = new ArrayList<>();

    String fromActivity = "";      // 是否从上个页面进入
    int currentPage = 0;
    public List<Integer>  playedIndexes           = new ArrayList<>();
    public List<Integer>  skippedIndexes          = new ArrayList<>();

	/**
	 * The "switchmusic" preferences hold the single-track "position". The back key and the close
	 * button clear them when leaving.
	 */
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	 // 页签适配器
	MusicPagerAdapter pagerAdapter;
   // Presenter
	MusicPresenter detailPresenter;
	/**
	 * One presenter per list slot: presenter1 for slot 0, presenter2 for slot 1, presenter3 for
	 * slot 2. presenter3 is a different class, so it uses clearCurrentMusic, pausePlayback and
	 * onResumeClick.
	 */
	MusicDetailPresenter1 presenter1;
	MusicDetailPresenter2 presenter2;
	MusicDetailPresenter  presenter3;

    MusicDetailGuidanceAdapter guidanceAdapter;
	MusicFragmentNew currentFragment;
    /**
     * -1 means no single track has played yet, so the first comparison with currentPage fails.
     */
    int lastPlayingPage = -1;
    // 当前选中的歌曲
	MusiclistBean.MusicdataBean.ListsBean currentSong;
    // 圆形进度条的旋转动画
	ObjectAnimator circleRotateAnimator;

    // 状态标志
    boolean isMusicSelected = false;
    /**
     * Latest play states reported by the presenters. updateTimer keeps the countdown running while
     * any list flag is true.
     */
    boolean isPlaying       = false;
    boolean isFirstTrackPlaying  = false;
    boolean isSecondTrackPlaying = false;
    boolean isThirdTrackPlaying  = false;

	private boolean isSingleLoop = false; // 免疫单曲是否在循环
	
    /**
     * Once true, these stop the duration callbacks from reapplying their slot's countdown. Only
     * the countdown listener callbacks and onLoopClick set them, and nothing in this class sets
     * them back to false.
     */
    boolean isFirstTrackCountDownSet  = false;
    boolean isSecondTrackCountDownSet = false;
    boolean isThirdTrackCountDownSet  = false;

	private boolean isLoopPending = false;

    // 播放模式
	int playMode = MODE_SINGLE; // 默认为单曲模式

    /**
     * Single-track duration in ms from setSingleTrackDuration. While it is zero, the timer panel
     * button shows a toast instead.
     */
    private int countDownTotal;
    /**
     * Durations reported for slots 1 and 2. Zero keeps onLoopClick and onFinish from marking those
     * slots' countdowns as set.
     */
    int secondTrackDuration;
    int thirdTrackDuration;

	int selectedSongIndex;

	// 播放指导
	RelaxMusicGuidance guidance;

    // 是否允许播放
	boolean isTimerUpdateAllowed = true;

	/**
	 * Countdown length in ms that resetTimer copies into remainingMillis. It is set from a song's
	 * playnum or from onCountChanged.
	 */
	private int timerDurationMillisHolder;

	// 定时器相关
	private Timer countTimer;

	private TimerTask countTimerTask;

	/**
	 * Milliseconds left in the list countdown. CountDownTask lowers it on the Timer thread, and
	 * onPause2 and onZryStop pass it to the countdown fragment.
	 */
	long remainingMillis;

	private int timerState = 0; // 0-未启动,1-运行中

	/**
	 * Both the timer period and the amount taken off per tick.
	 */
	private long tickMillis = 1000;

	/**
	 * Receives message 1 after each tick and after the timer is stopped on exit or on loop.
	 */
	private Handler uiHandler = new MusicCountDownHandler(this);

	/**
	 * The latest buy dialog. Purchase events dismiss it if it is still showing.
	 */
	Dialog payDialog; // 支付对话框

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Builds the screen. Both controller fragments and both countdown fragments get this activity
	 * as callback, each presenter gets its own ViewModel, and the list load starts. The slot views
	 * are collected here, before any slot code can index them.
	 */
	@Override
	protected void initView() {
		hideTitleBar();

		// getString returns null until a position has been saved, which the controllers and
		// onMusicEvent treat as nothing played.
		prefs = getSharedPreferences("switchmusic", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		fromActivity = getIntent().getStringExtra("fromactivity");

		initCircleRotation();  // 初始化圆形进度条角度

		String savedPosition = prefs.getString("position", null);

		// 免疫初始化
		controllerFragment = (Music4ControllerFragmentNew)
									 getSupportFragmentManager().findFragmentById(R.id.bottom_controllernew);

		controllerFragment.setCallback(this);
		// Sent once here and refreshed on every single-track play-state report.
		controllerFragment.setSavedPosition(savedPosition);

		countDownFragment = (MusicCountDownFragmentNew)
									getSupportFragmentManager().findFragmentById(R.id.count_down_fragmentnew);
		// countDownTotal is still 0 here. setSingleTrackDuration passes the real total once a
		// duration arrives.
		countDownFragment.setTotalDuration(countDownTotal);
		countDownFragment.setListener(this);


		// 自然音初始化
        controllerFragmentZry = (Music4ControllerFragmentNewZRY)
                                        getSupportFragmentManager().findFragmentById(R.id.bottom_controllernewzry);

        controllerFragmentZry.setCallback(this);
		// No slots are filled yet, so the list controller starts with a selected count of 0.
		controllerFragmentZry.setSelectedCount(selectedSongs.size());
		countDownFragmentZry = (MusicCountDownFragmentNewZRY)
									   getSupportFragmentManager().findFragmentById(R.id.count_down_fragmentnewzry);
		countDownFragmentZry.setTotalDuration(countDownTotalZry);
		countDownFragmentZry.setListener(this);


		// 初始化ViewModel和Presenter
		MusicDetailViewNewModel model = ViewModelProviders.of(this).get(MusicDetailViewNewModel.class);
		// loadMusicList is given this activity, which implements MusicListView's showMusicList and
		// showNoData.
		detailPresenter = new MusicPresenter(model, this);
		detailPresenter.loadMusicList(this);
		detailPresenter.observeViewModel(this);

		// Slots 0, 1 and 2 get separate presenters, each on its own ViewModel class.
		MusicDetailViewNewModel1 model1 = ViewModelProviders.of(this).get(MusicDetailViewNewModel1.class);
		presenter1 = new MusicDetailPresenter1(model1, this);
		presenter1.observeData(this);

		MusicDetailViewNewModel2 model2 = ViewModelProviders.of(this).get(MusicDetailViewNewModel2.class);
		presenter2 = new MusicDetailPresenter2(model2, this);
		presenter2.observeData(this);

		MusicDetailViewNewModel3 model3 = ViewModelProviders.of(this).get(MusicDetailViewNewModel3.class);
		presenter3 = new MusicDetailPresenter(model3, this);
		presenter3.bind(this);

		model.statusData.observe(this, new MusicDetailObserver(this));


		// Must run before any slot code, since every slot path indexes imageViews.
		collectImageViews();

		// ViewPager监听
		musicViewpager.addOnPageChangeListener(new MusicPageChangeListener(this));

		// 圆形进度条
		circleSeekbar.setOnSeekBarChangeListener(new CircleSeekBarChangeListener());

		recyclerGuide.setLayoutManager(new LinearLayoutManager(this));

		initDiscAnimator();  // 初始化唱片动画

	}

	// 播放/暂停按钮
	@Override
	public void onStartPauseClick2(boolean isPlaying) {
        // The flag is the current state: true pauses, and false resumes or starts currentSong.
        if (isPlaying) {
            detailPresenter.pausePlayback();
        } else {
			detailPresenter.resumeOrPlay(currentSong);
        }
	}

	// 单曲循环播放
	@Override
	public void onLoopClick2() {
		// Loop mode is recorded before the presenter call, so duration reports that arrive
		// afterwards leave the countdown fragment alone.
		isSingleLoop = true;

		showToast("单曲循环播放");

		detailPresenter.finishCountDown(currentSong);
	}

	// 定时关闭
	@Override
	public void onTimeStopClick2() {
        // The single-track timer panel opens only after a positive duration has been reported.
        // Otherwise a toast explains the failure.
        if (countDownTotal > 0){
            if (llContainernew.getVisibility() != View.VISIBLE) {
                AnimUtils.showTranslateAnim(llContainernew);

                detailPresenter.setCountDownPanelShown(true);
            }
        }else {
            showToast("获取音乐信息失败，无法定时关闭");
        }
	}

	/**
	 * List pause-all and resume-all. Pausing marks every slot "2", records each song index in
	 * disabledIndexes, tells the page fragment, dims all icons and sets isReorderPending. Resuming
	 * resumes each filled slot on its presenter, marks every slot "1", clears disabledIndexes and
	 * restores full alpha.
	 */
	@Override
	public void onStartPauseClick(boolean isPlaying) {
        // isTimerUpdateAllowed false makes updateTimer a no-op until the next list selection.
        // Presenter callbacks then cannot restart the countdown while everything is paused.
        isTimerUpdateAllowed = false;
        // true cancels the Timer. false starts a new one from the current remainingMillis.
        pauseOrResumeTimer(isPlaying);
		if (isPlaying) {
            isReorderPending = true;
			presenter1.pause();
			presenter2.pause();
			presenter3.pausePlayback();

            MusicFragmentNew fragment = (MusicFragmentNew) pagerAdapter.getItem(currentPage);
            for (int i = 0; i < selectedIndexes.size(); i++) {

                statusList.set(i,"2");
                disabledIndexes.add(selectedIndexes.get(i));
                fragment.addToSelected(currentPage,selectedIndexes.get(i));
            }

            for (int i = 0; i < imageViews.size(); i ++) {
                imageViews.get(i).setAlpha(0.5f);
            }
		} else {

			for (int i = 0; i < iconUrls.size(); i++) {
			    if (i == 0){
                    presenter1.resumeOrPlay(selectedSongs.get(0));
                }else if (i == 1){
                    presenter2.resumeOrPlay(selectedSongs.get(1));
                }else if (i == 2){
                    presenter3.onResumeClick(selectedSongs.get(2));
                }
            }

            MusicFragmentNew fragment = (MusicFragmentNew) pagerAdapter.getItem(currentPage);
            for (int i = 0; i < selectedIndexes.size(); i++) {
                statusList.set(i,"1");
                disabledIndexes.clear();
                fragment.startPlaying(currentPage,selectedIndexes.get(i));
            }

            for (int i = 0; i < imageViews.size(); i ++) {
                imageViews.get(i).setAlpha(1.0f);
            }
		}

	}
    /**
     * Set by the list loop button. From then on, each new list selection posts the delayed
     * MusicTabLoadRunnable.
     */
    boolean isLoopStarted = false;
    // 单曲循环播放
    @Override
	public void onLoopClick(){
        // List loop. If a Timer exists, it is cancelled and remainingMillis is refilled from the
        // holder before message 1 is posted. Then the countdown flags are set and each filled
        // slot's presenter gets finishCountDown.
        isLoopStarted = true;
        if (countTimer != null) {
			countTimer.cancel(); // 先停止定时器线程
			resetTimer(); // 重置定时器状态

			uiHandler.sendEmptyMessage(1);
		}
        isFirstTrackCountDownSet = true;
        // Timer flags are set only for slots that have a duration, so setSecondTrackDuration and
        // setThirdTrackDuration stop reapplying their steps.
        if (secondTrackDuration != 0 ) {
            isSecondTrackCountDownSet = true;
        }
        if (thirdTrackDuration != 0 ) {
            isThirdTrackCountDownSet = true;
        }
		showToast("单曲循环播放");

		for (int i = 0; i < iconUrls.size(); i++) {
			if (i == 0){
				presenter1.finishCountDown(selectedSongs.get(0));
			}else if (i == 1){
				presenter2.finishCountDown(selectedSongs.get(1));
			}else if (i == 2){
				presenter3.finishCountDown(selectedSongs.get(2));
			}
		}
	}

	// 定时关闭
	@Override
	public void onTimeStopClick() {
        // The list timer panel opens only after slot 0 reported a positive duration. Only
        // presenter1 is told that the panel is shown.
        if (countDownTotalZry > 0){
            if (llContainernewzry.getVisibility() != View.VISIBLE) {
                AnimUtils.showTranslateAnim(llContainernewzry);
                presenter1.setCountDownPanelShown(true);
            }
        }else {
            showToast("获取音乐信息失败，无法定时关闭");
        }
	}

    /**
     * Hides the list panel and tells all three presenters that it is hidden.
     */
    @Override
    public void onDismiss() {
        if (llContainernewzry.getVisibility() == View.VISIBLE) {
            AnimUtils.hideTranslateAnim(llContainernewzry);
            presenter1.setCountDownPanelShown(false);
            presenter2.setCountDownPanelShown(false);
            presenter3.setCountDownPanelShown(false);
        }
    }

    // 自然音倒计时回调接口实现
    @Override
    public void onZryStart() {
        // Set first, so a later setCountDownTotalZry does not restart the timer from playnum. The
        // preset then comes from slot 0's playnum, so at least one slot has to be filled.
        isFirstTrackCountDownSet = true;    // 设置运行状态

		controllerFragmentZry.showTimerSelected();
        countDownFragmentZry.selectPreset(selectedSongs.get(0).getPlaynum());
    }

    @Override
    public void onPause2() {
        // The flag is set before applying, so later setSecondTrackDuration reports do not overwrite
        // this step.
        isSecondTrackCountDownSet = true;

        controllerFragmentZry.showTimerSelected();
        // The slot-1 countdown starts from the time currently left on the list timer.
        countDownFragmentZry.applyCountDown2(remainingMillis);
    }

    /**
     * Same as onPause2, for slot 2.
     */
    @Override
    public void onZryStop() {
        isThirdTrackCountDownSet = true;

        controllerFragmentZry.showTimerSelected();
        countDownFragmentZry.applyCountDown3(remainingMillis);

    }

    /**
     * Marks slot 0's countdown as set, and slots 1 and 2 where a duration was reported. It resumes
     * every filled slot with status "1", then closes the panel through onDismiss.
     */
    @Override
    public void onFinish() {
        isFirstTrackCountDownSet = true;    // 设置运行状态
        if (secondTrackDuration != 0 ) {
            isSecondTrackCountDownSet = true;
        }
        if (thirdTrackDuration != 0 ) {
            isThirdTrackCountDownSet = true;
        }

        controllerFragmentZry.showTimerSelected();

        for (int i = 0; i < iconUrls.size(); i++) {
            String  slotStatus = statusList.get(i);
            if (i == 0){
                if (slotStatus.equals("1")){
                    presenter1.resumeOrPlay(selectedSongs.get(0));
                }

            }else if (i == 1){
                if (slotStatus.equals("1")){
                    presenter2.resumeOrPlay(selectedSongs.get(1));
                }
            }else if (i == 2){
                if (slotStatus.equals("1")){
                    presenter3.onResumeClick(selectedSongs.get(2));
                }
            }

        }
        onDismiss();
    }

	// 音乐列表显示回调
	@Override
	public void showMusicList(MusiclistBean musicList) {
		// A null list leaves the current pages and data in place.
		if (musicList != null) {
			musicViewpager.setVisibility(View.VISIBLE);
			layoutNodata.setVisibility(View.GONE);
			// Assigned before setupPager and initFromIntent, since both read musicData.
			musicData = musicList;
			setupPager(musicList);

			// Intent-driven playback runs after the first successful list load when fromactivity
			// is "1".
			if (!TextUtils.isEmpty(fromActivity)
					&& fromActivity.equals("1")) {
				initFromIntent();
				fromActivity = "";
			}
		}
	}

	@Override
	public void showNoData(String name) {
		musicViewpager.setVisibility(View.GONE);
		layoutNodata.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPlayError() {
		// Network failure dialog. The positive button goes through GoToSettingsListener, and the
		// negative button only closes it.
		CommonAlertDialog dialogs = new CommonAlertDialog(this, 0);
		dialogs.build().setTitle("网络连接失败")
				.setMessage("请到设置里面开启您的网络")
				.setPositiveButton("去设置", new GoToSettingsListener(this))
				.setNegativeButton("取消", null).show();
	}

	@Override
	public void showPlayPosition(int positionMillis) {
		// The bar moves only for positive positions, while the start label shows every position, 0
		// included.
		if (positionMillis > 0) {
			circleSeekbar.setProgress(positionMillis);
		}
		textimeStart.setText(formatDuration(positionMillis));
	}

	/**
	 * 初始化唱片封面旋转动画
	 */
	private void initDiscAnimator() {
		// 创建从0度到360度的旋转动画
		discAnimator = ObjectAnimator.ofFloat(imgmusciplay, "rotation", 0f, 360f);
		// One full turn of the cover takes 60000 ms, linear, restarting forever.
		discAnimator.setDuration(60000L); // 动画持续时间
		discAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环
		discAnimator.setRepeatMode(ObjectAnimator.RESTART); // 重新开始动画
		discAnimator.setInterpolator(new LinearInterpolator()); // 匀速动画
	}

	// 设置免疫单曲播放状态
	@Override
	public void setSingleTrackPlaying(boolean isPlaying) {

		// 旋转动画
		if (isPlaying) {
			// The first play starts the animator. Later plays resume it from the angle where it
			// paused.
			if (rotationState == 0) {
				discAnimator.start();
			} else {
				discAnimator.resume();
			}
			rotationState = 1;
		} else {
			discAnimator.pause();
		}
		// 更新状态变量
		this.isPlaying = isPlaying;

		controllerFragment.setStartPauseSelected(isPlaying);
		// Re-read on every report, so the controller sees the index the latest selection saved.
		String savedPosition = prefs.getString("position", null);
		controllerFragment.setSavedPosition(savedPosition);
	}

	/**
	 * Passes all three slot flags together, so the list controller shows their combined state, and
	 * refreshes the selected count from selectedSongs.
	 */
	@Override
	public void setFirstTrackPlaying(boolean isFirstTrackPlaying) {

		// 更新状态变量
		this.isFirstTrackPlaying = isFirstTrackPlaying;

		controllerFragmentZry.updateStartPause(this.isFirstTrackPlaying,this.isSecondTrackPlaying,this.isThirdTrackPlaying);
		controllerFragmentZry.setSelectedCount(selectedSongs.size());
		// 重新调度定时器
		if (replaceMode != 1) {
			updateTimer(this.isFirstTrackPlaying,this.isSecondTrackPlaying,this.isThirdTrackPlaying);
		}
	}

	@Override
	public void setSecondTrackPlaying(boolean isSecondTrackPlaying) {

		// 更新状态变量
		this.isSecondTrackPlaying = isSecondTrackPlaying;

		controllerFragmentZry.updateStartPause(this.isFirstTrackPlaying,this.isSecondTrackPlaying,this.isThirdTrackPlaying);
		controllerFragmentZry.setSelectedCount(selectedSongs.size());
		// 重新调度定时器

		if (replaceMode != 1) {
			updateTimer(this.isFirstTrackPlaying,this.isSecondTrackPlaying,this.isThirdTrackPlaying);
		}
	}

	@Override
	public void setThirdTrackPlaying(boolean isThirdTrackPlaying) {

		// 更新状态变量
		this.isThirdTrackPlaying = isThirdTrackPlaying;

		controllerFragmentZry.updateStartPause(this.isFirstTrackPlaying,this.isSecondTrackPlaying,this.isThirdTrackPlaying);
		// Unlike slots 0 and 1, this callback reschedules the timer whatever replaceMode is.
		controllerFragmentZry.setSelectedCount(selectedSongs.size());
		// 重新调度定时器
		updateTimer(this.isFirstTrackPlaying,this.isSecondTrackPlaying,this.isThirdTrackPlaying);
	}

	// 根据自然音播放状态停止或重启定时器
	public void updateTimer(boolean firstTrackPlaying, boolean secondTrackPlaying, boolean thirdTrackPlaying) {
		// Does nothing while pause-all has disabled updates or before any Timer exists. A restart
		// makes a new Timer, so remainingMillis carries over and the next tick comes one
		// tickMillis later.
		if (!isTimerUpdateAllowed) { return; }
		if (countTimer == null) return;

		boolean shouldRun = firstTrackPlaying || secondTrackPlaying || thirdTrackPlaying;

        if (!shouldRun) {
            Log.e("isplay","111111111111111111");
            countTimer.cancel(); // 完全停止，不恢复
        } else {
            Log.e("isplay","2222222222222222222");
            countTimer.cancel();
            startTimer();
        }
        Log.e("isplay"," ");
    }

	/**
	 * Resume starts a fresh Timer even when none existed before, counting on from remainingMillis.
	 */
	private void pauseOrResumeTimer(boolean isMusicPlaying) {
        if (isMusicPlaying) {
            // 暂停播放 → 暂停计时
            if (countTimer != null) {
                countTimer.cancel();
            }

        } else {
            // 继续播放 → 恢复计时
            startTimer();

        }
	}

	// 定时器变化回调
	@Override
	public void onCountChanged(int duration) {
		// A new preset from the countdown fragment applies only once a Timer exists. It becomes
		// the holder, remainingMillis is refilled, and ticking restarts.
		if (countTimer != null) {
			countTimer.cancel(); // 停止当前线程
			timerDurationMillisHolder = duration;
			resetTimer(); // 重置状态
			startTimer(); // 启动线程
		}
	}

	// 按歌曲的playnum设置定时时长并启动定时器
	private void setTimerFromPlayNum() {
		// Reads the last selected song (currentPage, selectedSongIndex). playnum 1, 2 and 3 give
		// 900000, 1800000 and 3600000 ms, and other values keep the previous holder.
		int playNum = musicData.getMusicdata().get(currentPage).getLists()
				.get(selectedSongIndex).getPlaynum();
		if (playNum == 1) {
			timerDurationMillisHolder = 15 * 60 * 1000;
		} else if (playNum == 2) {
			timerDurationMillisHolder = 30 * 60 * 1000;
		} else if (playNum == 3) {
			timerDurationMillisHolder = 60 * 60 * 1000;
		}
		if (countTimer != null) {
			countTimer.cancel();
		}
		resetTimer();
		startTimer();
		timerState = 1;
	}

	/**
	 * Each call makes a new Timer and task and replaces the countTimer reference, so a previous
	 * Timer keeps running unless it was cancelled first.
	 */
	private void startTimer() {
		countTimer = new Timer();
		countTimerTask = new CountDownTask();
		// The first tick runs one tickMillis after the start, so each second is taken off once it
		// has passed.
		countTimer.scheduleAtFixedRate(countTimerTask, tickMillis, tickMillis);
	}

	/**
	 * Task for count down.
	 */
	private class CountDownTask extends TimerTask {
		/**
		 * Runs on the Timer's own thread. uiHandler brings each tick to the main thread, and
		 * message 1 is also sent on the final tick.
		 */
		@Override
		public void run() {
			remainingMillis -= tickMillis;
			// The task stops once the remaining time reaches or passes zero. For example,
			// 900000 ms reaches zero after 900 ticks.
			if (remainingMillis <= 0) {
				cancel();
				resetTimer();
			}
			uiHandler.sendEmptyMessage(1);
		}

	}

	/**
	 * Refills remainingMillis from the holder, so the next start counts the full length again.
	 */
	private void resetTimer() {
		timerState = 0;
		remainingMillis = timerDurationMillisHolder;
	}

	/**
	 * For example, 125000 ms gives minute 2 and 5000 ms left, so "02:05". Minutes are not capped
	 * at 59, so 3600000 gives "60:00".
	 */
	String formatTimeCountDown(long millis) {
		int minute = 0;
		if (millis >= 60000) {
			minute = (int) (millis / (1000 * 60));
			millis = millis - (minute * 1000 * 60);
		}
		int second = (int) (millis / 1000);
		return twoDigits(minute) + ":" + twoDigits(second);
	}

	private String twoDigits(int time) {
		return String.format("%02d", time);
	}

	// 免疫单曲时长
	@Override
	public void setSingleTrackDuration(int durationMillis) {
		// Sets the seek bar maximum and the labels from the duration, for example 185000 gives
		// "03:05". The countdown fragment and the playnum check run only when not looping and the
		// duration is positive.
		countDownTotal = durationMillis;

		if (countDownTotal > 0){
			circleSeekbar.setProgressMax(countDownTotal);
		}
		textimeStart.setText(formatDuration(0));
		texttimeEnd.setText(formatDuration(countDownTotal));

		if (!isSingleLoop
				&& countDownTotal > 0
				&& countDownFragment != null) {
			countDownFragment.setTotalDuration(countDownTotal);

			detailPresenter.checkPlayNum();
		}

	}

	/**
	 * Slot 0's duration. On the first report before a slot-0 countdown is set, presenter1 handles
	 * playnum and the timer restarts from the last selected song's playnum.
	 */
	@Override
	public void setCountDownTotalZry(int millis) {
	    countDownTotalZry = millis;
        if (!isFirstTrackCountDownSet
        		&& countDownTotalZry > 0
        			&& countDownFragmentZry != null) {
            countDownFragmentZry.setTotalDuration(countDownTotalZry);

            presenter1.handlePlayNum();
			setTimerFromPlayNum();
        }
	}

	/**
	 * Sets slot 1's countdown step in the fragment and lets presenter2 handle playnum, until the
	 * slot-1 countdown is marked set.
	 */
	@Override
	public void setSecondTrackDuration(int millis) {
		secondTrackDuration = millis;
		if (!isSecondTrackCountDownSet
				&& secondTrackDuration > 0
					&& countDownFragmentZry != null) {
			countDownFragmentZry.setStepMills2(secondTrackDuration);

			presenter2.handlePlayNum();
		}
	}

	/**
	 * Same as setSecondTrackDuration, for slot 2 and presenter3.
	 */
	@Override
	public void setThirdTrackDuration(int millis) {
        thirdTrackDuration = millis;
		if (!isThirdTrackCountDownSet
				&& thirdTrackDuration > 0
					&& countDownFragmentZry != null) {
			countDownFragmentZry.setStepMills3(thirdTrackDuration);

			presenter3.checkPlayNum();
		}
	}

    /**
     * A finished single track shows the loop state on the single-track controller.
     */
    @Override
    public void onPlayCompleted() {
		if (controllerFragment != null) {
			controllerFragment.showLoopSelected();
		}
    }

	/**
	 * This single-track report and the slot reports below show the loop state on the list
	 * controller. The slot-2 report does nothing.
	 */
	@Override
	public void onSingleTrackUnlimited() {
		if (controllerFragmentZry != null) {
			controllerFragmentZry.showLoopSelected();
		}
	}

	@Override
	public void onFirstTrackUnlimited() {
		if (controllerFragmentZry != null) {
			controllerFragmentZry.showLoopSelected();
		}
	}

	@Override
	public void onSecondTrackUnlimited() {
		if (controllerFragmentZry != null) {
			controllerFragmentZry.showLoopSelected();
		}
	}

	@Override
	public void onThirdTrackUnlimited() {

	}

	@Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen destroyed without the back key or the close button (rotation, the system) stops
        // its count timer and releases its players here. After those paths this runs again harmlessly.
        if (countTimer != null) {
            countTimer.cancel();
        }
        if (detailPresenter != null) {
            detailPresenter.release();
            presenter1.release();
            presenter2.release();
            presenter3.release();
        }
    }


    // 关闭
    @Override
    public void dismiss() {
		// Hides the single-track panel and tells detailPresenter that it is hidden.
		if (llContainernew.getVisibility() == View.VISIBLE) {
			AnimUtils.hideTranslateAnim(llContainernew);
			detailPresenter.setCountDownPanelShown(false);
		}
	}

	// 免疫单曲回调
	@Override
	public void onFinish2() {
		// isSingleLoop true keeps setSingleTrackDuration from reapplying the countdown after this point.
		isSingleLoop = true;
		// Resumes currentSong only if one was chosen, then closes the panel through dismiss.
		controllerFragment.showTimerSelected();
		if (currentSong != null){
            detailPresenter.resumeOrPlay(currentSong);
        }
        dismiss();
	}

    /**
     * img1, img2 and img3 give the starting slot-to-view order. Slot shifts later rotate this
     * list.
     */
    private void collectImageViews() {
		this.imageViews.clear();
		this.imageViews.add(img1);
		this.imageViews.add(img2);
		this.imageViews.add(img3);
	}

    /**
     * 把 "分:秒" 格式的时长转换为秒数
     */
    public long parseDuration(String duration) {
		// Converts "m:ss" to seconds, for example "3:25" gives 3*60+25 = 205. A string without ':'
		// makes substring throw, and non-digits make parseInt throw.
		int firstIndex = duration.indexOf(":");
		String minutes = duration.substring(0, firstIndex);
		String seconds = duration.substring(firstIndex + 1);
		return Integer.parseInt(minutes)*60 + Integer.parseInt(seconds);
		
	}

	/**
	 * One MusicFragmentNew per page is appended to fragments, and the adapter hands out these
	 * instances, so pagerAdapter.getItem(i) elsewhere returns the same fragment. The offscreen
	 * limit equals the page count, so no page is torn down while switching tabs.
	 */
	private void setupPager(MusiclistBean data) {
		if (data != null) {
			for (int i = 0; i < data.getMusicdata().size(); i++) {
				fragments.add(MusicFragmentNew.newInstance(i));
			}
			pagerAdapter = new MusicPagerAdapter(
					getSupportFragmentManager(), data);
			musicViewpager.setAdapter(pagerAdapter);
			musicViewpager.setOffscreenPageLimit(data.getMusicdata().size());

			musicViewpager.setCurrentItem(pendingPageIndex);

			// 根据数量设置tab布局
			if (data.getMusicdata().size() > 4) {
				tabMusic.setTabMode(XTabLayout.MODE_SCROLLABLE);
			} else {
				tabMusic.setTabMode(XTabLayout.MODE_FIXED);
			}
			tabMusic.setupWithViewPager(musicViewpager);
		}
	}

    // 刷新ViewPager
	public void refreshPager() {
		// Because getItemPosition returns POSITION_NONE, this rebuilds every page.
		pagerAdapter.notifyDataSetChanged();
	}

	// ViewPager适配器
	class MusicPagerAdapter extends FragmentPagerAdapter {
		
		/**
		 * Page count and titles come from the data the adapter was built with, not from the
		 * activity's musicData.
		 */
		private MusiclistBean musicData;

		public MusicPagerAdapter(FragmentManager fm, MusiclistBean data) {
			super(fm);
			musicData = data;
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return musicData.getMusicdata().size();
		}

		@Nullable
		@Override
		public CharSequence getPageTitle(int position) {
			return musicData.getMusicdata().get(position).getTitle();
		}
		
		@Override
		public int getItemPosition(Object object) {
			  return -2; // POSITION_NONE，强制重建
		}

	}

	/**
	 * Seeking works only once a song is chosen. Drag start stops detailPresenter's progress timer
	 * and drag end seeks to the final progress. Otherwise the bar resets to 0 and a toast asks for
	 * a song.
	 */
	private class CircleSeekBarChangeListener implements CircleSeekBar.CircleSeekBarListener {

	    @Override
	    public void onSeekStart() {
			if (isSongChosen){
				circleSeekbar.setEnabled(true);
				detailPresenter.stopProgressTimer();
			}else {
				circleSeekbar.setProgress(0);
				showToast("请选择音乐");
			}
	    }

	    @Override
	    public void onSeekChanged(int progress) {
	    }

	    @Override
	    public void onSeekEnd() {
			if (isSongChosen){
				circleSeekbar.setEnabled(true);
				detailPresenter.seekTo(circleSeekbar.getProgress());
			}else {
				circleSeekbar.setProgress(0);
				showToast("请选择音乐");
			}
	    }
	}

    @OnClick({
    	R.id.imgsearch, R.id.img_guidance, R.id.layouyonclick, R.id.text_reload, R.id.imgback
	})
    public void onViewClicked(View view) {
    	 switch (view.getId()) {
			case R.id.imgsearch:
				Intent intent = new Intent();
				intent.setClass(this, MusicNewSearchActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.splash_in,
						R.anim.splash_out);
				break;
			case R.id.img_guidance:
				hideGuidance(layoutGuidance);
				break;
			// The guidance toggle needs a chosen single track with guidance. Each missing
			// condition shows its own toast.
			case R.id.layouyonclick:
				if (isSongChosen){
					// 获取歌曲的引导
					if (guidance != null) {
						// 显示与隐藏
						if (layoutGuidance.isShown()) {
							hideGuidance(layoutGuidance);
						} else {
							showGuidance(layoutGuidance);
						}
					} else {
						showToast("此音乐暂无训练指导");
					}
				}else {
					showToast("请选择音乐");
				}

				break;
			case R.id.text_reload:
				detailPresenter.loadMusicList(this);
				break;
			// Close button. Unlike the back key, it does not stop after hiding an open panel: it
			// always goes on to stop the timer, end the disc animation, release all presenters,
			// clear prefs and remove the activity.
			case R.id.imgback:
				if (llContainernew.getVisibility() == View.VISIBLE) {
					AnimUtils.hideTranslateAnim(llContainernew);
					detailPresenter.setCountDownPanelShown(false);
				}
				if (llContainernewzry.getVisibility() == View.VISIBLE) {
					AnimUtils.hideTranslateAnim(llContainernewzry);
					presenter1.setCountDownPanelShown(false);
					presenter2.setCountDownPanelShown(false);
					presenter3.setCountDownPanelShown(false);
				}
				if (countTimer != null) {
					countTimer.cancel(); // 先停止定时器线程
					resetTimer(); // 重置定时器状态

					uiHandler.sendEmptyMessage(1);
				}

				// 清理资源
                if (discAnimator != null) {
                    discAnimator.end(); // 停止动画
                }
				
				detailPresenter.release();
				presenter1.release();
				presenter2.release();
				presenter3.release();

				// Clearing removes "position", so the next visit starts with no saved song.
				prefsEditor.clear();
				prefsEditor.commit();

				removeActivity(MusicNew2Activity.this);

				break;

		}
	}

	// 工具方法
	public static int dipToPx(Context context, float dpValue) {
		// Rounds half up for positive values, for example 160 dp at density 2.0 gives 320.5, which
		// truncates to 320.
		float scale = context.getResources().getDisplayMetrics().density;
		return (int)(dpValue * scale + 0.5f);
	}

	// 显示引导动画
	private void showGuidance(View view) {
		// Whitens the fragment area, then grows the panel from 0 to 160 dp over 600 ms.
		layoutfragemne.setBackgroundColor(Color.parseColor("#ffffff"));
		view.setVisibility(View.VISIBLE);
		ValueAnimator animator = createHeightAnimator(view, 0,
                dipToPx(MusicNew2Activity.this, 160));
		animator.setDuration(600);
		animator.start();
	}

	// 隐藏引导动画
    private void hideGuidance(View view) {
		// Shrinks the panel from its current height to 0 over 600 ms. MusicFadeOutListener
		// receives the view when the animation ends.
		ValueAnimator animator = createHeightAnimator(view, view.getHeight(), 0);
		animator.setDuration(600);
		animator.addListener(new MusicFadeOutListener(this, view));
		animator.start();
	}

	// 创建高度变化动画
	private ValueAnimator createHeightAnimator(View view, int start, int end) {
		// MusicHeightAnimatorListener gets each animated int and the target view.
		ValueAnimator animator = ValueAnimator.ofInt(start, end);
		animator.addUpdateListener(new MusicHeightAnimatorListener(this, view));
		return animator;
	}

	// 唱片封面旋转动画
	ObjectAnimator discAnimator;
	
	// 播放模式常量
	public static final int MODE_SINGLE = 1; // 免疫音乐
	
	public static final int MODE_LIST = 2;   // 自然音音乐
	
	public static final int MODE_ALL = 3;

	// 初始化圆形进度条角度
	private void initCircleRotation() {
		circleRotateAnimator = ObjectAnimator.ofFloat(circleSeekbar, "rotation", -90f);
		circleRotateAnimator.setDuration(100);
		circleRotateAnimator.start();
	}


	/**
	 * Rounds to the nearest second. For example, 59600 ms gives 60 s, shown as "01:00", and
	 * 3725000 ms gives 1 h 2 min 5 s, shown as "1:02:05". Hours appear only when nonzero.
	 */
	private String formatDuration(int milliseconds) {
		// 四舍五入到最近的秒
		int totalSeconds = (milliseconds + 500) / 1000; // 加500实现四舍五入
		// 计算时、分、秒
		int seconds = totalSeconds % 60;           // 秒
		int totalMinutes = totalSeconds / 60;      // 总分钟
		int hours = totalMinutes / 60;             // 小时
		int minutes = totalMinutes % 60;           // 分钟
		// 构建格式化字符串
		StringBuilder builder = new StringBuilder();
		if (hours > 0) {
			builder.append(hours).append(":");
		}
		// 分钟（即使为0也要显示）
		builder.append(String.format(Locale.getDefault(), "%02d", minutes));
		builder.append(":");
		// 秒（必须两位）
		builder.append(String.format(Locale.getDefault(), "%02d", seconds));
		return builder.toString();
	}

	// 替换模式，为1时不重新调度定时器
    int replaceMode = 0;
	
	/**
	 * Set by the list pause-all button and cleared after the next full-slot replacement.
	 */
	boolean isReorderPending = false;

	/**
	 * The back key first closes an open countdown panel and consumes the event. Otherwise it tears
	 * down the timer, disc animation and presenters, clears prefs and removes the activity, and
	 * still consumes the event.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 检测返回键按下
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (llContainernew.getVisibility() == View.VISIBLE) {
				AnimUtils.hideTranslateAnim(llContainernew);
				detailPresenter.setCountDownPanelShown(false);
				return true;
			}
			if (llContainernewzry.getVisibility() == View.VISIBLE) {
				AnimUtils.hideTranslateAnim(llContainernewzry);
				presenter1.setCountDownPanelShown(false);
				presenter2.setCountDownPanelShown(false);
				presenter3.setCountDownPanelShown(false);
				return true;
			}

			if (countTimer != null) {
				countTimer.cancel(); // 先停止定时器线程
				resetTimer(); // 重置定时器状态

				uiHandler.sendEmptyMessage(1);
			}


			if (discAnimator != null) {
				discAnimator.end(); // 停止动画
			}

			// 清理资源
			detailPresenter.release();
			presenter1.release();
			presenter2.release();
			presenter3.release();

			prefsEditor.clear();
			prefsEditor.commit();

			removeActivity(this);

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 购买对话框处理
	public void showBuyDialog(String major_type, String price, int index) {

		// A singlebuy of "N" hides the single-page buy row. The dialog is 80% of the display
		// width, for example 1080 px gives 864.
		View view = (View) getLayoutInflater().inflate(R.layout.buyvipnew,
				null);

		RelativeLayout m_topay = (RelativeLayout) view
				.findViewById(R.id.mainpay_topay);

		RelativeLayout m_r3 = (RelativeLayout) view
				.findViewById(R.id.mainpay_r3);
		if (TextUtils.equals(musicData.singlebuy,"N")){
            m_r3.setVisibility(View.GONE);
		}else {
            m_r3.setVisibility(View.VISIBLE);
		}
		TextView mr3title = (TextView) view.findViewById(R.id.mainpay_r3title);

		if (musicData.getMusicdata().get(index) != null) {
			mr3title.setText(musicData.getMusicdata().get(index).getTitle());
		}

		TextView mr3Money = (TextView) view
				.findViewById(R.id.mainpay_r3_money);

		if (!TextUtils.isEmpty(price)) {

			mr3Money.setText("￥" + price);
		}

		ImageView m_deleteBtn = (ImageView) view
				.findViewById(R.id.mainpay_deleteBtn);

		payDialog = new Dialog(this, R.style.style_buyvipnew);

		payDialog.setContentView(view);

		payDialog.setCanceledOnTouchOutside(true);

		Window dialogWindow = payDialog.getWindow();

		WindowManager wm = this.getWindowManager();

		Display display = wm.getDefaultDisplay();

		WindowManager.LayoutParams p = dialogWindow.getAttributes();

		p.width = (int) (display.getWidth() * 0.8);

		dialogWindow.setAttributes(p);

		payDialog.show();

		m_deleteBtn.setOnClickListener(new MusicDialogCloseListener(this));

		m_topay.setOnClickListener(new MusicBuyVipClickListener(this));
		m_deleteBtn.setOnClickListener(new MusicDialogDismissListener(this));
		m_r3.setOnClickListener(new MusicBuyClickListener(this, major_type, index));
	}

	@Override
	protected int getContentLayoutRes() {
		return R.layout.activity_music_new2;
	}

	@Override
	protected void initHttpData() {
	}

	/**
	 * The page setupPager opens. It is 0 on the first load and set by the purchase events.
	 */
	int pendingPageIndex = 0;

	// 播放状态管理
	int rotationState = 0;  //0未开启,1播放中

	/**
	 * Set by single-track selections and intents, and never cleared here. It gates the seek bar
	 * and the guidance button.
	 */
	boolean isSongChosen = false; // 是否已经选中音乐并准备或正在播放
	/**
	 * Null until the first showMusicList. onNewIntent, initFromIntent, onMusicEvent,
	 * setTimerFromPlayNum and showBuyDialog all read it.
	 */
	public MusiclistBean musicData;

}

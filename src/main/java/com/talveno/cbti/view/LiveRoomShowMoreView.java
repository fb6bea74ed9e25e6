/*
 * Builds the live room's "more" panel in one of two layouts, full-screen or small, chosen once in
 * the constructor, and turns taps on it into calls on an OnMoreClickListener. Only the chosen
 * layout's views are wired, so only that layout's music switch field is set and the other stays
 * null. Clicks on the four quality options and the screen-mode item are mapped by id to listener
 * calls. Check changes on the music switch go through dispatchMusicChange, with a flag saying
 * which layout fired. The setters and isMusicEnabled act on whichever switch exists and do nothing
 * for the other.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.talveno.cbti.R;
import com.talveno.cbti.view.myview.UISwitchButton;

public class LiveRoomShowMoreView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	private Context context;
	private boolean fullScreen;//是否全屏

	private UISwitchButton smallMusicSwitch;
	private UISwitchButton fullMusicSwitch;
	/**
	 * May be null; onClick and dispatchMusicChange drop events until a listener is set.
	 */
	private OnMoreClickListener moreClickListener;

	/**
	 * The boolean passed to the two music callbacks is true when the full-screen switch changed
	 * and false for the small one.
	 */
	public interface OnMoreClickListener{
		void onPartScreenClick();
		void onFullScreenClick();
		void onStandQualityClick();
		void onHighQualityClick();
		void onSuperHighQualityClick();
		void onOriginalQualityClick();
		void onMusicChecked(boolean full);
		void onMusicUnchecked(boolean full);
	}

	public void setOnMoreClickListener(OnMoreClickListener listener) {
		this.moreClickListener = listener;
	}

	public LiveRoomShowMoreView(Context context, boolean fullScreen) {
		super(context);
		this.context = context;
		this.fullScreen = fullScreen;
		// Must run after fullScreen is assigned, because inflateLayout picks the layout from that
		// flag.
		inflateLayout();
	}

	private void inflateLayout() {
		if(fullScreen){
			// attachToRoot is true, so the returned view is this layout itself and the lookups
			// search the newly inflated children.
			View view = LayoutInflater.from(context).inflate(R.layout.layout_liveroom_more, this,true);
			bindFullScreenViews(view);
		}else{
			View view = LayoutInflater.from(context).inflate(R.layout.layout_liveroom_more_small, this,true);
			bindSmallScreenViews(view);
		}
	}

	private void bindFullScreenViews(View view){
		// In the full layout the screen-mode item reports onFullScreenClick; its small-layout
		// counterpart reports onPartScreenClick.
		view.findViewById(R.id.view_full_screen_place).setOnClickListener(this);
		View standView = view.findViewById(R.id.full_stand);
		View highView = view.findViewById(R.id.full_high);
		View superHighView = view.findViewById(R.id.full_super_high);
		View originalView = view.findViewById(R.id.full_original);
		standView.setOnClickListener(this);
		highView.setOnClickListener(this);
		superHighView.setOnClickListener(this);
		originalView.setOnClickListener(this);
		// Set only in the full layout, so smallMusicSwitch stays null for this instance.
		fullMusicSwitch = (UISwitchButton) view.findViewById(R.id.full_checkbox_live_music);
		fullMusicSwitch.setOnCheckedChangeListener(this);
	}

	private void bindSmallScreenViews(View view){
		view.findViewById(R.id.view_part_screen_place).setOnClickListener(this);
		View standView = view.findViewById(R.id.small_stand);
		View highView = view.findViewById(R.id.small_high);
		View superHighView = view.findViewById(R.id.small_super_high);
		View originalView = view.findViewById(R.id.small_original);
		standView.setOnClickListener(this);
		highView.setOnClickListener(this);
		superHighView.setOnClickListener(this);
		originalView.setOnClickListener(this);
		smallMusicSwitch = (UISwitchButton) view.findViewById(R.id.small_checkbox_live_music);
		smallMusicSwitch.setOnCheckedChangeListener(this);
	}

	@Override
	public void onClick(View v) {
		// With no listener set the click is ignored, and ids not listed below also fall through
		// with no effect.
		if(moreClickListener != null){
			switch (v.getId()){
				// Both layouts share this handler, so each quality has a small id and a full id
				// mapped to the same callback.
				case R.id.small_stand:
				case R.id.full_stand:
					moreClickListener.onStandQualityClick();
					return;
				case R.id.small_high:
				case R.id.full_high:
					moreClickListener.onHighQualityClick();
					return;
				case R.id.full_super_high:
				case R.id.small_super_high:
					moreClickListener.onSuperHighQualityClick();
					return;
				case R.id.small_original:
				case R.id.full_original:
					moreClickListener.onOriginalQualityClick();
					return;
				case R.id.view_full_screen_place:
					moreClickListener.onFullScreenClick();
					return;
				case R.id.view_part_screen_place:
					moreClickListener.onPartScreenClick();
					return;
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int id = buttonView.getId();
		switch (id){
			case R.id.small_checkbox_live_music:
				dispatchMusicChange(false,isChecked);
				return;
			case R.id.full_checkbox_live_music:
				dispatchMusicChange(true,isChecked);
				return;
		}
	}

	private void dispatchMusicChange(boolean full, boolean isChecked){
		// Example: unchecking the small switch calls onMusicUnchecked(false), and checking the
		// full one calls onMusicChecked(true).
		if(!isChecked){
			if(moreClickListener != null){
				moreClickListener.onMusicUnchecked(full);
			}
		}else{
			if(moreClickListener != null){
				moreClickListener.onMusicChecked(full);
			}
		}
	}

	/**
	 * Reports the state of whichever switch this layout has; true is returned only when neither
	 * switch field is set.
	 */
	public boolean isMusicEnabled(){
		if(smallMusicSwitch != null){
			return smallMusicSwitch.isChecked();
		}
		if(fullMusicSwitch != null){
			return fullMusicSwitch.isChecked();
		}
		return true;
	}

	/**
	 * This setter and the three below are no-ops when their switch belongs to the layout that was
	 * not inflated.
	 */
	public void setSmallMusicEnabled(boolean enable){
		if(smallMusicSwitch != null){
			smallMusicSwitch.setEnabled(enable);
		}
	}

	public void setFullMusicEnabled(boolean enable){
		if(fullMusicSwitch != null){
			fullMusicSwitch.setEnabled(enable);
		}
	}

	public void setFullMusicChecked(boolean isChecked){
		if(fullMusicSwitch != null){
			fullMusicSwitch.setChecked(isChecked);
		}
	}

	public void setSmallMusicChecked(boolean isChecked){
		if(smallMusicSwitch != null){
			smallMusicSwitch.setChecked(isChecked);
		}
	}
}

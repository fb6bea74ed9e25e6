/*
 * Binds the player fragment's layout to its fields and click handling. The constructor looks up
 * each view by id, stores it on the target, and routes clicks on nine views to onClickView. unbind
 * reverses this by nulling the fields and removing each listener. The view* fields exist so unbind
 * can reach those nine views, four of which (next, prev, recommend row, loop count) have no field
 * on the fragment.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.RotateImageView;
import com.talveno.cbti.view.SeekBarSnowView;
import com.talveno.cbti.view.ShootingStarView;

public class RelaxMusicPlayerFragment_ViewBinding<T extends RelaxMusicPlayerFragment> extends BaseFragment_ViewBinding<T> {
  private View viewTvTitle;

  private View viewBtnPlayPause;

  private View viewBtnInstruction;

  private View viewBtnVideo;

  private View viewRecommendListContainer;

  private View viewBtnNext;

  private View viewBtnPrev;

  private View viewLlRecommendList;

  private View viewBtnLoopCount;

  /**
   * Each findRequired call throws if the id is missing from the layout or has the wrong type. The
   * description string names the field or method in that error, so layout edits must keep every
   * id.
   */
  @UiThread
  public RelaxMusicPlayerFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.img_art = Utils.findRequiredViewAsType(source, R.id.img_art, "field 'img_art'", RotateImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
    target.seekBarBg = Utils.findRequiredViewAsType(source, R.id.seekbarBG, "field 'seekBarBg'", SeekBar.class);
    target.snow_view = Utils.findRequiredViewAsType(source, R.id.snow_view, "field 'snow_view'", SeekBarSnowView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClickView'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    // Debouncing drops further clicks until the main thread runs its next posted task, so a fast
    // double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play_pause, "field 'btn_play_pause' and method 'onClickView'");
    target.btn_play_pause = Utils.castView(view, R.id.btn_play_pause, "field 'btn_play_pause'", ImageButton.class);
    viewBtnPlayPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_loop_count = Utils.findRequiredViewAsType(source, R.id.tv_loop_count, "field 'tv_loop_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_instruction, "field 'btn_instruction' and method 'onClickView'");
    // The instruction and video buttons are plain View fields, so no cast is needed.
    target.btn_instruction = view;
    viewBtnInstruction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video, "field 'btn_video' and method 'onClickView'");
    target.btn_video = view;
    viewBtnVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_frag_recommend_music_list, "field 'container_frag_recommend_music_list' and method 'onClickView'");
    target.container_frag_recommend_music_list = view;
    viewRecommendListContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The shadow and recommend views are bound without click handling.
    target.view_shadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'view_shadow'");
    target.frag_recommend = Utils.findRequiredView(source, R.id.frag_recommend, "field 'frag_recommend'");
    target.shootingStar = Utils.findRequiredViewAsType(source, R.id.shooting_star, "field 'shootingStar'", ShootingStarView.class);
    // Next, prev, recommend row and loop count are looked up only to attach click listeners.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClickView'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_prev, "method 'onClickView'");
    viewBtnPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend_list, "method 'onClickView'");
    viewLlRecommendList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loop_count, "method 'onClickView'");
    viewBtnLoopCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind(), so clearing the fields below does not depend on the base
    // class's state after its own unbind.
    T target = this.target;
    super.unbind();

    target.tv_progress = null;
    target.tv_duration = null;
    target.img_art = null;
    target.seekBar = null;
    target.seekBarBg = null;
    target.snow_view = null;
    target.tvTitle = null;
    target.btn_play_pause = null;
    target.tv_loop_count = null;
    target.btn_instruction = null;
    target.btn_video = null;
    target.container_frag_recommend_music_list = null;
    target.view_shadow = null;
    target.frag_recommend = null;
    target.shootingStar = null;

    // Each anonymous listener holds the target, so clearing them stops the views from keeping the
    // fragment reachable.
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewBtnPlayPause.setOnClickListener(null);
    viewBtnPlayPause = null;
    viewBtnInstruction.setOnClickListener(null);
    viewBtnInstruction = null;
    viewBtnVideo.setOnClickListener(null);
    viewBtnVideo = null;
    viewRecommendListContainer.setOnClickListener(null);
    viewRecommendListContainer = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnPrev.setOnClickListener(null);
    viewBtnPrev = null;
    viewLlRecommendList.setOnClickListener(null);
    viewLlRecommendList = null;
    viewBtnLoopCount.setOnClickListener(null);
    viewBtnLoopCount = null;
  }
}

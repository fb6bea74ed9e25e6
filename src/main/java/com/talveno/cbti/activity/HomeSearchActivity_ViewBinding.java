/*
 * Connects HomeSearchActivity to its layout on top of BaseActivity_ViewBinding, which receives the
 * target and source first. The constructor stores eighteen views on the activity's fields: lists,
 * search box, flow layout, containers, titles, result text and dividers. It then keeps its own
 * references to the four shortcut views and the cancel view and gives each a click listener built
 * with this binding and the target. unbind clears all of them in the same groups.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.flowlayout.FlowLayout;

public class HomeSearchActivity_ViewBinding<T extends HomeSearchActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listeners; the activity has no fields for these five views.
   */
  private View relaxMusicView;

  private View cbtTrainView;

  private View sleepDiaryView;

  private View medicineDiaryView;

  private View cancelView;

  @UiThread
  public HomeSearchActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so whatever it binds is in place before these lookups.
    super(target, source);

    // Each lookup is required. The description string names the field and appears in the error
    // raised when the layout has no view with that id, and the typed form also checks the view's
    // class.
    target.music_flowLayout = Utils.findRequiredViewAsType(source, R.id.music_flowLayout, "field 'music_flowLayout'", FlowLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_music = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'rv_music'", RecyclerView.class);
    target.rv_doctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rv_doctor'", RecyclerView.class);
    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
    target.rv_smjt = Utils.findRequiredViewAsType(source, R.id.rv_smjt, "field 'rv_smjt'", RecyclerView.class);
    target.home_search_init_container = Utils.findRequiredViewAsType(source, R.id.home_search_init_container, "field 'home_search_init_container'", ScrollView.class);
    target.home_search_result_container = Utils.findRequiredViewAsType(source, R.id.home_search_result_container, "field 'home_search_result_container'", ScrollView.class);
    target.tv_music_title = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'tv_music_title'", TextView.class);
    target.tv_doctor_title = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tv_doctor_title'", TextView.class);
    target.tv_class_title = Utils.findRequiredViewAsType(source, R.id.tv_class_title, "field 'tv_class_title'", TextView.class);
    target.tv_school_title = Utils.findRequiredViewAsType(source, R.id.tv_school_title, "field 'tv_school_title'", TextView.class);
    target.tv_search_result = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tv_search_result'", TextView.class);
    // Dividers are plain Views, so the untyped lookup is enough.
    target.divider_music = Utils.findRequiredView(source, R.id.divider_music, "field 'divider_music'");
    target.divider_doctor = Utils.findRequiredView(source, R.id.divider_doctor, "field 'divider_doctor'");
    target.divider_class = Utils.findRequiredView(source, R.id.divider_class, "field 'divider_class'");
    target.divider_school = Utils.findRequiredView(source, R.id.divider_school, "field 'divider_school'");
    // These views are not stored on the activity; each listener is given this binding and the
    // target.
    relaxMusicView = Utils.findRequiredView(source, R.id.tv_relax_music, "method 'onClick'");
    relaxMusicView.setOnClickListener(new HomeSearchRelaxMusicClickListener(this, target));
    cbtTrainView = Utils.findRequiredView(source, R.id.tv_cbt_train, "method 'onClick'");
    cbtTrainView.setOnClickListener(new HomeSearchCbtTrainClickListener(this, target));
    sleepDiaryView = Utils.findRequiredView(source, R.id.tv_sleep_diary, "method 'onClick'");
    sleepDiaryView.setOnClickListener(new HomeSearchSleepDiaryClickListener(this, target));
    medicineDiaryView = Utils.findRequiredView(source, R.id.tv_medicine_diary, "method 'onClick'");
    medicineDiaryView.setOnClickListener(new HomeSearchMedicineDiaryClickListener(this, target));
    cancelView = Utils.findRequiredView(source, R.id.rl_cancel, "method 'onClick'");
    cancelView.setOnClickListener(new HomeSearchCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind() so its fields can still be cleared here even if
    // the base binding drops its own reference.
    HomeSearchActivity target = this.target;
    super.unbind();

    target.music_flowLayout = null;
    target.recyclerview = null;
    target.et_search = null;
    target.rv_music = null;
    target.rv_doctor = null;
    target.rv_course = null;
    target.rv_smjt = null;
    target.home_search_init_container = null;
    target.home_search_result_container = null;
    target.tv_music_title = null;
    target.tv_doctor_title = null;
    target.tv_class_title = null;
    target.tv_school_title = null;
    target.tv_search_result = null;
    target.divider_music = null;
    target.divider_doctor = null;
    target.divider_class = null;
    target.divider_school = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // listener objects built with the target.
    relaxMusicView.setOnClickListener(null);
    relaxMusicView = null;
    cbtTrainView.setOnClickListener(null);
    cbtTrainView = null;
    sleepDiaryView.setOnClickListener(null);
    sleepDiaryView = null;
    medicineDiaryView.setOnClickListener(null);
    medicineDiaryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

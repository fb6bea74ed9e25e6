/*
 * Links a BindDoctorHolder's three view fields to views in its row layout and later unlinks them.
 * The constructor looks up each view in source by id and expected type.
 * Utils.findRequiredViewAsType fails if a view is missing or has another type. unbind nulls the
 * same three fields and drops the holder reference. A second unbind finds target null and throws
 * IllegalStateException, so each binding can be cleared only once.
 */
package com.talveno.cbti.packagening.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MedicalRecordDoctorAdapter2$BindDoctorHolder_ViewBinding<T extends MedicalRecordDoctorAdapter2.BindDoctorHolder> implements Unbinder {
   protected T target;

   @UiThread
   public MedicalRecordDoctorAdapter2$BindDoctorHolder_ViewBinding(T target, View source) {
      this.target = target;
      target.binddoctor_name = Utils.findRequiredViewAsType(source, R.id.binddoctor_name, "field 'binddoctor_name'", TextView.class);
      target.binddoctor_select = Utils.findRequiredViewAsType(source, R.id.binddoctor_select, "field 'binddoctor_select'", ImageView.class);
      target.binddoctor_circle_imageview = Utils.findRequiredViewAsType(source, R.id.binddoctor_circle_imageview, "field 'binddoctor_circle_imageview'", CircleImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.binddoctor_name = null;
         target.binddoctor_select = null;
         target.binddoctor_circle_imageview = null;
         this.target = null;
      }
   }
}

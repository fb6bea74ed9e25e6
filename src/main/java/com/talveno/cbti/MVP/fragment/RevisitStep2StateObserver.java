/*
 * Observes step-two data for MedicalRevisitStep2Fragment and acts on the state from
 * viewModel.getListener(). On SUCCESS it hides the no-data view, fills the avatar, doctor name,
 * notice and reminder, and then calls onBack. On FAILED it shows the no-data view, and any other
 * state does nothing.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.MVP.model.MedicalStep2Model;

class RevisitStep2StateObserver
        implements Observer {

    RevisitStep2StateObserver(MedicalRevisitStep2Fragment fragment) {
        this.fragment = fragment;
    }

    final MedicalRevisitStep2Fragment fragment;

    @Override
    public void onChanged(@Nullable Object model) {
        // The value is cast to MedicalStep2Model, and a null value reaches showStep2Data as null.
        showStep2Data((MedicalStep2Model) model);
    }

    public void showStep2Data(@Nullable MedicalStep2Model model) {
        switch (fragment.viewModel.getListener()) {
            default:
                return;
            case SUCCESS:
                // A null model still counts as success here: no fields are filled, but onBack is
                // still called.
                fragment.hideNoDataWithDelay();
                if (model != null) {
                    String value = model.avatar;
                    String text = value;
                    // Each null or empty field becomes "", so a missing value clears the view's
                    // previous text instead of leaving it in place.
                    if (TextUtils.isEmpty(value)) {
                        text = "";
                    }
                    com.bumptech.glide.Glide.with(fragment.getHostContext()).load(text).into(this.fragment.imgDocPic);
                    value = model.name;
                    text = value;
                    if (TextUtils.isEmpty(value)) {
                        text = "";
                    }
                    this.fragment.tvDocName.setText(text);
                    value = model.content;
                    text = value;
                    if (TextUtils.isEmpty(value)) {
                        text = "";
                    }
                    this.fragment.tvNotice.setText(text);
                    value = model.remind;
                    text = value;
                    if (TextUtils.isEmpty(value)) {
                        text = "";
                    }
                    this.fragment.tvRemind.setText(text);
                }
                fragment.onBack();
                return;
            // FAILED falls out of the switch to the showNoDataWithDelay call below.
            case FAILED:
        }
        fragment.showNoDataWithDelay();
    }
}

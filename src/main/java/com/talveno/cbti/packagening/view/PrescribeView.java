/*
 * Screen contract for PrescribePresenter; PrescribeCallback calls onBack when the request fails.
 */
package com.talveno.cbti.packagening.view;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.packagening.entity.Zjkybean;

import java.util.List;

public interface PrescribeView extends LifecycleOwner {
    void showPrescribes(List<Zjkybean> list);
    void onBack();
}

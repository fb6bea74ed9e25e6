package com.talveno.cbti.packagening.view;

import android.arch.lifecycle.m;

import com.talveno.cbti.packagening.entity.Zjkybean;

import java.util.List;

/**
 * Results of PrescribePresenter. onBack is called when the prescription request fails.
 */
public interface PrescribeView extends m {
    void showPrescribes(List<Zjkybean> list);
    void onBack();
}

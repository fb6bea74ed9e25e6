/*
 * Connects the medicine-diary view to its view model. reset attaches four observers with the view
 * as lifecycle owner, and the other methods pass user actions on to view-model calls.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.viewmodel.MedicineDiaryViewModel;

/**
 * Implements MedicineDiaryPresenter while holding the MVP.view.MedicineDiaryView, hence the fully qualified
 * name.
 */
public class MedicineDiaryPresenterImpl implements MedicineDiaryPresenter {

    MedicineDiaryViewModel viewModel;
    com.talveno.cbti.MVP.view.MedicineDiaryView view;

    public MedicineDiaryPresenterImpl(MedicineDiaryViewModel viewModel, com.talveno.cbti.MVP.view.MedicineDiaryView view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void reset() {
        // Each call registers new observer instances alongside any that are already attached.
        viewModel.getResult()
                .observe(view, new MedicineDiaryListObserver(this));
        viewModel.remindTime.observe(view, new ToggleObserver(this));
        viewModel.remindEnabled.observe(view, new BooleanFlagObserver(this));
        viewModel.remindState.observe(view, new SaveResultObserver(this));
    }

    @Override
    public void selectItem(String longDate) {
        viewModel.loadDiary(longDate);
    }

    @Override
    public void saveEntry(String medicineId, String value, String reminderText) {
        viewModel.confirmMedicine2(medicineId, value, reminderText);
    }

    @Override
    public void setRemindEnabled(boolean value) {
        // The boolean becomes "1" or "0", and its negation goes as the second argument, so true
        // gives saveRemind2("1", false).
        String s = value ? "1" : "0";
        viewModel.saveRemind2(s, !value);
    }
}

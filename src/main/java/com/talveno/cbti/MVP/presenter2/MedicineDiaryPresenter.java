package com.talveno.cbti.MVP.presenter2;

/**
 * Presenter-side contract for the medicine diary. The view side is
 * MVP.view.MedicineDiaryView.
 */
public interface MedicineDiaryPresenter {

    void reset();

    void selectItem(String longDate);

    void saveEntry(String medicineId, String value, String reminderText);

    void setRemindEnabled(boolean value);
}

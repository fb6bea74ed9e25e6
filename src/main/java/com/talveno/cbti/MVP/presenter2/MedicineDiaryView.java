package com.talveno.cbti.MVP.presenter2;

/**
 * Presenter-side contract for the medicine diary. It shares its simple name with the view
 * interface in MVP.view.
 */
public interface MedicineDiaryView {

    void reset();

    void selectItem(String longDate);

    void saveEntry(String medicineId, String value, String reminderText);

    void setRemindEnabled(boolean value);
}

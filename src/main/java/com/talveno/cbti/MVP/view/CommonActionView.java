/*
 * Shared user-action callbacks, from refresh through close, plus showing a short toast message.
 */
package com.talveno.cbti.MVP.view;

public interface CommonActionView {

    void onRefresh();

    void onBack();

    void onSubmit();

    void onConfirm();

    void onSave();

    void onEdit();

    void onDelete();

    void onClose();

    void showToast(String message);
}

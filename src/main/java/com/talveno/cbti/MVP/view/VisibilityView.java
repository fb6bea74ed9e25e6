/*
 * Callbacks for a view being shown or hidden.
 */
package com.talveno.cbti.MVP.view;

public interface VisibilityView {
    void onShow();
    void onHide();
}

/*
 * Three drawing states of the loading view, each tied to an int; valueOf maps 0, 1 and 2 back to a
 * state and returns null for any other int.
 */
package com.widget.circleprogressbar;

public enum ProgressState {
    LOADING(0),
    SUCCESS(1),
    FAILED(2)
    ;

    final int nativeInt;

    ProgressState(int i) {
        this.nativeInt = i;
    }

    public static ProgressState valueOf(int i) {
        switch (i) {
            case 0:
                return LOADING;

            case 1:
                return SUCCESS;

            case 2:
                return FAILED;

            default:
                return null;
        }
    }
}

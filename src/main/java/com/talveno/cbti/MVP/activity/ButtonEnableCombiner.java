package com.talveno.cbti.MVP.activity;

import android.text.TextUtils;

/**
 * Combines the latest phone and code inputs into the confirm button state.
 */
class ButtonEnableCombiner implements io.reactivex.functions.BiFunction {
    final ChangePhoneActivity activity;

    ButtonEnableCombiner(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Calculate a value based on the input values.
     *
     * @param a1 the first value
     * @param a2 the second value
     * @return the result value
     * @throws Exception on error
     */
    @Override
    public Object apply(Object a1, Object a2) throws Exception {
        return bothNotEmpty((String) a1, (String) a2);
    }

    public Boolean bothNotEmpty(String phone, String verify) {
        // True only when both are non-empty, and null counts as empty. For example, ("1", "")
        // gives false and ("1", "2") gives true.
        return !(TextUtils.isEmpty(phone) || TextUtils.isEmpty(verify));
    }
}

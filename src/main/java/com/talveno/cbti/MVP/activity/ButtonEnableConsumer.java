package com.talveno.cbti.MVP.activity;

/**
 * Applies the combined result to btn_ok.
 */
class ButtonEnableConsumer implements io.reactivex.functions.Consumer {
    final ChangePhoneActivity activity;

    ButtonEnableConsumer(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Consume the given value.
     *
     * @param enable the value to consume
     * @throws Exception on error
     */
    @Override
    public void accept(Object enable) throws Exception {
        // The value must be a non-null Boolean. Null fails on unboxing and any other type fails
        // the cast.
        setConfirmEnabled((Boolean) enable);
    }

    public void setConfirmEnabled(Boolean enable) {
        activity.btn_ok.setEnabled(enable);
    }


}

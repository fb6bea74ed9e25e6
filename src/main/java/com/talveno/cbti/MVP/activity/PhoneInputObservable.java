package com.talveno.cbti.MVP.activity;

/**
 * Source of code-free phone input: every change in et_tel is emitted as trimmed text.
 */
class PhoneInputObservable implements io.reactivex.ObservableOnSubscribe<String> {
    final ChangePhoneActivity activity;

    PhoneInputObservable(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits the trimmed phone number each time the phone input changes.
     *
     * @param emitter the emitter receiving the input text
     * @throws Exception on error
     */
    @Override
    public void subscribe(io.reactivex.ObservableEmitter<String> emitter) throws Exception {
        // Each call adds its own watcher, which is removed when that subscription is disposed.
        final PhoneTextWatcher watcher = new PhoneTextWatcher(this, emitter);
        activity.et_tel.addTextChangedListener(watcher);
        emitter.setCancellable(new io.reactivex.functions.Cancellable() {
            @Override
            public void cancel() throws Exception {
                activity.et_tel.removeTextChangedListener(watcher);
            }
        });
    }


}

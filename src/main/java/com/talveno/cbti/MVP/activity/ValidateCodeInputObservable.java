package com.talveno.cbti.MVP.activity;

/**
 * Source of verification code input: every change in et_validate_code is emitted as trimmed text.
 */
class ValidateCodeInputObservable implements io.reactivex.ObservableOnSubscribe<String> {
    final ChangePhoneActivity activity;

    ValidateCodeInputObservable(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits the trimmed validate code each time the code input changes.
     *
     * @param emitter the emitter receiving the input text
     * @throws Exception on error
     */
    @Override
    public void subscribe(io.reactivex.ObservableEmitter<String> emitter) throws Exception {
        // Each call adds its own watcher, which is removed when that subscription is disposed.
        final ValidateCodeTextWatcher watcher = new ValidateCodeTextWatcher(this, emitter);
        activity.et_validate_code.addTextChangedListener(watcher);
        emitter.setCancellable(new io.reactivex.functions.Cancellable() {
            @Override
            public void cancel() throws Exception {
                activity.et_validate_code.removeTextChangedListener(watcher);
            }
        });
    }
}

/*
 * Shows a ClearEditText's clear icon only while the field has focus and holds text, rechecking on
 * each text change. The before-change and after-change callbacks do nothing.
 */
package com.talveno.cbti.view;

import android.text.Editable;
import android.text.TextWatcher;

class ClearEditTextWatcher implements TextWatcher {

    final ClearEditText editText;

    ClearEditTextWatcher(ClearEditText clearEditText) {
        editText = clearEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changed while the field is unfocused leaves the icon as it was.
        if (editText.focused){
            editText.setClearIconVisible(s.length()>0);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

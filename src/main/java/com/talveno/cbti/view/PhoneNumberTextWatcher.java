/*
 * Formats PhoneEditText input as groups of 3, 4 and 4 characters joined by the view's separator,
 * cut off after two separators. When the text grows or keeps its length, it strips every
 * separator, reinserts them at fixed positions and drops the excess. When the text shrinks, it
 * only records the new length. It unregisters itself while editing so its own changes don't
 * re-enter it.
 */
package com.talveno.cbti.view;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneNumberTextWatcher implements TextWatcher {

    final PhoneEditText phoneEditText;

    PhoneNumberTextWatcher(PhoneEditText view) {
        this.phoneEditText = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (phoneEditText.hasFocus) {
            phoneEditText.setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() < phoneEditText.charCount) {
            phoneEditText.charCount = s.length();// 跳过后面代码
            return;
        }
        phoneEditText.removeTextChangedListener(phoneEditText.textWatcher);
        String enteredStr = phoneEditText.getText().toString().trim();
        if (enteredStr.contains(phoneEditText.separator)) {
            // Each separator sits at the summed length of the parts before it, because earlier
            // separators are already removed; "138-1234-5" deletes at 3 and then at 7.
            String[] parts = enteredStr.split(phoneEditText.separator);
            for (int i = 0; i < parts.length - 1; i++) {
                int index = 0;
                for (int j = 0; j <= i; j++) {
                    index += parts[j].length();
                }
                s.delete(index, index + phoneEditText.separator.length());
            }
        }
        if (s.length() > 3) {
            s.insert(3, phoneEditText.separator);
        }
        if (s.length() > 3 + 4 + phoneEditText.separator.length()) {
            s.insert((3 + 4 + phoneEditText.separator.length()), phoneEditText.separator);
        }
        if (s.length() > 3 + 4 + 4 + phoneEditText.separator.length() * 2) {
            s.delete(3 + 4 + 4 + phoneEditText.separator.length() * 2, phoneEditText.getText().length());
        }

        phoneEditText.charCount = s.length();
        phoneEditText.addTextChangedListener(phoneEditText.textWatcher);

    }
}

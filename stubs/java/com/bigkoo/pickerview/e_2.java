// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), which no registry serves:
// TimePickerView under its obfuscated name, with its listener a_2 = OnTimeSelectListener (a = onTimeSelect).
package com.bigkoo.pickerview;

import android.content.Context;

public class e_2 extends TimePickerView {
    public interface a_2 extends OnTimeSelectListener {
    }

    public e_2(Context context, Type type) {
        super(context, type);
    }
}

// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), which no registry serves:
// OptionsPickerView under its obfuscated name, with its listeners: b_3 = OnOptionsSelectListener
// (a = onOptionsSelect), a_2 = the options scroll listener (a = the indexes the wheels now show).
package com.bigkoo.pickerview;

import android.content.Context;

public class b_2<T> extends OptionsPickerView<T> {
    public interface b_3 {
        void a(int options1, int options2, int options3);
    }

    public interface a_2 {
        void a(int options1, int options2, int options3);
    }

    public b_2(Context context) {
        super(context);
    }
}

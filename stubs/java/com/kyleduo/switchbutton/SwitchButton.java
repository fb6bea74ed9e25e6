// Stand-in for SwitchButton 2.0.x (com.kyleduo.switchbutton.SwitchButton), which no registry serves: an
// on/off switch (the platform's) with isChecked, setChecked and a checked-change listener.
package com.kyleduo.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchButton extends Switch {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

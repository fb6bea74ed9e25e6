package com.talveno.cbti.packagelv.view;

import android.content.Context;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The chat's pull-down header (pulling loads older messages): the classic arrow-and-text header,
 * moving down with the list.
 */
public class CustomRefreshHeader extends ClassicsHeader {

    public CustomRefreshHeader(Context context) {
        super(context);
        setSpinnerStyle(SpinnerStyle.Translate);
    }
}

package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

/**
 * A command from a view inside a community item (e.g. its video), with the command's data.
 */
interface OnCommonViewClickListener {
    void onClickViewListener(View v, String cmd, String data);
}

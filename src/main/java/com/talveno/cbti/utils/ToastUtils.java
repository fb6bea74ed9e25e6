package com.talveno.cbti.utils;

import android.content.Context;

import com.talveno.common_lib.CommentUtil;

/** A short toast; a new one replaces the one on screen. */
public class ToastUtils {
    public static void showToast(Context context, String text) {
        CommentUtil.showSingleToast(context, text);
    }
}

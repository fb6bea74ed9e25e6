package com.talveno.common_lib;

/** The two buttons of a CommentUtil.pullDialog. */
public interface IDialogOption {
    void leftOption();

    void rightOption();
}

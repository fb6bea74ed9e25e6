package com.talveno.cbti.utils;

/** Text helpers of the doctor's-advice pages. */
public class CommonUtils {
    /** The subtitle of a course scene: the text without surrounding blanks, "" for none. */
    public static String getScentSubTitle(String subTitle) {
        return subTitle == null ? "" : subTitle.trim();
    }
}

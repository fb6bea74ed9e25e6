package com.talveno.cbti.utils;

/** Whole numbers from text that may be missing or malformed. */
public class NumberParser {
    /** The number, or 0 for null, empty or non-numeric text. */
    public static int parseInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

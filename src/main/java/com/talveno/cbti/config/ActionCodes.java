/*
 * Holds shared string codes as interface constants, so every field is implicitly public, static
 * and final and any class can use them by name. Each value is the decimal string of the number in
 * its name, except SWITCH_CODE. Because the values are Strings, comparisons need equals rather
 * than ==.
 */
package com.talveno.cbti.config;

public interface ActionCodes {

    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";
    public static final String CODE_5 = "5";
    public static final String CODE_6 = "6";
    public static final String CODE_7 = "7";
    public static final String CODE_8 = "8";
    public static final String CODE_9 = "9";
    public static final String CODE_10 = "10";
    public static final String CODE_12 = "12";
    public static final String CODE_13 = "13";
    public static final String CODE_14 = "14";
    public static final String CODE_15 = "15";
    public static final String CODE_17 = "17";
    public static final String CODE_18 = "18";
    public static final String CODE_19 = "19";
    public static final String CODE_20 = "20";
    public static final String CODE_21 = "21";
    public static final String CODE_22 = "22";
    public static final String CODE_23 = "23";
    public static final String CODE_24 = "24";
    public static final String CODE_25 = "25";
    public static final String CODE_26 = "26";
    public static final String CODE_27 = "27";
    public static final String CODE_28 = "28";
    public static final String CODE_29 = "29";
    public static final String CODE_30 = "30";
    /**
     * SWITCH_CODE is the only non-numeric value here, so Integer.parseInt on it would throw
     * NumberFormatException.
     */
    public static final String SWITCH_CODE = "switch";
    public static final String CODE_31 = "31";
    public static final String CODE_34 = "34";
    public static final String CODE_40 = "40";
    public static final String CODE_41 = "41";
    public static final String CODE_42 = "42";
    public static final String CODE_43 = "43";
    public static final String CODE_44 = "44";
    public static final String CODE_45 = "45";
    public static final String CODE_46 = "46";
    /**
     * CODE_36 and CODE_37 are declared after CODE_46, so the declaration order does not follow the
     * numbers.
     */
    public static final String CODE_36 = "36";
    public static final String CODE_37 = "37";
}

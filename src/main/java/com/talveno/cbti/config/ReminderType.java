/*
 * Enumerates reminder kinds, each with a category string and its own notification id.
 */
package com.talveno.cbti.config;

import android.net.Uri;

/**
 * 提醒类型 细分的
 */
public enum ReminderType {


    /**
     * 日常提醒 PUSH 消息
     */
    MEDICINE_DIARY_MORNING(ReminderTypes.MEDICINE_DIARY_TYPE, 970845421),
    MEDICINE_DIARY_NOON(ReminderTypes.MEDICINE_DIARY_TYPE, 970845422),
    MEDICINE_DIARY_NIGHT(ReminderTypes.MEDICINE_DIARY_TYPE, 970845423),
    MEDICINE_DIARY_BEFORE_SLEEP(ReminderTypes.MEDICINE_DIARY_TYPE, 970845424),
    PATIENT_APPOINTMENT(ReminderTypes.PATIENT_APPOINTMENT_TYPE, 970845425),

    ;

    /**
     * Mutable and shared by every constant, since it is static rather than per entry.
     */
    public static boolean isSet = false;

    private final String type;
    private final int notificationId;

    ReminderType(String type, int notificationId) {
        this.type = type;
        this.notificationId = notificationId;
    }

    public String getType() {
        return type;
    }

    public int getNotificationId() {
        return notificationId;
    }

    /**
     * The category becomes the Uri authority and the argument one path segment, so
     * MEDICINE_DIARY_NOON.getDataUri("abc") gives authority medicine_diary and path /abc; the four
     * medicine entries share a category, so their Uris differ only by the argument.
     */
    public Uri getDataUri(String context) {
        return Uri.parse("com.talveno.haoshuimian://" + type).buildUpon().appendPath(context).build();
    }

    public static class ReminderTypes {
        public static final String MEDICINE_DIARY_TYPE = "medicine_diary";
        public static final String PATIENT_APPOINTMENT_TYPE = "patient_appointment";

    }
}

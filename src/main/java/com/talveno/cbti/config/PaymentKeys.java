/*
 * Defines implicitly static final string keys that name payment results and purchase kinds.
 */
package com.talveno.cbti.config;

public interface PaymentKeys {

    //微信appID
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * The stored value is on_payment_successed, so anything matching on the raw string must use
     * that spelling rather than the constant's name.
     */
    String ON_PAYMENT_SUCCESS = "on_payment_successed";
    String NOW_CALL_ASK = "now_call_ask";
    String TW_ASK = "tw_ask";
    String PHONE_ASK = "phone_ask";
    String VISIT_ASK = "visit_ask";
    String KFB_PAY = "kfb";
    String BUY_MUSIC = "buymusic";
    String BUY_THING = "buything";
    String BUY_VIDEO = "buyvideo";
    String BUY_ACTIVITY = "buyactivity";
    String BUY_TVIDEO = "buytvideo";
    String MEDICAL_REVISIT_AGREE_PROTOCOL = "medical_revisit_agree_protocol";
    String BUY_COMMENT = "buycomment";
    String BUY_PROFESSOR = "buyprofessor";
    String MAIN_PAY = "mainpay";

}

package com.talveno.cbti.model;

/**
 * A visit (in-person) order: the same fields as a phone-call order.
 */
public class MyPlaceAskModel extends MyPhoneCallModel {
}

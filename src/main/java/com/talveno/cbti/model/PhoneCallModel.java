package com.talveno.cbti.model;

public class PhoneCallModel {
}

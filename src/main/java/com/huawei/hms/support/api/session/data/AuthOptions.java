package com.huawei.hms.support.api.session.data;

/**
 * The credentials carried in session.model.AuthResult; no member of it is read or written yet.
 */
public class AuthOptions {
}

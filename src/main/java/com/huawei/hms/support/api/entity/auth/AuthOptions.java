package com.huawei.hms.support.api.entity.auth;

/**
 * The options AuthApi.getAuthIntent is given; no member of it is read or written yet.
 */
public class AuthOptions {
}

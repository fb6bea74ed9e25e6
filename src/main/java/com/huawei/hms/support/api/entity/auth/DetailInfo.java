package com.huawei.hms.support.api.entity.auth;

/**
 * Account data carried in the support.api.model responses; no member of it is read or written yet.
 */
public class DetailInfo {
}

package com.huawei.hms.support.api.session.data;

/**
 * Session data carried in the session.model messages; no member of it is read or written yet.
 */
public class ScopeInfo {
}

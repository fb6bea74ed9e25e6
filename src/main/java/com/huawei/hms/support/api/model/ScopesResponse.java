/*
 * Carries a list of ScopeInfo entries as an ApiResponse result; the list is kept as given and null
 * until set.
 */
package com.huawei.hms.support.api.model;

import com.huawei.hms.support.api.common.ApiResponse;
import com.huawei.hms.support.api.entity.auth.ScopeInfo;

import java.util.List;

public class ScopesResponse extends ApiResponse {
    private List<ScopeInfo> scopes;

    public List<ScopeInfo> getScopes() {
        return scopes;
    }

    public void setScopes(List<ScopeInfo> scopes) {
        this.scopes = scopes;
    }
}

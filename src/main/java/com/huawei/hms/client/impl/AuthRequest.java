/*
 * Reads, once and at construction, the scopes and permissions an API's options ask for into two
 * lists this request owns.
 */
package com.huawei.hms.client.impl;

import com.huawei.hms.client.ApiRequest;
import com.huawei.hms.client.ApiWrapper;
import com.huawei.hms.support.api.session.scope.PermissionItem;
import com.huawei.hms.support.api.session.scope.ScopeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A connection to the HMS core for one API, with the scopes and permissions that API's options
 * ask for.
 */
public class AuthRequest extends ApiRequest {
    private final List<ScopeItem> scopeItems = new ArrayList<>();
    private final List<PermissionItem> permissionItems = new ArrayList<>();

    public <O> AuthRequest(ApiWrapper<O> api, O options) {
        ApiWrapper.ScopeProvider<O> provider = api.getScopeProvider();
        // An API with no scope provider leaves both lists empty, never null.
        if (provider != null) {
            this.scopeItems.addAll(provider.getScopes(options));
            this.permissionItems.addAll(provider.getPermissions(options));
        }
    }

    public List<ScopeItem> getScopeItems() {
        // Returns the field itself, so a caller that adds to this list changes this request's
        // scopes.
        return this.scopeItems;
    }

    public List<PermissionItem> getPermissionItems() {
        return this.permissionItems;
    }
}

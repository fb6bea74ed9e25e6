/*
 * Scope provider for the sign-in API wrapper that reads the scope and permission lists directly
 * from the sign-in options.
 */
package com.huawei.hms.support.api.account;

import com.huawei.hms.client.ApiWrapper;
import com.huawei.hms.support.api.session.scope.PermissionItem;
import com.huawei.hms.support.api.session.scope.ScopeItem;

import java.util.List;

final class SignInApiAdapter
extends ApiWrapper.ScopeProvider<SignInOptions> {
    SignInApiAdapter() {
    }

    @Override
    public List<ScopeItem> getScopes(SignInOptions options) {
        // Returns the options' list unchanged; a null options argument throws
        // NullPointerException.
        return options.getScopeItems();
    }

    @Override
    public List<PermissionItem> getPermissions(SignInOptions options) {
        return options.getPermissionItems();
    }
}

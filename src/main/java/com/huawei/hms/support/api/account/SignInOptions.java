package com.huawei.hms.support.api.account;

import com.huawei.hms.support.api.session.scope.PermissionItem;
import com.huawei.hms.support.api.session.scope.ScopeItem;

import java.util.List;

/**
 * The options an app signs in with (AccountApis.ACCOUNT_API): the scopes and permissions it asks
 * the account for.
 */
public class SignInOptions {
    private final List<ScopeItem> scopeItems;
    private final List<PermissionItem> permissionItems;

    public SignInOptions(List<ScopeItem> scopeItems, List<PermissionItem> permissionItems) {
        this.scopeItems = scopeItems;
        this.permissionItems = permissionItems;
    }

    public List<ScopeItem> getScopeItems() {
        return this.scopeItems;
    }

    public List<PermissionItem> getPermissionItems() {
        return this.permissionItems;
    }
}

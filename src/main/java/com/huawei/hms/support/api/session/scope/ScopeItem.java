package com.huawei.hms.support.api.session.scope;

import java.util.Objects;

/**
 * One scope an app asks the account for, by its scope string; equal when the strings are.
 */
public class ScopeItem {
    private final String scope;

    public ScopeItem(String scope) {
        this.scope = scope;
    }

    public String getScope() {
        return this.scope;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScopeItem && Objects.equals(this.scope, ((ScopeItem) o).scope);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.scope);
    }
}

package com.huawei.hms.support.api.session.scope;

import java.util.Objects;

/**
 * One permission an app asks the account for, by its name; equal when the names are.
 */
public class PermissionItem {
    private final String permission;

    public PermissionItem(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return this.permission;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PermissionItem && Objects.equals(this.permission, ((PermissionItem) o).permission);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.permission);
    }
}

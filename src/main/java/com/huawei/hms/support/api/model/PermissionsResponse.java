/*
 * Holds a list of PermissionInfo entries as an ApiResponse result; the same list reference is
 * stored and returned, and is null until set.
 */
package com.huawei.hms.support.api.model;

import com.huawei.hms.support.api.common.ApiResponse;
import com.huawei.hms.support.api.entity.auth.PermissionInfo;

import java.util.List;

public class PermissionsResponse extends ApiResponse {
    private List<PermissionInfo> permissions;

    public List<PermissionInfo> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<PermissionInfo> permissions) {
        this.permissions = permissions;
    }
}

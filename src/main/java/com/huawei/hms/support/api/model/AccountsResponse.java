/*
 * Holds a list of account entries as an ApiResponse result; the list is kept and returned as given
 * and stays null until set.
 */
package com.huawei.hms.support.api.model;

import com.huawei.hms.support.api.common.ApiResponse;
import com.huawei.hms.support.api.entity.auth.AccountInfo;

import java.util.List;

public class AccountsResponse extends ApiResponse {
    private List<AccountInfo> accounts;

    public List<AccountInfo> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountInfo> accounts) {
        this.accounts = accounts;
    }
}

/*
 * Implements sign-in and sign-out for SignInClient. signIn collects the scopes and permissions of
 * an AuthRequest into a SignInOptions and returns a SignInCall. That call later puts the status
 * code into the response Intent under "RET_CODE" and hands it back to parseSignInResult.
 * parseSignInResult reads the Intent extras into a SignInAccount when the code is 0, keeps the
 * Intent otherwise, and returns status 2003 when there is no Intent or no extras. signOut runs a
 * SignOutCall, which reports status 0.
 */
package com.huawei.hms.support.api.signin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.client.ApiRequest;
import com.huawei.hms.client.impl.AuthRequest;
import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.support.api.ApiCall;
import com.huawei.hms.support.api.account.SignInAccount;
import com.huawei.hms.support.api.account.SignInClient;
import com.huawei.hms.support.api.account.SignInResult;
import com.huawei.hms.support.api.account.SignOutResult;
import com.huawei.hms.support.api.common.ApiClient;
import com.huawei.hms.support.api.common.ApiResponse;
import com.huawei.hms.support.api.common.ApiStatus;
import com.huawei.hms.support.api.common.PendingResult;
import com.huawei.hms.support.api.session.scope.PermissionItem;
import com.huawei.hms.support.api.session.scope.ScopeItem;
import com.huawei.hms.support.api.entity.signin.SignInOptions;
import com.huawei.hms.support.api.entity.signin.SignOutCommand;
import com.huawei.hms.support.api.entity.signin.SignOutRequest;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SignInApiImpl implements SignInClient {
    @Override
    public PendingResult<SignInResult> signIn(ApiRequest apiRequest) {
        // The cast requires the ApiRequest to be an AuthRequest; any other type throws
        // ClassCastException before a call is built.
        List<ScopeItem> scopeItemList = ((AuthRequest)apiRequest).getScopeItems();
        List<PermissionItem> permissionItemList = ((AuthRequest)apiRequest).getPermissionItems();

        // Both HashSets drop duplicates and lose list order, so two ScopeItems with the same scope
        // string add one entry.
        Set<String> scopes = new HashSet<>();
        for(ScopeItem scopeItem : scopeItemList) {
            scopes.add(scopeItem.getScope());
        }

        Set<String> permissions = new HashSet<>();
        for(PermissionItem permissionItem : permissionItemList) {
            permissions.add(permissionItem.getPermission());
        }

        SignInOptions options = new SignInOptions(scopes, permissions);

        // Passing this lets SignInCall route its response back through parseSignInResult on this
        // same instance.
        return new SignInCall(this, apiRequest, "hwid.signin", options);
    }

    @Override
    public SignInResult parseSignInResult(Intent intent) {
        // A null Intent, or one with no extras, skips this block and falls through to the fixed
        // 2003 status below.
        if(intent != null) {
            Bundle bundle = intent.getExtras();
            if(bundle != null) {
                // A missing RET_CODE defaults to 0, so extras without that key are parsed as a
                // success.
                int retCode = bundle.getInt("RET_CODE", 0);

                ApiStatus status = new ApiStatus(retCode);
                SignInResult signInResult = new SignInResult(status);
                // The status is given both to the constructor and to setStatus; both hold the same
                // ApiStatus.
                signInResult.setStatus(status);
                if(retCode == 0) {
                    // RetCode 값이 0인 경우에만 String, Int값을 추출한다.
                    String accessToken = bundle.getString("ACCESSTOKEN", "");
                    String displayName = bundle.getString("DISPLAY_NAME", "");
                    String gender = bundle.getString("GENDER");
                    // A missing or empty GENDER becomes 0; "1" becomes 1; text that is not an
                    // integer throws NumberFormatException out of this method.
                    int genderValue = Integer.parseInt(TextUtils.isEmpty(gender) ? "0" : gender);
                    // The value stored under "USER_ID" is held in ageRange and passed as the
                    // second argument of create.
                    String ageRange = bundle.getString("USER_ID", "");
                    String openId = bundle.getString("OPEN_ID", "");
                    String photoUrl = bundle.getString("PHOTO_URL");
                    String status2 = bundle.getString("STATUS");
                    // STATUS follows the same rule as GENDER: missing or empty gives 0, and
                    // non-numeric text throws.
                    int status2Value = Integer.parseInt(TextUtils.isEmpty(status2) ? "0" : status2);
                    String scope = bundle.getString("SCOPE");

                    Set<ScopeItem> scopeItems = new HashSet<>();
                    if(scope != null) {
                        // Scopes are split on single spaces: "a b" gives two items, while "a  b"
                        // also adds an empty-string item. Repeats collapse in the set. A null
                        // SCOPE leaves the set empty.
                        String[] scopeArray = scope.split(" ");
                        for(String scopeItem : scopeArray) {
                            scopeItems.add(new ScopeItem(scopeItem));
                        }
                    }

                    // accessToken, displayName, ageRange and openId default to empty strings when
                    // absent, but photoUrl stays null.
                    SignInAccount signInAccount = SignInAccount.create(openId, ageRange, displayName, photoUrl, accessToken, status2Value, genderValue, scopeItems);
                    signInResult.setAccount(signInAccount);
                } else {
                    // RetCode 값이 0이 아닌경우에는 Intent만 세팅한다.
                    signInResult.setIntent(intent);
                }
                return signInResult;
            }
        }
        // Reached only when there is no Intent or no extras; the result then has neither an
        // account nor an Intent.
        ApiStatus status = new ApiStatus(2003);
        SignInResult signInResult = new SignInResult(status);
        return signInResult;
    }

    @Override
    public PendingResult<SignOutResult> signOut(ApiRequest apiRequest) {
        // Unlike signIn, this does not pass this, and it sends an empty SignOutRequest, so nothing
        // from the ApiRequest reaches the call options.
        return new SignOutCall(apiRequest, "hwid.signout", new SignOutRequest());
    }

    static class SignOutCall extends ApiCall {
        public SignOutCall(ApiClient subClient, String apiName, IpcMessage ipcMessage) {
            super(subClient, apiName, ipcMessage);
        }

        @Override
        public ApiResponse buildResponse(IpcMessage impl) {
            // The response must be a SignOutCommand; any other IpcMessage throws
            // ClassCastException here.
            return signOut((SignOutCommand) impl);
        }

        /**
         * Returns a new result with status 0 in every case, whatever the command holds.
         */
        public SignOutResult signOut(SignOutCommand signOutCommand) {
            SignOutResult signOutResult = new SignOutResult();
            ApiStatus status = new ApiStatus(0);
            signOutResult.setStatus(status);
            return signOutResult;
        }
    }
}

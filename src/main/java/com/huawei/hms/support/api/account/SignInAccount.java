/*
 * Holds a signed-in account's identifiers, profile data, access token, status, gender and granted
 * scopes. Values are supplied once, through the constructor or create, and the class offers only
 * getters afterward.
 */
package com.huawei.hms.support.api.account;

import com.huawei.hms.support.api.session.scope.ScopeItem;

import java.util.Set;

public class SignInAccount {
    private String accessToken;
    private String displayName;
    private int gender;
    private String openId;
    private String photoUrl;
    private Set<ScopeItem> scopes;
    private int status;
    private String uid;

    /**
     * Package-private, so code outside this package must use create. Every argument is stored
     * exactly as given, with no null or range checks.
     */
    SignInAccount(String openId, String uid, String displayName, String photoUrl, String accessToken, int status, int gender, Set<ScopeItem> scopes) {
        this.openId = openId;
        this.uid = uid;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.accessToken = accessToken;
        this.status = status;
        this.gender = gender;
        // The scope set is kept by reference, so later changes to the caller's set show through
        // getScopes.
        this.scopes = scopes;
    }

    /**
     * Public factory that simply forwards all eight arguments, in the same order, to the
     * constructor.
     */
    public static SignInAccount create(String openId, String uid, String displayName, String photoUrl, String accessToken, int status, int gender, Set<ScopeItem> scopes) {
        return new SignInAccount(openId, uid, displayName, photoUrl, accessToken, status, gender, scopes);
    }

    public String getUid() {
        return this.uid;
    }

    public String getOpenId() {
        return this.openId;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public int getStatus() {
        return this.status;
    }

    public int getGender() {
        return this.gender;
    }

    public Set<ScopeItem> getScopes() {
        return this.scopes;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{").append("openId: ").append(this.openId);
        stringBuilder.append(",").append("uid: ").append(this.uid);
        stringBuilder.append(",").append("displayName: ").append(this.displayName);
        stringBuilder.append(",").append("photoUrl: ").append(this.photoUrl);
        stringBuilder.append(",").append("accessToken: ").append(this.accessToken);
        stringBuilder.append(",").append("status: ").append(this.status);
        stringBuilder.append(",").append("gender: ").append(this.gender);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

/*
 * Declares the auth and account calls a client can start. Each method takes an ApiRequest, which
 * is the client the call runs on, and returns a PendingResult typed by one of the response classes
 * in this package. Six methods yield IntentResponse, so callers of those read getIntent for the
 * outcome. Parameters named "ignored" stay in the signatures, and this interface gives them no
 * meaning.
 */
package com.huawei.hms.support.api.model;

import com.huawei.hms.client.ApiRequest;
import com.huawei.hms.support.api.common.PendingResult;
import com.huawei.hms.support.api.entity.auth.AuthOptions;

public interface AuthApi {
    public PendingResult<ExpiryResponse> getExpiry(ApiRequest apiRequest, String scope);

    /**
     * The result arrives as an IntentResponse, so the caller reads the outcome from getIntent
     * rather than from a data field.
     */
    public PendingResult<IntentResponse> getAuthIntent(ApiRequest apiRequest, AuthOptions authOptions, int ignored, boolean signIn);

    public PendingResult<IntentResponse> getSilentIntent(ApiRequest apiRequest, boolean signIn);

    public PendingResult<ScopesResponse> getScopes(ApiRequest apiRequest, int ignored);

    public PendingResult<DetailResponse> getDetail(ApiRequest apiRequest, long appId);

    public PendingResult<StatusResponse> getStatus(ApiRequest apiRequest, long appId, String extra);

    public PendingResult<CountResponse> getCount(ApiRequest apiRequest, long appId);

    public PendingResult<AccountsResponse> getAccounts(ApiRequest apiRequest, long appId);

    public PendingResult<IntentResponse> getSignInIntent(ApiRequest apiRequest, int ignored1, long ignored2);

    public PendingResult<IntentResponse> getSignOutIntent(ApiRequest apiRequest, boolean signIn);

    public PendingResult<PermissionsResponse> getPermissions(ApiRequest apiRequest);

    public PendingResult<IntentResponse> getErrorCode(ApiRequest apiRequest, int errorCode);

    public PendingResult<IntentResponse> getIntentResponse(ApiRequest emptyAuthApiRequest);

    /**
     * Despite the method name, the result type is ErrorResponse, so the caller reads getCode.
     */
    public PendingResult<ErrorResponse> getInfoResponse(ApiRequest emptyAuthApiRequest);

    public PendingResult<InfoResponse> getSignInInfo(ApiRequest emptyAuthApiRequest);
}

/*
 * Converts authentication outcomes into AuthenticationResult values, from either a plain
 * Authentication response, an AuthenticationWrapper response or an OAuthResult. The two response
 * entry points differ only in what they extract before both call mapResponse. mapResponse then
 * picks the result type by HTTP status: two-factor, role-checked success, bad request with a
 * description, or wrong credentials. The class holds no state.
 */
package com.zendesk.toolkit.android.signin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.zendesk.api2.model.authentication.Authentication;
import com.zendesk.api2.model.internal.AuthenticationWrapper;
import com.zendesk.logger.Logger;
import com.zendesk.util.StringUtils;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit2.Response;

final class AuthenticationResultMapper {

    /**
     * Response header that carries the user id needed to continue two-factor authentication after
     * a 202.
     */
    private static final String HEADER_USER_ID = "User-Id";
    private static final String TAG = "AuthenticationResultMapper";

    private AuthenticationResultMapper() {}

    /**
     * A plain Authentication body has no two-factor channel, so a 202 reached through this path
     * gets a channel looked up from a null name.
     */
    static AuthenticationResult mapFromAuthenticationResponse(Response<Authentication> authenticationResponse) {
        AuthenticationWrapper errorMessage = null;
        Authentication authentication = (authenticationResponse == null) ? null : authenticationResponse.body();
        return mapResponse(authenticationResponse, errorMessage, authentication);
    }

    /**
     * The wrapper supplies both the two-factor channel name and the nested Authentication; with a
     * null body both stay null.
     */
    static AuthenticationResult mapFromAuthenticationWrapperResponse(Response<AuthenticationWrapper> authenticationWrapperResponse) {
        AuthenticationWrapper errorMessage = (authenticationWrapperResponse == null) ? null : authenticationWrapperResponse.body();
        Authentication authentication = (errorMessage != null) ? authenticationWrapperResponse.body().getAuthentication() : null;
        return mapResponse(authenticationWrapperResponse, errorMessage, authentication);
    }

    /**
     * An OAuthResult succeeds only when it is both complete and valid. A present role must pass
     * UserRoleValidator or the result is INVALID_ROLE, while a missing or empty role counts as
     * SUCCESS. A null or incomplete result yields ERROR.
     */
    static AuthenticationResult mapFromOAuthResponse(OAuthResult oAuthResult) {

        AuthenticationResultType result;

        if (oAuthResult == null) {
            result = AuthenticationResultType.ERROR;
            Logger.d(TAG, "Empty OAuthResult");

        } else {
            if (oAuthResult.isOAuthComplete() && oAuthResult.isValid()) {
                Logger.d(TAG, "OAuthResult is complete and valid");
                String userRole = oAuthResult.getUserRole();
                if (StringUtils.hasLength(userRole)) {
                    result = UserRoleValidator.isValidRole(userRole) ? AuthenticationResultType.SUCCESS : AuthenticationResultType.INVALID_ROLE;
                } else {
                    result = AuthenticationResultType.SUCCESS;
                }
            } else {
                result = AuthenticationResultType.ERROR;
                Logger.d(TAG, "OAuthResult is invalid");
            }
        }

        return AuthenticationResult.build(result);
    }

    /**
     * Null yields ERROR. Otherwise the status code alone selects the branch, and any status not
     * handled below, such as 401 or 403, yields WRONG_CREDENTIALS.
     */
    private static AuthenticationResult mapResponse(Response response, AuthenticationWrapper errorMessage, Authentication authentication) {

        if (response == null) {
            Logger.d(TAG, "Empty response");
            return AuthenticationResult.build(AuthenticationResultType.ERROR);
        }

        switch (response.code()) {
            case HttpURLConnection.HTTP_ACCEPTED:
                Logger.d(TAG, "HTTP ACCEPTED -> Two factor authentication");

                String authenticationChannelName = (errorMessage != null) ? errorMessage.getAuthenticationChannel() : null;
                TwoFactorAuthenticationChannel authenticationChannel = TwoFactorAuthenticationChannel.getAuthenticationChannelByName(authenticationChannelName);
                // The channel and the User-Id header value are handed on so the two-factor step
                // can continue; either may be null.
                String userId = response.headers().get(HEADER_USER_ID);

                return AuthenticationResult.buildForTwoFactorAuthentication(AuthenticationResultType.TWO_FACTOR_AUTHENTICATION, authenticationChannel, userId);

            case HttpURLConnection.HTTP_OK:
                Logger.d(TAG, "HTTP OK -> Valid response");
                // A 200 needs a non-null authentication here, because its role is read without a
                // check.
                String userRole = authentication.getUserRole();
                AuthenticationResultType resultType = UserRoleValidator.isValidRole(userRole) ? AuthenticationResultType.SUCCESS : AuthenticationResultType.INVALID_ROLE;
                return AuthenticationResult.build(resultType);

            case HttpURLConnection.HTTP_BAD_REQUEST:
                String description = null;
                try {
                    // The error body is read as JSON and only a description field is kept. IO or
                    // malformed-JSON failures are logged, and the description then stays null,
                    // which still yields BAD_REQUEST_ERROR.
                    if (response.errorBody() != null) {
                        String errorBodyString = response.errorBody().string();
                        Gson gson = new Gson();
                        JsonObject jsonObject = gson.fromJson(errorBodyString, JsonObject.class);
                        if (jsonObject != null && jsonObject.has("description")) {
                            description = jsonObject.get("description").getAsString();
                        }
                    }
                } catch (IOException e) {
                    Logger.e(TAG, "Error processing the response errorBody", e);
                } catch (JsonSyntaxException e) {
                    Logger.e(TAG, "Error processing the response errorBody", e);
                }
                Logger.d(TAG, "HTTP BAD REQUEST -> description: " + description);
                return AuthenticationResult.build(AuthenticationResultType.BAD_REQUEST_ERROR, description);

            default:
                Logger.d(TAG, "Invalid response");
                return AuthenticationResult.build(AuthenticationResultType.WRONG_CREDENTIALS);
        }
    }
}

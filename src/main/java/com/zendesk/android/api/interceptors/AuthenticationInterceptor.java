/*
 * Adds the signed-in agent's auth token to outgoing OkHttp requests. Instances must come from
 * create(). The package-private constructor sets nothing, and create() first injects loginManager
 * through the singleton entry point and then assigns zendeskAuth. intercept reads the
 * authenticated account on each request instead of caching it.
 */
package com.zendesk.android.api.interceptors;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.login.LoginManager;
import com.zendesk.toolkit.android.signin.ZendeskAccount;
import com.zendesk.toolkit.android.signin.ZendeskAuth;

import java.io.IOException;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthenticationInterceptor implements Interceptor {

    ZendeskAuth zendeskAuth;

    @Inject
    LoginManager loginManager;

    public static AuthenticationInterceptor create() {
        AuthenticationInterceptor authenticationInterceptor = new AuthenticationInterceptor();

        ZendeskScarlett.getInstance().getSingletonEntryPoint().inject(authenticationInterceptor);

        authenticationInterceptor.zendeskAuth = ZendeskAuth.getInstance();

        return authenticationInterceptor;
    }

    AuthenticationInterceptor() {}

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        ZendeskAccount authAccount = zendeskAuth.getAuthenticatedAccount();
        // The request passes through unchanged when no account is signed in. It also passes
        // through when the host does not contain the account subdomain. The check ignores case, so
        // subdomain "acme" matches a host containing "ACME".
        if (authAccount == null || !StringsKt.contains(original.url().host(), authAccount.getSubdomain(), true)) {
            return chain.proceed(original);
        }
        // header() replaces any Authorization value already on the request. The token is fetched
        // again for every matching request.
        Request.Builder requestBuilder = original.newBuilder()
                .header("Authorization", loginManager.fetchAuthenticationToken());
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}

/*
 * The contract each sign-in app implements. Because it extends Serializable, an implementation can
 * be stored in an Intent or a Bundle extra.
 */
package com.zendesk.toolkit.android.signin;

import java.io.Serializable;

/**
 * The app that signs in: its id on the account host, its OAuth client, the scheme of its redirect
 * and whether the sign-in token must be exchanged for one of its own.
 */
public interface AppConfiguration extends Serializable {

    String getId();

    String getName();

    String getClientId();

    String getOAuthScheme();

    boolean requiresTokenExchange();
}

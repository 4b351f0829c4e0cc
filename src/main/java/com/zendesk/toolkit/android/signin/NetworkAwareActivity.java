package com.zendesk.toolkit.android.signin;

/**
 * Base of the sign-in screens that load pages from the network.
 */
public abstract class NetworkAwareActivity extends BaseActivity {
}

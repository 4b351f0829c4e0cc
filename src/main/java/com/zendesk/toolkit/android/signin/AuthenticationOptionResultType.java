/*
 * The outcomes a subdomain lookup reports inside an AuthenticationOptionResult.
 */
package com.zendesk.toolkit.android.signin;

public enum AuthenticationOptionResultType {
    SUCCESS, ERROR, INVALID_SUBDOMAIN, SUBDOMAIN_NOT_FOUND, ACCESS_FORBIDDEN, MOBILE_ACCESS_BLOCKED, IP_REJECTED,
    SUPPORT_PRODUCT_INACTIVE
}

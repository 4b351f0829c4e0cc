/*
 * Empty public class with no fields or methods, so it holds no state.
 */
package com.zendesk.android;

public class AppDeepLinkModule {
}

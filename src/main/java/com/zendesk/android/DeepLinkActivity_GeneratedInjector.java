/*
 * Declares one callback that supplies a DeepLinkActivity's injected dependencies.
 */
package com.zendesk.android;

public interface DeepLinkActivity_GeneratedInjector {
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}

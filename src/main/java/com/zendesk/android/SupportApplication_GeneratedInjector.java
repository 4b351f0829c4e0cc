/*
 * Declares one method that injects dependencies into a SupportApplication instance.
 */
package com.zendesk.android;

public interface SupportApplication_GeneratedInjector {
  void injectSupportApplication(SupportApplication supportApplication);
}

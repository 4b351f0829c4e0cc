/*
 * Declares the entry point through which a component injects a LoginActivity's fields.
 */
package com.zendesk.android.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}

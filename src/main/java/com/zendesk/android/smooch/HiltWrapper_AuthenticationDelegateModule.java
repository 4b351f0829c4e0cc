/*
 * Dagger module whose only job is to include AuthenticationDelegateModule's bindings.
 */
package com.zendesk.android.smooch;

@dagger.Module(
  includes = {
    AuthenticationDelegateModule.class
  }
)
public final class HiltWrapper_AuthenticationDelegateModule {
}

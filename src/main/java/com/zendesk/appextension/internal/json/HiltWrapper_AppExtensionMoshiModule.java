/*
 * Makes AppExtensionMoshiModule visible to Hilt by including it in a Dagger module.
 */
package com.zendesk.appextension.internal.json;

@dagger.Module(
  includes = AppExtensionMoshiModule.class
)
public final class HiltWrapper_AppExtensionMoshiModule {
}

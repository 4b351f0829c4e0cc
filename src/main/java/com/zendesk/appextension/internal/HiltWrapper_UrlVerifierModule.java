/*
 * Includes UrlVerifierModule, so its bindings reach the component through this module.
 */
package com.zendesk.appextension.internal;

@dagger.Module(
    includes = UrlVerifierModule.class
)
public final class HiltWrapper_UrlVerifierModule {
}

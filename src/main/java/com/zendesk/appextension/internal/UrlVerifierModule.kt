/*
 * Dagger module binding UrlVerifierImpl as the injected UrlVerifier.
 */
package com.zendesk.appextension.internal

import dagger.Binds
import dagger.Module

@Module
internal interface UrlVerifierModule {
    @Binds
    fun bindUrlVerifier(urlVerifier: UrlVerifierImpl): UrlVerifier
}

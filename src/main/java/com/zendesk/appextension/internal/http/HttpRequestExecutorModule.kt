/*
 * Binds HttpRequestExecutorImpl as the implementation Dagger injects wherever HttpRequestExecutor
 * is requested.
 */
package com.zendesk.appextension.internal.http

import dagger.Binds
import dagger.Module

/**
 * Dagger module for the [HttpRequestExecutor].
 */
@Module
internal interface HttpRequestExecutorModule {

    @Binds
    fun bindHttpRequestExecutor(httpRequestExecutorImpl: HttpRequestExecutorImpl): HttpRequestExecutor
}

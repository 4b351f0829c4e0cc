/*
 * Makes HttpRequestExecutorModule visible to Hilt by including it in a Dagger module.
 */
package com.zendesk.appextension.internal.http;

@dagger.Module(
  includes = HttpRequestExecutorModule.class
)
public final class HiltWrapper_HttpRequestExecutorModule {
}

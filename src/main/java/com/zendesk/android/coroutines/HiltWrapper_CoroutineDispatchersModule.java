/*
 * Empty Dagger module whose only effect is including CoroutineDispatchersModule's bindings.
 */
package com.zendesk.android.coroutines;

@dagger.Module(includes = {CoroutineDispatchersModule.class})
public final class HiltWrapper_CoroutineDispatchersModule {
}

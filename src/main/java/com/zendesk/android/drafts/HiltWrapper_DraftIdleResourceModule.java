/*
 * Dagger module with no bindings of its own that includes DraftIdleResourceModule.
 */
package com.zendesk.android.drafts;

import dagger.Module;

@Module(includes = DraftIdleResourceModule.class)
public final class HiltWrapper_DraftIdleResourceModule {
}

/*
 * Empty Dagger module whose only effect is including PrerequisiteModule.
 */
package com.zendesk.android.api.prerequisite;

import dagger.Module;

@Module(includes = PrerequisiteModule.class)
public final class HiltWrapper_PrerequisiteModule {
}

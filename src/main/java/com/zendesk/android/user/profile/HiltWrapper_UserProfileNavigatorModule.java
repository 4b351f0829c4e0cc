/*
 * Dagger module with no bindings of its own that only pulls in UserProfileNavigatorModule.
 */
package com.zendesk.android.user.profile;

import dagger.Module;

@Module(
    includes = {
        UserProfileNavigatorModule.class
    }
)
public final class HiltWrapper_UserProfileNavigatorModule {
}

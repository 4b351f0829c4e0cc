/*
 * Empty module whose only role is to include UsersDialogIdleResourceModule.
 */
package com.zendesk.android.idleresources;

@dagger.Module(
    includes = UsersDialogIdleResourceModule.class
)
public final class HiltWrapper_UsersDialogIdleResourceModule {
}

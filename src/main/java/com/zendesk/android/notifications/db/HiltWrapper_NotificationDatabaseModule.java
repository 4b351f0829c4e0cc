package com.zendesk.android.notifications.db;

/**
 * Including NotificationDatabaseModule brings its bindings into whatever installs this wrapper.
 */
@dagger.Module(
    includes = NotificationDatabaseModule.class
)
public final class HiltWrapper_NotificationDatabaseModule {
}

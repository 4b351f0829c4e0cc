/*
 * Produces a CommentSortOrderStorage by fetching a LoggedInStorage from its provider and passing
 * it to AppModule.commentSortOrderStorage. It fails with a NullPointerException if the module
 * returns null. The factory keeps none of its results, so each get() builds through the module
 * again.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.ticketdetails.CommentSortOrderStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_CommentSortOrderStorageFactory implements Factory<CommentSortOrderStorage> {
    private final Provider<LoggedInStorage> loggedInStorageProvider;
    private final AppModule module;

    public AppModule_CommentSortOrderStorageFactory(AppModule module, Provider<LoggedInStorage> loggedInStorageProvider) {
        this.module = module;
        this.loggedInStorageProvider = loggedInStorageProvider;
    }

    @Override
    public CommentSortOrderStorage get() {
        // The LoggedInStorage provider is read only here, so a storage instance is obtained just
        // when a sort-order store is requested.
        return commentSortOrderStorage(this.module, this.loggedInStorageProvider.get());
    }

    public static AppModule_CommentSortOrderStorageFactory create(AppModule module, Provider<LoggedInStorage> loggedInStorageProvider) {
        return new AppModule_CommentSortOrderStorageFactory(module, loggedInStorageProvider);
    }

    public static CommentSortOrderStorage commentSortOrderStorage(AppModule instance, LoggedInStorage loggedInStorage) {
        return Preconditions.checkNotNullFromProvides(instance.commentSortOrderStorage(loggedInStorage));
    }
}

/*
 * Supplies DialogUsersSourceFactory objects built from a map of users sources; get resolves the
 * map through the stored provider and newInstance hands it to the constructor.
 */
package com.zendesk.usersdialog.internal;

import com.zendesk.usersdialog.model.DialogUsersSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class DialogUsersSourceFactory_Factory implements Factory<DialogUsersSourceFactory> {
  /**
   * The provided map pairs a Class key with the DialogUsersSource registered for it, each source
   * typed with a wildcard.
   */
  private final Provider<Map<Class<?>, DialogUsersSource<?>>> dialogUsersSourceMapProvider;

  public DialogUsersSourceFactory_Factory(
      Provider<Map<Class<?>, DialogUsersSource<?>>> dialogUsersSourceMapProvider) {
    this.dialogUsersSourceMapProvider = dialogUsersSourceMapProvider;
  }

  @Override
  public DialogUsersSourceFactory get() {
    // The map provider is queried on every call, and each call constructs a new
    // DialogUsersSourceFactory around the map it returns.
    return newInstance(dialogUsersSourceMapProvider.get());
  }

  public static DialogUsersSourceFactory_Factory create(
      Provider<Map<Class<?>, DialogUsersSource<?>>> dialogUsersSourceMapProvider) {
    return new DialogUsersSourceFactory_Factory(dialogUsersSourceMapProvider);
  }

  public static DialogUsersSourceFactory newInstance(
      Map<Class<?>, DialogUsersSource<?>> dialogUsersSourceMap) {
    return new DialogUsersSourceFactory(dialogUsersSourceMap);
  }
}

/*
 * Supplies MemorySizeCheckerImpl from two providers, coroutine dispatchers and the
 * parent-directory file provider, which are held from construction and resolved only when get()
 * runs. newInstance() is the shared construction step, so adding a constructor parameter means
 * updating the fields, both parameter lists and that call.
 */
package com.zendesk.android.filesystemimpl;

import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MemorySizeCheckerImpl_Factory implements Factory<MemorySizeCheckerImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ParentDirectoryFileProvider> parentDirectoryFileProvider;

  public MemorySizeCheckerImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ParentDirectoryFileProvider> parentDirectoryFileProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.parentDirectoryFileProvider = parentDirectoryFileProvider;
  }

  /**
   * Builds a separate MemorySizeCheckerImpl on every call, resolving the dispatchers first and the
   * directory provider second.
   */
  @Override
  public MemorySizeCheckerImpl get() {
    return newInstance(dispatchersProvider.get(), parentDirectoryFileProvider.get());
  }

  public static MemorySizeCheckerImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ParentDirectoryFileProvider> parentDirectoryFileProvider) {
    return new MemorySizeCheckerImpl_Factory(dispatchersProvider, parentDirectoryFileProvider);
  }

  public static MemorySizeCheckerImpl newInstance(CoroutineDispatchers dispatchers,
      ParentDirectoryFileProvider parentDirectoryFileProvider) {
    return new MemorySizeCheckerImpl(dispatchers, parentDirectoryFileProvider);
  }
}

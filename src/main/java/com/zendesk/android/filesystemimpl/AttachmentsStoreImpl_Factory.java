/*
 * Supplies AttachmentsStoreImpl objects to Dagger by holding nine providers, one per constructor
 * dependency, and resolving all of them each time get() is called. The constructor and create()
 * only store the providers, so no dependency is touched until get() runs. get() then hands the
 * resolved values to newInstance(), the only place here that calls the AttachmentsStoreImpl
 * constructor. Whether two get() calls share dependency objects depends on how each provider is
 * scoped, not on this class.
 */
package com.zendesk.android.filesystemimpl;

import com.zendesk.android.filesystem.FileProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentsStoreImpl_Factory implements Factory<AttachmentsStoreImpl> {
  /**
   * Each provider field is final and set once in the constructor. Their order matches the argument
   * order that get() passes to newInstance(), so adding a dependency means editing the fields,
   * both parameter lists and both call sites together.
   */
  private final Provider<FileNameResolver> fileNameResolverProvider;

  private final Provider<FileProvider> fileProvider;

  private final Provider<MemorySizeChecker> memorySizeCheckerProvider;

  private final Provider<FileNameWithExtensionResolver> fileNameWithExtensionResolverProvider;

  private final Provider<ParentDirectoryFileProvider> parentDirectoryFileProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<MimeProvider> mimeProvider;

  private final Provider<UriDataProvider> uriDataProvider;

  private final Provider<FilenameSanitizer> filenameSanitizerProvider;

  public AttachmentsStoreImpl_Factory(Provider<FileNameResolver> fileNameResolverProvider,
      Provider<FileProvider> fileProvider, Provider<MemorySizeChecker> memorySizeCheckerProvider,
      Provider<FileNameWithExtensionResolver> fileNameWithExtensionResolverProvider,
      Provider<ParentDirectoryFileProvider> parentDirectoryFileProvider,
      Provider<FileManager> fileManagerProvider, Provider<MimeProvider> mimeProvider,
      Provider<UriDataProvider> uriDataProvider,
      Provider<FilenameSanitizer> filenameSanitizerProvider) {
    this.fileNameResolverProvider = fileNameResolverProvider;
    this.fileProvider = fileProvider;
    this.memorySizeCheckerProvider = memorySizeCheckerProvider;
    this.fileNameWithExtensionResolverProvider = fileNameWithExtensionResolverProvider;
    this.parentDirectoryFileProvider = parentDirectoryFileProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.mimeProvider = mimeProvider;
    this.uriDataProvider = uriDataProvider;
    this.filenameSanitizerProvider = filenameSanitizerProvider;
  }

  /**
   * Resolves the providers left to right in constructor order and builds a fresh
   * AttachmentsStoreImpl on every call. If a provider throws, the exception propagates, later
   * providers are not resolved and no instance is built.
   */
  @Override
  public AttachmentsStoreImpl get() {
    return newInstance(fileNameResolverProvider.get(), fileProvider.get(), memorySizeCheckerProvider.get(), fileNameWithExtensionResolverProvider.get(), parentDirectoryFileProvider.get(), fileManagerProvider.get(), mimeProvider.get(), uriDataProvider.get(), filenameSanitizerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on each call and
   * caches nothing.
   */
  public static AttachmentsStoreImpl_Factory create(
      Provider<FileNameResolver> fileNameResolverProvider, Provider<FileProvider> fileProvider,
      Provider<MemorySizeChecker> memorySizeCheckerProvider,
      Provider<FileNameWithExtensionResolver> fileNameWithExtensionResolverProvider,
      Provider<ParentDirectoryFileProvider> parentDirectoryFileProvider,
      Provider<FileManager> fileManagerProvider, Provider<MimeProvider> mimeProvider,
      Provider<UriDataProvider> uriDataProvider,
      Provider<FilenameSanitizer> filenameSanitizerProvider) {
    return new AttachmentsStoreImpl_Factory(fileNameResolverProvider, fileProvider, memorySizeCheckerProvider, fileNameWithExtensionResolverProvider, parentDirectoryFileProvider, fileManagerProvider, mimeProvider, uriDataProvider, filenameSanitizerProvider);
  }

  /**
   * Lets callers that already hold all nine dependencies build an AttachmentsStoreImpl directly,
   * bypassing providers. Arguments pass through unchanged, with no null checks here.
   */
  public static AttachmentsStoreImpl newInstance(FileNameResolver fileNameResolver,
      FileProvider fileProvider, MemorySizeChecker memorySizeChecker,
      FileNameWithExtensionResolver fileNameWithExtensionResolver,
      ParentDirectoryFileProvider parentDirectoryFileProvider, FileManager fileManager,
      MimeProvider mimeProvider, UriDataProvider uriDataProvider,
      FilenameSanitizer filenameSanitizer) {
    return new AttachmentsStoreImpl(fileNameResolver, fileProvider, memorySizeChecker, fileNameWithExtensionResolver, parentDirectoryFileProvider, fileManager, mimeProvider, uriDataProvider, filenameSanitizer);
  }
}

/*
 * Supplies FilenameSanitizer built from a Base64Encoder and a FileNameWithExtensionResolver. Both
 * are resolved on each get() and handed to newInstance(), the only place here that calls the
 * constructor.
 */
package com.zendesk.android.filesystemimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilenameSanitizer_Factory implements Factory<FilenameSanitizer> {
  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<FileNameWithExtensionResolver> fileNameWithExtensionResolverProvider;

  public FilenameSanitizer_Factory(Provider<Base64Encoder> base64EncoderProvider,
      Provider<FileNameWithExtensionResolver> fileNameWithExtensionResolverProvider) {
    this.base64EncoderProvider = base64EncoderProvider;
    this.fileNameWithExtensionResolverProvider = fileNameWithExtensionResolverProvider;
  }

  /**
   * Resolves the encoder before the extension resolver, matching the constructor's parameter
   * order. A new FilenameSanitizer is built per call, so get() results share state only if their
   * dependencies are shared.
   */
  @Override
  public FilenameSanitizer get() {
    return newInstance(base64EncoderProvider.get(), fileNameWithExtensionResolverProvider.get());
  }

  public static FilenameSanitizer_Factory create(Provider<Base64Encoder> base64EncoderProvider,
      Provider<FileNameWithExtensionResolver> fileNameWithExtensionResolverProvider) {
    return new FilenameSanitizer_Factory(base64EncoderProvider, fileNameWithExtensionResolverProvider);
  }

  public static FilenameSanitizer newInstance(Base64Encoder base64Encoder,
      FileNameWithExtensionResolver fileNameWithExtensionResolver) {
    return new FilenameSanitizer(base64Encoder, fileNameWithExtensionResolver);
  }
}

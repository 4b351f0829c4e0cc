/*
 * Fills the three injected fields of an AttachmentDownloadHandler, following Dagger's
 * members-injection contract. Each field has a static setter named after it. The injectMembers
 * method pulls a value from each provider and hands it to these setters in a fixed order:
 * downloader, then intent launcher, then file provider. The target fields are not private, which
 * is what lets these setters assign them directly.
 */
package com.zendesk.android.attachments;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.attachment.AttachmentDownloader;
import com.zendesk.android.filesystem.FileProvider;
import com.zendesk.android.util.IntentLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AttachmentDownloadHandler_MembersInjector
    implements MembersInjector<AttachmentDownloadHandler> {
  private final Provider<AttachmentDownloader> attachmentDownloaderProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<FileProvider> fileProvider;

  /**
   * Providers are stored rather than values, so every injection asks them again for the objects to
   * assign.
   */
  public AttachmentDownloadHandler_MembersInjector(
      Provider<AttachmentDownloader> attachmentDownloaderProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<FileProvider> fileProvider) {
    this.attachmentDownloaderProvider = attachmentDownloaderProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.fileProvider = fileProvider;
  }

  public static MembersInjector<AttachmentDownloadHandler> create(
      Provider<AttachmentDownloader> attachmentDownloaderProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<FileProvider> fileProvider) {
    // Static entry point that wraps the three providers into an injector without calling them yet.
    return new AttachmentDownloadHandler_MembersInjector(
        attachmentDownloaderProvider, intentLauncherProvider, fileProvider);
  }

  /**
   * Reads each provider at call time, so the instance receives whatever each provider returns at
   * that moment.
   */
  @Override
  public void injectMembers(AttachmentDownloadHandler instance) {
    injectAttachmentDownloader(instance, attachmentDownloaderProvider.get());
    injectIntentLauncher(instance, intentLauncherProvider.get());
    injectFileProvider(instance, fileProvider.get());
  }

  /**
   * The annotation names the field this setter writes, so Dagger can match the setter to its
   * target field.
   */
  @InjectedFieldSignature("com.zendesk.android.attachments.AttachmentDownloadHandler.attachmentDownloader")
  public static void injectAttachmentDownloader(
      AttachmentDownloadHandler instance, AttachmentDownloader attachmentDownloader) {
    instance.attachmentDownloader = attachmentDownloader;
  }

  @InjectedFieldSignature("com.zendesk.android.attachments.AttachmentDownloadHandler.intentLauncher")
  public static void injectIntentLauncher(
      AttachmentDownloadHandler instance, IntentLauncher intentLauncher) {
    instance.intentLauncher = intentLauncher;
  }

  /**
   * The setters can also be called on their own to set one field, for example in a test, without
   * the other providers.
   */
  @InjectedFieldSignature("com.zendesk.android.attachments.AttachmentDownloadHandler.fileProvider")
  public static void injectFileProvider(
          AttachmentDownloadHandler instance, FileProvider fileProvider) {
    instance.fileProvider = fileProvider;
  }
}

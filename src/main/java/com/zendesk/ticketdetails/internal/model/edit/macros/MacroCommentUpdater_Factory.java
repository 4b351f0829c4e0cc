/*
 * Builds a MacroCommentUpdater from three dependencies held as providers. The constructor and
 * create only store the providers, and nothing is resolved until get is called. Each get call asks
 * the attachment manager, rich text parser and remote config providers in that order. It passes
 * the results to newInstance, which constructs a fresh updater, so two get calls give two distinct
 * updater objects.
 */
package com.zendesk.ticketdetails.internal.model.edit.macros;

import com.zendesk.base.remoteconfig.RemoteConfig;
import com.zendesk.richtext.RichTextParser;
import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MacroCommentUpdater_Factory implements Factory<MacroCommentUpdater> {
  private final Provider<ComposerAttachmentManager> composerAttachmentManagerProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public MacroCommentUpdater_Factory(
      Provider<ComposerAttachmentManager> composerAttachmentManagerProvider,
      Provider<RichTextParser> richTextParserProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.composerAttachmentManagerProvider = composerAttachmentManagerProvider;
    this.richTextParserProvider = richTextParserProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MacroCommentUpdater get() {
    // Java evaluates arguments left to right, so if the parser provider throws, the attachment
    // manager has already been resolved and no updater is built.
    return newInstance(composerAttachmentManagerProvider.get(), richTextParserProvider.get(), remoteConfigProvider.get());
  }

  public static MacroCommentUpdater_Factory create(
      Provider<ComposerAttachmentManager> composerAttachmentManagerProvider,
      Provider<RichTextParser> richTextParserProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new MacroCommentUpdater_Factory(composerAttachmentManagerProvider, richTextParserProvider, remoteConfigProvider);
  }

  public static MacroCommentUpdater newInstance(ComposerAttachmentManager composerAttachmentManager,
      RichTextParser richTextParser, RemoteConfig remoteConfig) {
    return new MacroCommentUpdater(composerAttachmentManager, richTextParser, remoteConfig);
  }
}

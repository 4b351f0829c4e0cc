/*
 * Dagger factory that assembles SideConversationDetailsUiStateFactory from five collaborators: the
 * top-bar, events, bottom-sheet, attachment-download-state and bottom-bar factories. Each is held
 * as its own provider, and get() resolves all five on every call before passing them to
 * newInstance, which calls the constructor. Nothing is cached here, so each get() yields a new
 * UI-state factory.
 */
package com.zendesk.sideconversations.internal.details.state;

import com.zendesk.sideconversations.internal.bottombar.BottomBarStateFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationDetailsUiStateFactory_Factory implements Factory<SideConversationDetailsUiStateFactory> {
  /**
   * The five provider fields are stored in the same order as the constructor parameters of the
   * built class, and get() reads them in that order.
   */
  private final Provider<SideConversationDetailsTopBarFactory> topBarFactoryProvider;

  private final Provider<SideConversationDetailsEventsFactory> eventsFactoryProvider;

  private final Provider<SideConversationDetailsBottomSheetFactory> bottomSheetFactoryProvider;

  private final Provider<AttachmentDownloadStateFactory> attachmentDownloadStateFactoryProvider;

  private final Provider<BottomBarStateFactory> bottomBarStateFactoryProvider;

  public SideConversationDetailsUiStateFactory_Factory(
      Provider<SideConversationDetailsTopBarFactory> topBarFactoryProvider,
      Provider<SideConversationDetailsEventsFactory> eventsFactoryProvider,
      Provider<SideConversationDetailsBottomSheetFactory> bottomSheetFactoryProvider,
      Provider<AttachmentDownloadStateFactory> attachmentDownloadStateFactoryProvider,
      Provider<BottomBarStateFactory> bottomBarStateFactoryProvider) {
    this.topBarFactoryProvider = topBarFactoryProvider;
    this.eventsFactoryProvider = eventsFactoryProvider;
    this.bottomSheetFactoryProvider = bottomSheetFactoryProvider;
    this.attachmentDownloadStateFactoryProvider = attachmentDownloadStateFactoryProvider;
    this.bottomBarStateFactoryProvider = bottomBarStateFactoryProvider;
  }

  @Override
  public SideConversationDetailsUiStateFactory get() {
    // Java evaluates the arguments left to right, so the providers run top bar first and bottom
    // bar last; that order matters only if a provider has side effects. Because all five parameter
    // types differ, passing them in the wrong order would fail to compile.
    return newInstance(topBarFactoryProvider.get(), eventsFactoryProvider.get(), bottomSheetFactoryProvider.get(), attachmentDownloadStateFactoryProvider.get(), bottomBarStateFactoryProvider.get());
  }

  public static SideConversationDetailsUiStateFactory_Factory create(
      Provider<SideConversationDetailsTopBarFactory> topBarFactoryProvider,
      Provider<SideConversationDetailsEventsFactory> eventsFactoryProvider,
      Provider<SideConversationDetailsBottomSheetFactory> bottomSheetFactoryProvider,
      Provider<AttachmentDownloadStateFactory> attachmentDownloadStateFactoryProvider,
      Provider<BottomBarStateFactory> bottomBarStateFactoryProvider) {
    // Each call makes a new factory holding the given providers; nothing is checked for null here,
    // so a null provider fails only when get() is called.
    return new SideConversationDetailsUiStateFactory_Factory(topBarFactoryProvider, eventsFactoryProvider, bottomSheetFactoryProvider, attachmentDownloadStateFactoryProvider, bottomBarStateFactoryProvider);
  }

  /**
   * newInstance skips every provider, so callers that already hold the five factories can build
   * the UI-state factory directly.
   */
  public static SideConversationDetailsUiStateFactory newInstance(
      SideConversationDetailsTopBarFactory topBarFactory,
      SideConversationDetailsEventsFactory eventsFactory,
      SideConversationDetailsBottomSheetFactory bottomSheetFactory,
      AttachmentDownloadStateFactory attachmentDownloadStateFactory,
      BottomBarStateFactory bottomBarStateFactory) {
    return new SideConversationDetailsUiStateFactory(topBarFactory, eventsFactory, bottomSheetFactory, attachmentDownloadStateFactory, bottomBarStateFactory);
  }
}

package com.zendesk.android.ui.widget;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.attachments.ZendeskBelvedere;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the ZendeskBelvedere field of a CompositionToolbar from a provider. injectMembers asks the
 * provider for an instance on each call, and injectBelvedere writes a given instance directly.
 */
public final class CompositionToolbar_MembersInjector implements MembersInjector<CompositionToolbar> {
  private final Provider<ZendeskBelvedere> belvedereProvider;

  public CompositionToolbar_MembersInjector(Provider<ZendeskBelvedere> belvedereProvider) {
    this.belvedereProvider = belvedereProvider;
  }

  public static MembersInjector<CompositionToolbar> create(Provider<ZendeskBelvedere> belvedereProvider) {
    return new CompositionToolbar_MembersInjector(belvedereProvider);
  }

  @Override
  public void injectMembers(CompositionToolbar instance) {
    injectBelvedere(instance, belvedereProvider.get());
  }

  /**
   * The annotation records, by fully qualified name, which field this method fills.
   */
  @InjectedFieldSignature("com.zendesk.android.ui.widget.CompositionToolbar.belvedere")
  public static void injectBelvedere(CompositionToolbar instance, ZendeskBelvedere belvedere) {
    instance.belvedere = belvedere;
  }
}

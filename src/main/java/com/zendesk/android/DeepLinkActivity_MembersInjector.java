/*
 * Sets the ZendeskScarlett dependency on a DeepLinkActivity. The constructor or create stores a
 * provider, and each injectMembers call fetches one instance from it and writes that instance into
 * the activity's field.
 */
package com.zendesk.android;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<ZendeskScarlett> zendeskScarlettProvider;

  public DeepLinkActivity_MembersInjector(Provider<ZendeskScarlett> zendeskScarlettProvider) {
    this.zendeskScarlettProvider = zendeskScarlettProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<ZendeskScarlett> zendeskScarlettProvider) {
    return new DeepLinkActivity_MembersInjector(zendeskScarlettProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    injectZendeskScarlett(instance, zendeskScarlettProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.DeepLinkActivity.zendeskScarlett")
  public static void injectZendeskScarlett(DeepLinkActivity instance,
      ZendeskScarlett zendeskScarlett) {
    // The activity field is assigned directly, so it must stay non-private, and it holds its
    // default value until this runs.
    instance.zendeskScarlett = zendeskScarlett;
  }
}

/*
 * Injects AvatarView's accountUtil field. injectMembers takes a value from the provider on each
 * call and hands it to the static injectAccountUtil, which assigns the package-visible field
 * directly.
 */
package com.zendesk.android.ui.widget.avatar;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.util.AccountUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AvatarView_MembersInjector implements MembersInjector<AvatarView> {
  private final Provider<AccountUtil> accountUtilProvider;

  public AvatarView_MembersInjector(Provider<AccountUtil> accountUtilProvider) {
    this.accountUtilProvider = accountUtilProvider;
  }

  public static MembersInjector<AvatarView> create(Provider<AccountUtil> accountUtilProvider) {
    return new AvatarView_MembersInjector(accountUtilProvider);
  }

  @Override
  public void injectMembers(AvatarView instance) {
    // Provider.get runs on every injection, so each view receives whatever instance the provider
    // returns at that moment.
    injectAccountUtil(instance, accountUtilProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.ui.widget.avatar.AvatarView.accountUtil")
  public static void injectAccountUtil(AvatarView instance, AccountUtil accountUtil) {
    instance.accountUtil = accountUtil;
  }
}

/*
 * Dagger members injector for UserProfileActivity. It holds one Provider per @Inject field, and
 * injectMembers asks each provider for an instance and assigns it to the matching field. Each
 * static inject method sets a single field and can be called on its own, and its
 * InjectedFieldSignature names the field it targets. The assignments are direct, so the activity's
 * fields must stay non-private and keep these names and types.
 */
package com.zendesk.android.user;

import dagger.internal.InjectedFieldSignature;
import android.content.ClipboardManager;

import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.avatars.AvatarSession;
import com.zendesk.android.rollout.FlagsContainer;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.IntentLauncher;
import com.zendesk.api2.provider.UserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  /**
   * Providers are kept unresolved; get runs only in injectMembers, so each call may yield a new or
   * a shared instance, depending on how the binding is scoped.
   */
  private final Provider<AvatarSession> avatarSessionProvider;
  /**
   * Holds a Provider of UserProvider, not a UserProvider itself, despite dropping the Provider
   * suffix the other fields use.
   */
  private final Provider<UserProvider> userProvider;
  private final Provider<UserCache> userCacheProvider;
  private final Provider<ClipboardManager> clipboardManagerProvider;
  private final Provider<AccountUtil> accountUtilProvider;
  private final Provider<FlagsContainer> flagsContainerProvider;
  private final Provider<IntentLauncher> intentLauncherProvider;

  public UserProfileActivity_MembersInjector(
      Provider<AvatarSession> avatarSessionProvider,
      Provider<UserProvider> userProvider,
      Provider<UserCache> userCacheProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AccountUtil> accountUtilProvider,
      Provider<FlagsContainer> flagsContainerProvider,
      Provider<IntentLauncher> intentLauncherProvider) {
    // Fields are stored one to one; nothing is resolved until injectMembers.
    this.avatarSessionProvider = avatarSessionProvider;
    this.userProvider = userProvider;
    this.userCacheProvider = userCacheProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.flagsContainerProvider = flagsContainerProvider;
    this.intentLauncherProvider = intentLauncherProvider;
  }

  /**
   * Static factory that passes the seven providers to the constructor in the same order.
   */
  public static MembersInjector<UserProfileActivity> create(
      Provider<AvatarSession> avatarSessionProvider,
      Provider<UserProvider> userProvider,
      Provider<UserCache> userCacheProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AccountUtil> accountUtilProvider,
      Provider<FlagsContainer> flagsContainerProvider,
      Provider<IntentLauncher> intentLauncherProvider) {
    return new UserProfileActivity_MembersInjector(avatarSessionProvider, userProvider, userCacheProvider, clipboardManagerProvider, accountUtilProvider, flagsContainerProvider, intentLauncherProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    injectAvatarSession(instance, avatarSessionProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectUserCache(instance, userCacheProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
    injectAccountUtil(instance, accountUtilProvider.get());
    injectFlagsContainer(instance, flagsContainerProvider.get());
    // The activity's initPresenter passes this launcher to its action router, so it must be set
    // before initPresenter runs.
    injectIntentLauncher(instance, intentLauncherProvider.get());
  }

  /**
   * Writes one field directly; renaming or retyping the activity's field requires the matching
   * method and signature here to change with it.
   */
  @InjectedFieldSignature("com.zendesk.android.user.UserProfileActivity.avatarSession")
  public static void injectAvatarSession(UserProfileActivity instance, AvatarSession avatarSession) {
    instance.avatarSession = avatarSession;
  }

  @InjectedFieldSignature("com.zendesk.android.user.UserProfileActivity.userProvider")
  public static void injectUserProvider(UserProfileActivity instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.user.UserProfileActivity.userCache")
  public static void injectUserCache(UserProfileActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  @InjectedFieldSignature("com.zendesk.android.user.UserProfileActivity.clipboardManager")
  public static void injectClipboardManager(UserProfileActivity instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }

  @InjectedFieldSignature("com.zendesk.android.user.UserProfileActivity.accountUtil")
  public static void injectAccountUtil(UserProfileActivity instance, AccountUtil accountUtil) {
    instance.accountUtil = accountUtil;
  }

  @InjectedFieldSignature("com.zendesk.android.user.UserProfileActivity.flagsContainer")
  public static void injectFlagsContainer(UserProfileActivity instance,
      FlagsContainer flagsContainer) {
    instance.flagsContainer = flagsContainer;
  }

  @InjectedFieldSignature("com.zendesk.android.user.UserProfileActivity.intentLauncher")
  public static void injectIntentLauncher(UserProfileActivity instance,
      IntentLauncher intentLauncher) {
    instance.intentLauncher = intentLauncher;
  }
}

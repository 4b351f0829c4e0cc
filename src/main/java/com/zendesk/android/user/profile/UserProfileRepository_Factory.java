/*
 * Dagger factory that builds a new UserProfileRepository on each get() call from four providers:
 * the user API provider, the user-fields cache, crash reporting and the user-update error parser.
 * Unlike the no-argument factories here, create() returns a new factory each time rather than a
 * shared one.
 */
package com.zendesk.android.user.profile;

import com.zendesk.android.api.prerequisite.cache.UserFieldsCache;
import com.zendesk.android.user.edit.error.UserUpdateErrorParser;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.api2.provider.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserProfileRepository_Factory implements Factory<UserProfileRepository> {
  /**
   * The four provider fields are set once in the constructor and never reassigned, since they are
   * final.
   */
  private final Provider<UserProvider> userProvider;

  private final Provider<UserFieldsCache> userFieldsCacheProvider;

  private final Provider<CrashInfo> crashInfoProvider;

  private final Provider<UserUpdateErrorParser> errorParserProvider;

  public UserProfileRepository_Factory(Provider<UserProvider> userProvider,
      Provider<UserFieldsCache> userFieldsCacheProvider, Provider<CrashInfo> crashInfoProvider,
      Provider<UserUpdateErrorParser> errorParserProvider) {
    this.userProvider = userProvider;
    this.userFieldsCacheProvider = userFieldsCacheProvider;
    this.crashInfoProvider = crashInfoProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public UserProfileRepository get() {
    // Providers are asked in constructor-argument order on every call, so each repository gets
    // whatever instances the bindings hand out at that moment.
    return newInstance(userProvider.get(), userFieldsCacheProvider.get(), crashInfoProvider.get(), errorParserProvider.get());
  }

  public static UserProfileRepository_Factory create(Provider<UserProvider> userProvider,
      Provider<UserFieldsCache> userFieldsCacheProvider, Provider<CrashInfo> crashInfoProvider,
      Provider<UserUpdateErrorParser> errorParserProvider) {
    return new UserProfileRepository_Factory(userProvider, userFieldsCacheProvider, crashInfoProvider, errorParserProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the repository directly, skipping
   * the providers.
   */
  public static UserProfileRepository newInstance(UserProvider userProvider,
      UserFieldsCache userFieldsCache, CrashInfo crashInfo, UserUpdateErrorParser errorParser) {
    return new UserProfileRepository(userProvider, userFieldsCache, crashInfo, errorParser);
  }
}

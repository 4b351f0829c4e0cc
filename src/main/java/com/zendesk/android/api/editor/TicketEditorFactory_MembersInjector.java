/*
 * Performs field injection for TicketEditorFactory under Dagger's MembersInjector contract. It
 * keeps one Provider per @Inject field, and injectMembers takes an instance from each and writes
 * it into the matching field. The static inject methods each do a single field write and can be
 * called on their own. @InjectedFieldSignature ties each of them to the field it fills. create is
 * the static entry point that wraps all ten providers.
 */
package com.zendesk.android.api.editor;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.AppRequirementsCache;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.CustomTicketStatusesCache;
import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no per-target state, so one instance can inject any number of TicketEditorFactory objects.
 */
public final class TicketEditorFactory_MembersInjector implements MembersInjector<TicketEditorFactory> {
  /**
   * Providers rather than instances are stored, so get() is called at injection time and the
   * binding decides whether a shared or new object comes back.
   */
  private final Provider<TicketFieldsCache> ticketFieldsCacheProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<BrandsCache> brandsCacheProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<TicketFormsCache> ticketFormsCacheProvider;

  private final Provider<AppRequirementsCache> appRequirementsCacheProvider;

  private final Provider<CustomTicketStatusesCache> customStatusesCacheProvider;

  /**
   * Unlike the other fields this one has no Provider suffix, yet it holds a
   * Provider<ResourcesProvider> and needs get().
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  private final Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers calls get().
   */
  public TicketEditorFactory_MembersInjector(
      Provider<TicketFieldsCache> ticketFieldsCacheProvider, Provider<UserCache> userCacheProvider,
      Provider<BrandsCache> brandsCacheProvider, Provider<AccountUtil> accountUtilProvider,
      Provider<TicketFormsCache> ticketFormsCacheProvider,
      Provider<AppRequirementsCache> appRequirementsCacheProvider,
      Provider<CustomTicketStatusesCache> customStatusesCacheProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider) {
    this.ticketFieldsCacheProvider = ticketFieldsCacheProvider;
    this.userCacheProvider = userCacheProvider;
    this.brandsCacheProvider = brandsCacheProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.ticketFormsCacheProvider = ticketFormsCacheProvider;
    this.appRequirementsCacheProvider = appRequirementsCacheProvider;
    this.customStatusesCacheProvider = customStatusesCacheProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
    this.ticketSettingsRepositoryProvider = ticketSettingsRepositoryProvider;
  }

  /**
   * Equivalent to the constructor; the ten providers must be passed in the same order as its
   * parameters.
   */
  public static MembersInjector<TicketEditorFactory> create(
      Provider<TicketFieldsCache> ticketFieldsCacheProvider, Provider<UserCache> userCacheProvider,
      Provider<BrandsCache> brandsCacheProvider, Provider<AccountUtil> accountUtilProvider,
      Provider<TicketFormsCache> ticketFormsCacheProvider,
      Provider<AppRequirementsCache> appRequirementsCacheProvider,
      Provider<CustomTicketStatusesCache> customStatusesCacheProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider) {
    return new TicketEditorFactory_MembersInjector(ticketFieldsCacheProvider, userCacheProvider, brandsCacheProvider, accountUtilProvider, ticketFormsCacheProvider, appRequirementsCacheProvider, customStatusesCacheProvider, resourcesProvider, preferencesProxyProvider, ticketSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(TicketEditorFactory instance) {
    // The provider result is passed straight through, so a null from a provider is stored as is,
    // with no check.
    injectTicketFieldsCache(instance, ticketFieldsCacheProvider.get());
    injectUserCache(instance, userCacheProvider.get());
    injectBrandsCache(instance, brandsCacheProvider.get());
    injectAccountUtil(instance, accountUtilProvider.get());
    injectTicketFormsCache(instance, ticketFormsCacheProvider.get());
    injectAppRequirementsCache(instance, appRequirementsCacheProvider.get());
    injectCustomStatusesCache(instance, customStatusesCacheProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectPreferencesProxy(instance, preferencesProxyProvider.get());
    injectTicketSettingsRepository(instance, ticketSettingsRepositoryProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only works because this class shares
   * TicketEditorFactory's package.
   */
  @InjectedFieldSignature("com.zendesk.android.api.editor.TicketEditorFactory.ticketFieldsCache")
  public static void injectTicketFieldsCache(TicketEditorFactory instance,
      TicketFieldsCache ticketFieldsCache) {
    instance.ticketFieldsCache = ticketFieldsCache;
  }

  @InjectedFieldSignature("com.zendesk.android.api.editor.TicketEditorFactory.userCache")
  public static void injectUserCache(TicketEditorFactory instance, UserCache userCache) {
    // Same plain assignment as the other static inject methods: no null check and no return value.
    instance.userCache = userCache;
  }

  @InjectedFieldSignature("com.zendesk.android.api.editor.TicketEditorFactory.brandsCache")
  public static void injectBrandsCache(TicketEditorFactory instance, BrandsCache brandsCache) {
    instance.brandsCache = brandsCache;
  }

  @InjectedFieldSignature("com.zendesk.android.api.editor.TicketEditorFactory.accountUtil")
  public static void injectAccountUtil(TicketEditorFactory instance, AccountUtil accountUtil) {
    instance.accountUtil = accountUtil;
  }

  @InjectedFieldSignature("com.zendesk.android.api.editor.TicketEditorFactory.ticketFormsCache")
  public static void injectTicketFormsCache(TicketEditorFactory instance,
      TicketFormsCache ticketFormsCache) {
    instance.ticketFormsCache = ticketFormsCache;
  }

  @InjectedFieldSignature("com.zendesk.android.api.editor.TicketEditorFactory.appRequirementsCache")
  public static void injectAppRequirementsCache(TicketEditorFactory instance,
      AppRequirementsCache appRequirementsCache) {
    instance.appRequirementsCache = appRequirementsCache;
  }

  @InjectedFieldSignature("com.zendesk.android.api.editor.TicketEditorFactory.customStatusesCache")
  public static void injectCustomStatusesCache(TicketEditorFactory instance,
      CustomTicketStatusesCache customStatusesCache) {
    instance.customStatusesCache = customStatusesCache;
  }

  @InjectedFieldSignature("com.zendesk.android.api.editor.TicketEditorFactory.resourcesProvider")
  public static void injectResourcesProvider(TicketEditorFactory instance,
      ResourcesProvider resourcesProvider) {
    // Writes instance.resourcesProvider, the factory's ResourcesProvider field, not this class's
    // provider field of the same name.
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.api.editor.TicketEditorFactory.preferencesProxy")
  public static void injectPreferencesProxy(TicketEditorFactory instance,
      PreferencesProxy preferencesProxy) {
    instance.preferencesProxy = preferencesProxy;
  }

  @InjectedFieldSignature("com.zendesk.android.api.editor.TicketEditorFactory.ticketSettingsRepository")
  public static void injectTicketSettingsRepository(TicketEditorFactory instance,
      TicketSettingsRepository ticketSettingsRepository) {
    // Last of the ten writes that injectMembers performs for each factory instance.
    instance.ticketSettingsRepository = ticketSettingsRepository;
  }
}

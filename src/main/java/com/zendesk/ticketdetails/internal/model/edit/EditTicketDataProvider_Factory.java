/*
 * Builds EditTicketDataProvider objects for Dagger from twenty-one dependencies. The constructor
 * stores one Provider per dependency without resolving any of them. Later, get() asks each
 * Provider for its value and hands the results to newInstance, which calls the
 * EditTicketDataProvider constructor. create() is the static way to make a factory from a Provider
 * set, while newInstance builds an object directly from values already in hand. The parameter
 * order is the same in the constructor, create and newInstance, and every call passes its
 * arguments by position, so a new dependency has to be added at the same place in all of them.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.base.CurrentUserIdProvider;
import com.zendesk.conversationsdraft.DraftsStore;
import com.zendesk.ticketdetails.internal.data.providers.AccountFeaturesProvider;
import com.zendesk.ticketdetails.internal.data.providers.AccountSettingsProvider;
import com.zendesk.ticketdetails.internal.data.providers.AccountSubscriptionProvider;
import com.zendesk.ticketdetails.internal.data.providers.AppExtensionsProvider;
import com.zendesk.ticketdetails.internal.data.providers.AppRequirementsProvider;
import com.zendesk.ticketdetails.internal.data.providers.BrandsProvider;
import com.zendesk.ticketdetails.internal.data.providers.CustomTicketStatusesProvider;
import com.zendesk.ticketdetails.internal.data.providers.EntitlementsProvider;
import com.zendesk.ticketdetails.internal.data.providers.GroupsProvider;
import com.zendesk.ticketdetails.internal.data.providers.MonitoredXCorpHandlesProvider;
import com.zendesk.ticketdetails.internal.data.providers.TicketFieldsProvider;
import com.zendesk.ticketdetails.internal.data.providers.TicketFormsProvider;
import com.zendesk.ticketdetails.internal.data.providers.TicketProvider;
import com.zendesk.ticketdetails.internal.data.providers.UsersProvider;
import com.zendesk.ticketdetails.internal.model.attachements.ChatAttachmentMetadataProvider;
import com.zendesk.ticketdetails.internal.model.attachements.ChatAttachmentsSettingsProvider;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The only state is the Provider references, so one factory can serve any number of get() calls.
 * Whether those calls share dependency objects depends on what each Provider returns, not on this
 * class.
 */
public final class EditTicketDataProvider_Factory implements Factory<EditTicketDataProvider> {
  /**
   * Each field holds a Provider rather than the dependency itself, so nothing is built when the
   * factory is made. Each field is read exactly once per get() call.
   */
  private final Provider<TicketProvider> ticketProvider;

  private final Provider<TicketFieldsProvider> ticketFieldsProvider;

  private final Provider<TicketFormsProvider> ticketFormsProvider;

  private final Provider<GroupsProvider> groupsProvider;

  private final Provider<BrandsProvider> brandsProvider;

  private final Provider<UsersProvider> usersProvider;

  private final Provider<AccountSettingsProvider> accountSettingsProvider;

  private final Provider<AccountFeaturesProvider> accountFeaturesProvider;

  private final Provider<AppExtensionsProvider> appExtensionsProvider;

  private final Provider<AppRequirementsProvider> appRequirementsProvider;

  /**
   * The field is named with a Provider suffix, while newInstance calls the matching parameter
   * fieldMetadataResolver. Both carry the FieldMetadataResolver, which sits in position eleven of
   * every parameter list.
   */
  private final Provider<FieldMetadataResolver> fieldMetadataResolverProvider;

  private final Provider<CurrentUserIdProvider> currentUserIdProvider;

  private final Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider;

  private final Provider<MonitoredXCorpHandlesProvider> monitoredXCorpHandlesProvider;

  private final Provider<EntitlementsProvider> entitlementsProvider;

  private final Provider<AccountSubscriptionProvider> accountSubscriptionProvider;

  private final Provider<CustomTicketStatusesProvider> customTicketStatusesProvider;

  private final Provider<ChatAttachmentsSettingsProvider> chatAttachmentsSettingsProvider;

  private final Provider<ChatAttachmentMetadataProvider> chatAttachmentMetadataProvider;

  private final Provider<ChatDisconnectionStatusProvider> chatDisconnectionStatusProvider;

  private final Provider<DraftsStore> draftsStoreProvider;

  /**
   * Only copies references and checks no argument. A null Provider therefore shows up as a
   * NullPointerException on the first get() call rather than here.
   */
  public EditTicketDataProvider_Factory(Provider<TicketProvider> ticketProvider,
      Provider<TicketFieldsProvider> ticketFieldsProvider,
      Provider<TicketFormsProvider> ticketFormsProvider, Provider<GroupsProvider> groupsProvider,
      Provider<BrandsProvider> brandsProvider, Provider<UsersProvider> usersProvider,
      Provider<AccountSettingsProvider> accountSettingsProvider,
      Provider<AccountFeaturesProvider> accountFeaturesProvider,
      Provider<AppExtensionsProvider> appExtensionsProvider,
      Provider<AppRequirementsProvider> appRequirementsProvider,
      Provider<FieldMetadataResolver> fieldMetadataResolverProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<MonitoredXCorpHandlesProvider> monitoredXCorpHandlesProvider,
      Provider<EntitlementsProvider> entitlementsProvider,
      Provider<AccountSubscriptionProvider> accountSubscriptionProvider,
      Provider<CustomTicketStatusesProvider> customTicketStatusesProvider,
      Provider<ChatAttachmentsSettingsProvider> chatAttachmentsSettingsProvider,
      Provider<ChatAttachmentMetadataProvider> chatAttachmentMetadataProvider,
      Provider<ChatDisconnectionStatusProvider> chatDisconnectionStatusProvider,
      Provider<DraftsStore> draftsStoreProvider) {
    // Each field takes the parameter of the same name. Because every field has a distinct Provider
    // type, assigning the wrong parameter would fail to compile rather than wire in the wrong
    // dependency.
    this.ticketProvider = ticketProvider;
    this.ticketFieldsProvider = ticketFieldsProvider;
    this.ticketFormsProvider = ticketFormsProvider;
    this.groupsProvider = groupsProvider;
    this.brandsProvider = brandsProvider;
    this.usersProvider = usersProvider;
    this.accountSettingsProvider = accountSettingsProvider;
    this.accountFeaturesProvider = accountFeaturesProvider;
    this.appExtensionsProvider = appExtensionsProvider;
    this.appRequirementsProvider = appRequirementsProvider;
    this.fieldMetadataResolverProvider = fieldMetadataResolverProvider;
    this.currentUserIdProvider = currentUserIdProvider;
    this.ticketSettingsRepositoryProvider = ticketSettingsRepositoryProvider;
    this.monitoredXCorpHandlesProvider = monitoredXCorpHandlesProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.accountSubscriptionProvider = accountSubscriptionProvider;
    this.customTicketStatusesProvider = customTicketStatusesProvider;
    this.chatAttachmentsSettingsProvider = chatAttachmentsSettingsProvider;
    this.chatAttachmentMetadataProvider = chatAttachmentMetadataProvider;
    this.chatDisconnectionStatusProvider = chatDisconnectionStatusProvider;
    this.draftsStoreProvider = draftsStoreProvider;
  }

  @Override
  public EditTicketDataProvider get() {
    // Resolves all twenty-one Providers in one expression. Java evaluates arguments left to right,
    // so ticketProvider is asked first and draftsStoreProvider last. If any get() throws, the
    // later Providers are not asked and no EditTicketDataProvider is built.
    return newInstance(ticketProvider.get(), ticketFieldsProvider.get(), ticketFormsProvider.get(), groupsProvider.get(), brandsProvider.get(), usersProvider.get(), accountSettingsProvider.get(), accountFeaturesProvider.get(), appExtensionsProvider.get(), appRequirementsProvider.get(), fieldMetadataResolverProvider.get(), currentUserIdProvider.get(), ticketSettingsRepositoryProvider.get(), monitoredXCorpHandlesProvider.get(), entitlementsProvider.get(), accountSubscriptionProvider.get(), customTicketStatusesProvider.get(), chatAttachmentsSettingsProvider.get(), chatAttachmentMetadataProvider.get(), chatDisconnectionStatusProvider.get(), draftsStoreProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike EditTicketPermissionsProvider_Factory, which hands
   * out one shared instance. The twenty-one Providers are forwarded to the constructor in the same
   * order they arrive.
   */
  public static EditTicketDataProvider_Factory create(Provider<TicketProvider> ticketProvider,
      Provider<TicketFieldsProvider> ticketFieldsProvider,
      Provider<TicketFormsProvider> ticketFormsProvider, Provider<GroupsProvider> groupsProvider,
      Provider<BrandsProvider> brandsProvider, Provider<UsersProvider> usersProvider,
      Provider<AccountSettingsProvider> accountSettingsProvider,
      Provider<AccountFeaturesProvider> accountFeaturesProvider,
      Provider<AppExtensionsProvider> appExtensionsProvider,
      Provider<AppRequirementsProvider> appRequirementsProvider,
      Provider<FieldMetadataResolver> fieldMetadataResolverProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<MonitoredXCorpHandlesProvider> monitoredXCorpHandlesProvider,
      Provider<EntitlementsProvider> entitlementsProvider,
      Provider<AccountSubscriptionProvider> accountSubscriptionProvider,
      Provider<CustomTicketStatusesProvider> customTicketStatusesProvider,
      Provider<ChatAttachmentsSettingsProvider> chatAttachmentsSettingsProvider,
      Provider<ChatAttachmentMetadataProvider> chatAttachmentMetadataProvider,
      Provider<ChatDisconnectionStatusProvider> chatDisconnectionStatusProvider,
      Provider<DraftsStore> draftsStoreProvider) {
    // Goes through the public constructor, so a factory from create() is identical to one built
    // with new.
    return new EditTicketDataProvider_Factory(ticketProvider, ticketFieldsProvider, ticketFormsProvider, groupsProvider, brandsProvider, usersProvider, accountSettingsProvider, accountFeaturesProvider, appExtensionsProvider, appRequirementsProvider, fieldMetadataResolverProvider, currentUserIdProvider, ticketSettingsRepositoryProvider, monitoredXCorpHandlesProvider, entitlementsProvider, accountSubscriptionProvider, customTicketStatusesProvider, chatAttachmentsSettingsProvider, chatAttachmentMetadataProvider, chatDisconnectionStatusProvider, draftsStoreProvider);
  }

  /**
   * Takes already-resolved dependencies instead of Providers, so it can build an
   * EditTicketDataProvider without a factory instance. get() also routes through here, so both
   * paths share this one constructor call.
   */
  public static EditTicketDataProvider newInstance(TicketProvider ticketProvider,
      TicketFieldsProvider ticketFieldsProvider, TicketFormsProvider ticketFormsProvider,
      GroupsProvider groupsProvider, BrandsProvider brandsProvider, UsersProvider usersProvider,
      AccountSettingsProvider accountSettingsProvider,
      AccountFeaturesProvider accountFeaturesProvider,
      AppExtensionsProvider appExtensionsProvider, AppRequirementsProvider appRequirementsProvider,
      FieldMetadataResolver fieldMetadataResolver, CurrentUserIdProvider currentUserIdProvider,
      TicketSettingsRepository ticketSettingsRepository,
      MonitoredXCorpHandlesProvider monitoredXCorpHandlesProvider,
      EntitlementsProvider entitlementsProvider,
      AccountSubscriptionProvider accountSubscriptionProvider,
      CustomTicketStatusesProvider customTicketStatusesProvider,
      ChatAttachmentsSettingsProvider chatAttachmentsSettingsProvider,
      ChatAttachmentMetadataProvider chatAttachmentMetadataProvider,
      ChatDisconnectionStatusProvider chatDisconnectionStatusProvider, DraftsStore draftsStore) {
    return new EditTicketDataProvider(ticketProvider, ticketFieldsProvider, ticketFormsProvider, groupsProvider, brandsProvider, usersProvider, accountSettingsProvider, accountFeaturesProvider, appExtensionsProvider, appRequirementsProvider, fieldMetadataResolver, currentUserIdProvider, ticketSettingsRepository, monitoredXCorpHandlesProvider, entitlementsProvider, accountSubscriptionProvider, customTicketStatusesProvider, chatAttachmentsSettingsProvider, chatAttachmentMetadataProvider, chatDisconnectionStatusProvider, draftsStore);
  }
}

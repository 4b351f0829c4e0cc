/*
 * Supplies DataUpdateHandler instances wired with six collaborators: a fields factory, a field
 * value resolver facade, a ticket permissions facade, an available response channels provider, a
 * chats manager and analytics. The six providers are stored at construction and resolved only
 * inside get(), in declaration order, with each call yielding a new DataUpdateHandler.
 * newInstance() builds the same object from ready values, and the handler receives concrete
 * objects rather than providers.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.analytics.Analytics;
import com.zendesk.ticketdetails.internal.chatblock.ChatsManager;
import com.zendesk.ticketdetails.internal.model.channel.AvailableResponseChannelsProvider;
import com.zendesk.ticketdetails.internal.model.fields.FieldsFactory;
import com.zendesk.ticketdetails.internal.model.permisssions.TicketPermissionsProviderFacade;
import com.zendesk.ticketdetails.internal.model.values.FieldsValueResolverFacade;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataUpdateHandler_Factory implements Factory<DataUpdateHandler> {
  private final Provider<FieldsFactory> fieldsFactoryProvider;

  private final Provider<FieldsValueResolverFacade> valueResolverFacadeProvider;

  /**
   * Despite its name, this field is the provider of a TicketPermissionsProviderFacade; newInstance
   * calls the resolved value ticketPermissionsFacade.
   */
  private final Provider<TicketPermissionsProviderFacade> ticketPermissionsProvider;

  /**
   * Holds a provider of AvailableResponseChannelsProvider, so get() must be called on it to obtain
   * the object that is itself named a provider.
   */
  private final Provider<AvailableResponseChannelsProvider> availableResponseChannelsProvider;

  private final Provider<ChatsManager> chatsManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public DataUpdateHandler_Factory(Provider<FieldsFactory> fieldsFactoryProvider,
      Provider<FieldsValueResolverFacade> valueResolverFacadeProvider,
      Provider<TicketPermissionsProviderFacade> ticketPermissionsProvider,
      Provider<AvailableResponseChannelsProvider> availableResponseChannelsProvider,
      Provider<ChatsManager> chatsManagerProvider, Provider<Analytics> analyticsProvider) {
    this.fieldsFactoryProvider = fieldsFactoryProvider;
    this.valueResolverFacadeProvider = valueResolverFacadeProvider;
    this.ticketPermissionsProvider = ticketPermissionsProvider;
    this.availableResponseChannelsProvider = availableResponseChannelsProvider;
    this.chatsManagerProvider = chatsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DataUpdateHandler get() {
    // The fields factory is resolved first and analytics last. An exception from any provider
    // stops construction before the remaining ones are asked.
    return newInstance(fieldsFactoryProvider.get(), valueResolverFacadeProvider.get(), ticketPermissionsProvider.get(), availableResponseChannelsProvider.get(), chatsManagerProvider.get(), analyticsProvider.get());
  }

  public static DataUpdateHandler_Factory create(Provider<FieldsFactory> fieldsFactoryProvider,
      Provider<FieldsValueResolverFacade> valueResolverFacadeProvider,
      Provider<TicketPermissionsProviderFacade> ticketPermissionsProvider,
      Provider<AvailableResponseChannelsProvider> availableResponseChannelsProvider,
      Provider<ChatsManager> chatsManagerProvider, Provider<Analytics> analyticsProvider) {
    return new DataUpdateHandler_Factory(fieldsFactoryProvider, valueResolverFacadeProvider, ticketPermissionsProvider, availableResponseChannelsProvider, chatsManagerProvider, analyticsProvider);
  }

  /**
   * Each parameter type is distinct, so the compiler enforces the positional order that matches
   * the DataUpdateHandler constructor.
   */
  public static DataUpdateHandler newInstance(FieldsFactory fieldsFactory,
      FieldsValueResolverFacade valueResolverFacade,
      TicketPermissionsProviderFacade ticketPermissionsFacade,
      AvailableResponseChannelsProvider availableResponseChannelsProvider,
      ChatsManager chatsManager, Analytics analytics) {
    return new DataUpdateHandler(fieldsFactory, valueResolverFacade, ticketPermissionsFacade, availableResponseChannelsProvider, chatsManager, analytics);
  }
}

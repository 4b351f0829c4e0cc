/*
 * Supplies PropertyEditDialogStateFactory instances to Dagger by gathering twelve per-property
 * dialog state factories and passing them to its constructor: status, custom, ticket form, brand,
 * priority, type, due date, tags, subject, requester, assignee and SLA. The providers are stored
 * once, when this factory is constructed. Each get() call asks every provider for a value and
 * builds a new PropertyEditDialogStateFactory from the results. create() builds this factory from
 * providers, while newInstance() builds the target directly from ready-made collaborators.
 * Argument order is positional throughout and matches the target constructor.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyEditDialogStateFactory_Factory implements Factory<PropertyEditDialogStateFactory> {
  /**
   * Each field holds a provider, not a resolved value, so nothing is constructed until get() runs.
   * The twelve fields line up one-to-one with the constructor parameters and with the arguments
   * newInstance forwards.
   */
  private final Provider<EditStatusDialogStateFactory> editStatusDialogStateFactoryProvider;

  private final Provider<EditCustomDialogStateFactory> customDialogStateFactoryProvider;

  private final Provider<EditTicketFormDialogStateFactory> editTicketFormDialogStateFactoryProvider;

  private final Provider<EditBrandDialogStateFactory> editBrandDialogStateFactoryProvider;

  private final Provider<EditTicketPriorityDialogStateFactory> priorityDialogStateFactoryProvider;

  private final Provider<EditTicketTypeDialogStateFactory> typeDialogStateFactoryProvider;

  private final Provider<EditDueDateDialogStateFactory> dueDateDialogStateFactoryProvider;

  private final Provider<EditTagsDialogStateFactory> tagsDialogStateFactoryProvider;

  private final Provider<EditSubjectDialogStateFactory> subjectDialogStateFactoryProvider;

  private final Provider<EditRequesterDialogStateFactory> requesterDialogStateFactoryProvider;

  private final Provider<EditAssigneeDialogStateFactory> assigneeDialogStateFactoryProvider;

  /**
   * Last of the twelve providers, feeding the final constructor argument. A new dialog type has to
   * be added at the same position in the fields, constructor, create, get and newInstance.
   */
  private final Provider<SlaDialogStateFactory> slaDialogStateFactoryProvider;

  public PropertyEditDialogStateFactory_Factory(
      Provider<EditStatusDialogStateFactory> editStatusDialogStateFactoryProvider,
      Provider<EditCustomDialogStateFactory> customDialogStateFactoryProvider,
      Provider<EditTicketFormDialogStateFactory> editTicketFormDialogStateFactoryProvider,
      Provider<EditBrandDialogStateFactory> editBrandDialogStateFactoryProvider,
      Provider<EditTicketPriorityDialogStateFactory> priorityDialogStateFactoryProvider,
      Provider<EditTicketTypeDialogStateFactory> typeDialogStateFactoryProvider,
      Provider<EditDueDateDialogStateFactory> dueDateDialogStateFactoryProvider,
      Provider<EditTagsDialogStateFactory> tagsDialogStateFactoryProvider,
      Provider<EditSubjectDialogStateFactory> subjectDialogStateFactoryProvider,
      Provider<EditRequesterDialogStateFactory> requesterDialogStateFactoryProvider,
      Provider<EditAssigneeDialogStateFactory> assigneeDialogStateFactoryProvider,
      Provider<SlaDialogStateFactory> slaDialogStateFactoryProvider) {
    // Only stores the providers and calls no provider's get(), so building this factory never
    // triggers construction of any dialog state factory.
    this.editStatusDialogStateFactoryProvider = editStatusDialogStateFactoryProvider;
    this.customDialogStateFactoryProvider = customDialogStateFactoryProvider;
    this.editTicketFormDialogStateFactoryProvider = editTicketFormDialogStateFactoryProvider;
    this.editBrandDialogStateFactoryProvider = editBrandDialogStateFactoryProvider;
    this.priorityDialogStateFactoryProvider = priorityDialogStateFactoryProvider;
    this.typeDialogStateFactoryProvider = typeDialogStateFactoryProvider;
    this.dueDateDialogStateFactoryProvider = dueDateDialogStateFactoryProvider;
    this.tagsDialogStateFactoryProvider = tagsDialogStateFactoryProvider;
    this.subjectDialogStateFactoryProvider = subjectDialogStateFactoryProvider;
    this.requesterDialogStateFactoryProvider = requesterDialogStateFactoryProvider;
    this.assigneeDialogStateFactoryProvider = assigneeDialogStateFactoryProvider;
    this.slaDialogStateFactoryProvider = slaDialogStateFactoryProvider;
  }

  /**
   * Returns a fresh PropertyEditDialogStateFactory on every call because nothing here caches the
   * result. Any reuse has to come from the providers or from the scoping around this factory.
   */
  @Override
  public PropertyEditDialogStateFactory get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order, from
    // status to SLA. If one of them throws, the later ones are never asked and no instance is
    // built.
    return newInstance(editStatusDialogStateFactoryProvider.get(), customDialogStateFactoryProvider.get(), editTicketFormDialogStateFactoryProvider.get(), editBrandDialogStateFactoryProvider.get(), priorityDialogStateFactoryProvider.get(), typeDialogStateFactoryProvider.get(), dueDateDialogStateFactoryProvider.get(), tagsDialogStateFactoryProvider.get(), subjectDialogStateFactoryProvider.get(), requesterDialogStateFactoryProvider.get(), assigneeDialogStateFactoryProvider.get(), slaDialogStateFactoryProvider.get());
  }

  /**
   * Static entry point for building the factory from providers; it only calls the constructor with
   * the same twelve providers in the same order.
   */
  public static PropertyEditDialogStateFactory_Factory create(
      Provider<EditStatusDialogStateFactory> editStatusDialogStateFactoryProvider,
      Provider<EditCustomDialogStateFactory> customDialogStateFactoryProvider,
      Provider<EditTicketFormDialogStateFactory> editTicketFormDialogStateFactoryProvider,
      Provider<EditBrandDialogStateFactory> editBrandDialogStateFactoryProvider,
      Provider<EditTicketPriorityDialogStateFactory> priorityDialogStateFactoryProvider,
      Provider<EditTicketTypeDialogStateFactory> typeDialogStateFactoryProvider,
      Provider<EditDueDateDialogStateFactory> dueDateDialogStateFactoryProvider,
      Provider<EditTagsDialogStateFactory> tagsDialogStateFactoryProvider,
      Provider<EditSubjectDialogStateFactory> subjectDialogStateFactoryProvider,
      Provider<EditRequesterDialogStateFactory> requesterDialogStateFactoryProvider,
      Provider<EditAssigneeDialogStateFactory> assigneeDialogStateFactoryProvider,
      Provider<SlaDialogStateFactory> slaDialogStateFactoryProvider) {
    return new PropertyEditDialogStateFactory_Factory(editStatusDialogStateFactoryProvider, customDialogStateFactoryProvider, editTicketFormDialogStateFactoryProvider, editBrandDialogStateFactoryProvider, priorityDialogStateFactoryProvider, typeDialogStateFactoryProvider, dueDateDialogStateFactoryProvider, tagsDialogStateFactoryProvider, subjectDialogStateFactoryProvider, requesterDialogStateFactoryProvider, assigneeDialogStateFactoryProvider, slaDialogStateFactoryProvider);
  }

  /**
   * Builds the target from already resolved collaborators without any provider. get() also goes
   * through here, so both paths construct the object the same way.
   */
  public static PropertyEditDialogStateFactory newInstance(
      EditStatusDialogStateFactory editStatusDialogStateFactory,
      EditCustomDialogStateFactory customDialogStateFactory,
      EditTicketFormDialogStateFactory editTicketFormDialogStateFactory,
      EditBrandDialogStateFactory editBrandDialogStateFactory,
      EditTicketPriorityDialogStateFactory priorityDialogStateFactory,
      EditTicketTypeDialogStateFactory typeDialogStateFactory,
      EditDueDateDialogStateFactory dueDateDialogStateFactory,
      EditTagsDialogStateFactory tagsDialogStateFactory,
      EditSubjectDialogStateFactory subjectDialogStateFactory,
      EditRequesterDialogStateFactory requesterDialogStateFactory,
      EditAssigneeDialogStateFactory assigneeDialogStateFactory,
      SlaDialogStateFactory slaDialogStateFactory) {
    // Values pass straight through with no null checks here, reaching the
    // PropertyEditDialogStateFactory constructor unchanged.
    return new PropertyEditDialogStateFactory(editStatusDialogStateFactory, customDialogStateFactory, editTicketFormDialogStateFactory, editBrandDialogStateFactory, priorityDialogStateFactory, typeDialogStateFactory, dueDateDialogStateFactory, tagsDialogStateFactory, subjectDialogStateFactory, requesterDialogStateFactory, assigneeDialogStateFactory, slaDialogStateFactory);
  }
}

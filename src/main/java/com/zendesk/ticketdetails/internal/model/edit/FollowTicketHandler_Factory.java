/*
 * Stores the FieldEditor provider and builds a new handler on each get(). create() wraps a
 * provider, and newInstance() takes a ready editor. It uses javax.inject.Provider, unlike the
 * dagger.internal.Provider in the view model's factory.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies FollowTicketHandler with the graph's FieldEditor.
 */
public final class FollowTicketHandler_Factory implements Factory<FollowTicketHandler> {
  private final Provider<FieldEditor> fieldEditorProvider;

  public FollowTicketHandler_Factory(Provider<FieldEditor> fieldEditorProvider) {
    this.fieldEditorProvider = fieldEditorProvider;
  }

  @Override
  public FollowTicketHandler get() {
    // The editor is resolved here at build time, not when the factory is constructed.
    return newInstance(fieldEditorProvider.get());
  }

  public static FollowTicketHandler_Factory create(Provider<FieldEditor> fieldEditorProvider) {
    return new FollowTicketHandler_Factory(fieldEditorProvider);
  }

  public static FollowTicketHandler newInstance(FieldEditor fieldEditor) {
    return new FollowTicketHandler(fieldEditor);
  }
}

package com.zendesk.android.ticketlist;

/**
 * Edit state of a view in the ticket list.
 */
public interface Editable {

  /**
   * Indicates whether the View is editable or not.
   *
   * @return true if View is editable, otherwise false.
   */
  boolean isEditable();

  /**
   * Indicates whether the View is currently being edited.
   *
   * @return true if View is being edited, otherwise false.
   */
  boolean isEditing();
}

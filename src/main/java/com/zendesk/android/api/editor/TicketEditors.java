/*
 * Keeps at most one TicketEditor per ticket id in a static map behind a singleton:
 * getNewTicketEditor builds and registers an editor, getTicketEditor finds it later by id, and the
 * clear methods drop one entry or all of them.
 */
package com.zendesk.android.api.editor;

import androidx.collection.LongSparseArray;

import com.zendesk.android.clientextension.api.model.SuspendedTicket;
import com.zendesk.api2.model.ticket.Ticket;

public class TicketEditors {

  private static TicketEditors INSTANCE = new TicketEditors();
  private static final LongSparseArray<TicketEditor> ticketEditors = new LongSparseArray<>();

  public static TicketEditors get() {
    return INSTANCE;
  }

  private TicketEditors() {
  }

  public TicketEditor getNewTicketEditor(Ticket ticket) {
    TicketEditorFactory ticketEditorFactory = new TicketEditorFactory();
    // Suspended tickets use the factory's SuspendedTicket overload, and any editor already stored
    // under the same id is replaced.
    TicketEditor editor = ticket instanceof SuspendedTicket ? ticketEditorFactory.createTicketEditor((SuspendedTicket)ticket) : ticketEditorFactory.createTicketEditor(ticket);
    ticketEditors.put(ticket.getId(), editor);
    return editor;
  }

  public TicketEditor getTicketEditor(long ticketId) {
    // LongSparseArray returns null when no editor was registered for this id.
    return ticketEditors.get(ticketId);
  }

  public void clear() {
    ticketEditors.clear();
  }

  public void clearNewTicketEditor() {
    ticketEditors.remove(-123l);
  }

  public void clearTicketEditor(long ticketId) {
    ticketEditors.delete(ticketId);
  }
}

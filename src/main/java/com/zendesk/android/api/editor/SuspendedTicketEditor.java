/*
 * Ticket editor for suspended tickets. It builds the standard editors and appends three text field
 * editors: recipient, suspension cause and email id. Their values come from the ticket's custom
 * properties "to", "cause" and "emailId", read only when the ticket is a DecoratedTicket;
 * otherwise all three editors get null. The constructor fills those values before it calls
 * setUpFieldAndEditors, and buildEditors then adds the extra editors after the base list.
 */
package com.zendesk.android.api.editor;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.editor.strings.StringFieldStringDelegate;
import com.zendesk.android.api.prerequisite.cache.AppRequirementsCache;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.CustomTicketStatusesCache;
import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.api.extension.DecoratedTicket;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.ticket.TicketField;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import java.util.ArrayList;
import java.util.List;

public class SuspendedTicketEditor extends TicketEditorImpl {

    /**
     * Negative ids like TicketEditor.TICKETFIELD_ID_COMMENT (-10); callers can fetch these three
     * editors with getFieldEditorByTicketFieldId using -11, -12 or -13.
     */
    public static final Long TICKETFIELD_ID_RECPIENT = -11L;
    public static final Long TICKETFIELD_ID_CAUSE = -12L;
    public static final Long TICKETFIELD_ID_MESSAGE_ID = -13L;

    /**
     * These three stay null unless the ticket passed in is a DecoratedTicket.
     */
    private String cause;
    private String messageId;
    private String recipient;

    protected SuspendedTicketEditor(Ticket ticket,
                                    TicketFieldsCache ticketFieldsCache,
                                    UserCache userCache,
                                    BrandsCache brandsCache,
                                    AccountUtil accountUtil,
                                    TicketFormsCache ticketsFormsCache,
                                    AppRequirementsCache appRequirementsCache,
                                    CustomTicketStatusesCache customStatusesCache,
                                    ResourcesProvider resourcesProvider,
                                    PreferencesProxy preferencesProxy,
                                    TicketSettingsRepository ticketSettingsRepository) {
        super(ticket, ticketFieldsCache, userCache, brandsCache, accountUtil, ticketsFormsCache, appRequirementsCache, customStatusesCache,
                resourcesProvider, preferencesProxy, ticketSettingsRepository);

        // These values are assigned before setUpFieldAndEditors below, so anything it builds from
        // them sees the ticket's values rather than nulls.
        if (ticket instanceof DecoratedTicket) {
            cause = ((DecoratedTicket) ticket).getCustomProperty("cause");
            messageId = ((DecoratedTicket) ticket).getCustomProperty("emailId");
            recipient = ((DecoratedTicket) ticket).getCustomProperty("to");
        }

        // Called here, after the subclass fields are set, rather than relying on the superclass
        // constructor alone.
        setUpFieldAndEditors();
    }

    @Override
    protected List<TicketFieldEditor<?>> buildEditors() {
        // The base list is extended in place, so the suspended-ticket editors always follow the
        // standard ones, in the order recipient, cause, email id.
        List<TicketFieldEditor<?>> editors = super.buildEditors();
        editors.addAll(buildSuspendedTicketFieldEditors());
        return editors;
    }

    private List<TicketFieldEditor<?>> buildSuspendedTicketFieldEditors() {
        List<TicketFieldEditor<?>> editors = new ArrayList<>();

        // Labels come from ZendeskScarlett's static resources, not the injected ResourcesProvider;
        // the third constructor argument is left null for all three fields.
        TicketField recipientField = new TicketField(
                TICKETFIELD_ID_RECPIENT,
                ZendeskScarlett.getZdResources().getString(R.string.suspended_ticket_recipient_label),
                null);
        // Each synthetic field gets its own StringFieldStringDelegate, built from the superclass's
        // ResourcesProvider.
        TicketFieldEditor recipientEditor = new TicketFieldEditor.Builder(recipientField, new StringFieldStringDelegate(getResourcesProvider()))
                .withValue(recipient)
                .build();

        editors.add(recipientEditor);
        TicketField causeField = new TicketField(
                TICKETFIELD_ID_CAUSE,
                ZendeskScarlett.getZdResources().getString(R.string.suspended_ticket_suspension_cause),
                null);
        TicketFieldEditor causeEditor = new TicketFieldEditor.Builder(causeField, new StringFieldStringDelegate(getResourcesProvider()))
                .withValue(cause)
                .build();

        editors.add(causeEditor);

        TicketField messageIdField = new TicketField(
                TICKETFIELD_ID_MESSAGE_ID,
                ZendeskScarlett.getZdResources().getString(R.string.suspended_ticket_email_id),
                null);
        TicketFieldEditor messageIdEditor = new TicketFieldEditor.Builder(messageIdField, new StringFieldStringDelegate(getResourcesProvider()))
                .withValue(messageId)
                .build();

        editors.add(messageIdEditor);

        return editors;
    }
}

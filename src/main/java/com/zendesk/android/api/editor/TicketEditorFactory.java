/*
 * Builds ticket editors: a plain TicketEditorImpl for a Ticket, or a SuspendedTicketEditor for a
 * SuspendedTicket. Each gets the same ten injected dependencies and its own new
 * AttachmentUploader. The overload is chosen at compile time from the argument's static type, so a
 * SuspendedTicket held in a Ticket variable gets the plain editor.
 */
package com.zendesk.android.api.editor;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.prerequisite.cache.AppRequirementsCache;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.CustomTicketStatusesCache;
import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.attachments.AttachmentUploader;
import com.zendesk.android.clientextension.api.model.SuspendedTicket;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import javax.inject.Inject;

public class TicketEditorFactory {

    /**
     * Package-visible so TicketEditorFactory_MembersInjector can assign them directly; they stay
     * null until the constructor's injection runs.
     */
    @Inject TicketFieldsCache ticketFieldsCache;
    @Inject UserCache userCache;
    @Inject BrandsCache brandsCache;
    @Inject AccountUtil accountUtil;
    @Inject TicketFormsCache ticketFormsCache;
    @Inject AppRequirementsCache appRequirementsCache;
    @Inject CustomTicketStatusesCache customStatusesCache;
    @Inject ResourcesProvider resourcesProvider;
    @Inject PreferencesProxy preferencesProxy;
    @Inject TicketSettingsRepository ticketSettingsRepository;

    public TicketEditorFactory() {
        // Injection runs inside the constructor, so every dependency is set before any
        // createTicketEditor call can use it.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    public TicketEditor createTicketEditor(Ticket ticket) {
        TicketEditorImpl ticketEditor = new TicketEditorImpl(ticket, ticketFieldsCache, userCache, brandsCache, accountUtil, ticketFormsCache, appRequirementsCache, customStatusesCache, resourcesProvider, preferencesProxy, ticketSettingsRepository);
        ticketEditor.setAttachmentUploader(new AttachmentUploader());
        return ticketEditor;
    }

    public SuspendedTicketEditor createTicketEditor(SuspendedTicket suspendedTicket) {

        // Only this overload rejects null; the Ticket overload passes a null ticket on to
        // TicketEditorImpl unchecked.
        if (suspendedTicket == null) {
            throw new IllegalArgumentException("Suspended Ticket should not be null");
        }

        SuspendedTicketEditor suspendedTicketEditor = new SuspendedTicketEditor(suspendedTicket, ticketFieldsCache, userCache, brandsCache, accountUtil, ticketFormsCache, appRequirementsCache, customStatusesCache, resourcesProvider, preferencesProxy, ticketSettingsRepository);
        suspendedTicketEditor.setAttachmentUploader(new AttachmentUploader());
        return suspendedTicketEditor;
    }
}

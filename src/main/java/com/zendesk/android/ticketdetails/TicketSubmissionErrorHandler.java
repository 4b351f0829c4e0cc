/*
 * Decides what to tell the user after a ticket update fails, based on the HTTP status carried by a
 * ZendeskException. A 422 body is parsed as field-level validation errors; these are marked on the
 * matching field editors of the given TicketEditor and pick a more specific message. A 401 logs
 * the user out and shows no snackbar, and anything else shows the default message. The host
 * displays the result and offers retry only when the default message is used.
 */
package com.zendesk.android.ticketdetails;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.ext.JavaExtKt;
import com.zendesk.android.login.LoginManager;
import com.zendesk.api2.json.GsonBuilder;
import com.zendesk.api2.model.ticket.TicketFieldSubmissionError;
import com.zendesk.api2.model.ticket.TicketSubmissionError;
import com.zendesk.logger.Logger;
import com.zendesk.service.ZendeskException;
import com.zendesk.util.CollectionUtils;

public class TicketSubmissionErrorHandler {

    private static final String TAG = TicketSubmissionErrorHandler.class.getSimpleName();

    private final Host host;
    private final int defaultErrorMessage;
    private final LoginManager loginManager;

    public interface Host {

        void showTicketUpdateFailedSnackbar(int resId, boolean canRetryAction);
    }

    public TicketSubmissionErrorHandler(Host host, int defaultErrorMessage, LoginManager loginManager) {
        this.host = host;
        this.defaultErrorMessage = defaultErrorMessage;
        this.loginManager = loginManager;
    }

    public void onTicketSubmissionError(Throwable throwable, TicketEditor ticketEditor) {
        // Starting from the default means non-Zendesk failures, other status codes and a failed
        // parse all end with the default message and a retry offer.
        int resourceId = defaultErrorMessage;

        if (throwable instanceof ZendeskException) {
            ZendeskException zendeskException = (ZendeskException) throwable;
            Integer statusCode = JavaExtKt.getOrNull(() -> zendeskException.errorResponse().getStatus());

            // Example: a 422 whose body lists one invalid field replaces resourceId with one of
            // the two field-specific strings, so the snackbar below offers no retry.
            if (statusCode != null && statusCode == 422) {
                try {
                    String errorResponseBody = JavaExtKt.getOrNull(() -> zendeskException.errorResponse().getResponseBody());
                    TicketSubmissionError error = GsonBuilder.build().fromJson(errorResponseBody, TicketSubmissionError.class);
                    resourceId = applyErrorsToTicketEditor(ticketEditor, error);
                } catch (Exception e) {
                    Logger.d(TAG, "Could not deserialise error response, cause = %s", e.getCause());
                }
            }

            // The two status checks exclude each other, so the only effect of this order is the
            // early return, which skips the snackbar after logout.
            if (statusCode != null && statusCode == 401) {
                loginManager.logout(ZendeskScarlett.getAppContext(), true);
                return;
            }
        }

        // canRetryAction compares against the default, so it becomes false when the 422 path
        // picked a field message that differs from it.
        host.showTicketUpdateFailedSnackbar(resourceId, resourceId == defaultErrorMessage);
    }

    /**
     * Flags each field editor named in the error's base list as requiring changes, then picks the
     * message based on whether any of those fields was edited. Example: errors for fields 10 and
     * 20, where only field 20's editor hasChanged, give some_ticket_fields_invalid. If neither
     * changed, the list is null or empty, or no id matches an editor, the result is
     * required_fields_missing.
     */
    private int applyErrorsToTicketEditor(TicketEditor ticketEditor,
                                          TicketSubmissionError error) {
        int resourceId;
        boolean hasChanged = false;

        if (error != null &&
                error.getDetails() != null &&
                CollectionUtils.isNotEmpty(error.getDetails().getBase())) {

            for (TicketFieldSubmissionError fieldError : error.getDetails().getBase()) {
                // Field ids with no matching editor are skipped and do not affect the result.
                TicketFieldEditor fieldEditor = ticketEditor.getFieldEditorByTicketFieldId(Long.valueOf(fieldError.getTicketFieldId()));
                if (fieldEditor != null) {
                    fieldEditor.setRequiresChanges(true);
                    if (fieldEditor.hasChanged()) {
                        hasChanged = true;
                    }
                }
            }
        }

        if (hasChanged) {
            resourceId = R.string.ticket_submission_error_some_ticket_fields_invalid;
        } else {
            resourceId = R.string.required_fields_missing;
        }

        return resourceId;
    }
}

/*
 * Chooses the title and button text for a confirmation dialog from a job action and the number of
 * tickets, then shows a ConfirmActionDialog through the given fragment manager. Only the
 * recover-suspended, delete, delete-suspended and mark-as-spam actions produce a dialog. A null
 * argument or any other action returns without showing anything.
 */
package com.zendesk.android.ui.dialog;

import android.app.FragmentManager;
import android.content.Context;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.jobs.JobAction;
import com.zendesk.logger.Logger;
import com.zendesk.util.CollectionUtils;

public class ConfirmActionDialogDelegate {

    /**
     * Used both as the log tag and as the fragment tag of the shown dialog.
     */
    public static final String TAG = ConfirmActionDialogDelegate.class.getSimpleName();

    /**
     * Private so the class is used only through its static show method.
     */
    private ConfirmActionDialogDelegate(){

    }

    public static void show(Context context, FragmentManager fragmentManager, JobAction jobAction,
                            Long ... ticketIds) {
        if (context == null || fragmentManager == null || jobAction == null || ticketIds == null) {
            Logger.w(TAG, "Show ConfirmActionDialog cancelled because an argument failed null check");
            return;
        }

        String dialogTitle;
        String confirmButtonText;
        // More than one id selects the plural message, formatted with the count, and zero or one
        // id gets the singular message. For example, three ids give the multiple-ticket text with
        // 3 filled in, and an empty array still gets the single-ticket text.
        boolean isMultipleTickets = ticketIds.length > 1;

        switch (jobAction) {

            case RECOVER_SUSPENDED:
                dialogTitle = isMultipleTickets
                        ? getString(
                        context, R.string.dialog_fragment_confirm_recover_multiple_suspended_tickets_message, ticketIds.length)
                        : getString(context, R.string.dialog_fragment_confirm_recover_suspended_ticket_message);
                confirmButtonText =
                        getString(context, R.string.dialog_fragment_recover_action);
                break;
            case DELETE_SUSPENDED:
            // Both delete actions share the same title and button text.
            case DELETE:
                dialogTitle = isMultipleTickets
                        ? getString(
                        context, R.string.dialog_fragment_confirm_delete_multiple_tickets_message, ticketIds.length)
                        : getString(context, R.string.dialog_fragment_confirm_delete_ticket_message);
                confirmButtonText = getString(context, R.string.dialog_fragment_delete_action);
                break;
            case MARK_AS_SPAM:
                dialogTitle = isMultipleTickets
                        ? getString(
                        context, R.string.dialog_fragment_confirm_mark_multiple_tickets_as_spam_message, ticketIds.length)
                        : getString(context, R.string.dialog_fragment_confirm_mark_ticket_as_spam_message);
                confirmButtonText = getString(context, R.string.dialog_fragment_confirmation_action);
                break;
            // Any other action leaves the dialog unshown, and unlike the null check it logs
            // nothing.
            default:
                return;
        }

        // The boxed Long ids are turned into a long array because the dialog's factory takes
        // primitive longs.
        ConfirmActionDialog.newInstance(jobAction, dialogTitle, confirmButtonText,
                CollectionUtils.toPrimitiveLong(ticketIds))
                .show(fragmentManager, TAG);
    }

    private static String getString(Context context, int stringResource){
        return context.getResources().getString(stringResource);
    }

    /**
     * Used when the resource takes format arguments. Calls with only a context and an id resolve
     * to the overload above instead.
     */
    private static String getString(Context context, int stringResource, Object... formatArgs) {
        return context.getResources().getString(stringResource, formatArgs);
    }
}

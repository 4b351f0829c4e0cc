/*
 * Routes a tap on a ticket property to the matching editor: navigation to linked tickets, a
 * problem-picker activity, a dialog fragment chosen by field type, or status and date dialogs
 * built here. Callers pass the host activity and a TicketEditor. openPropertyEditorDialog first
 * checks the ticket's permissions through canEditField, then shows any fragment through
 * openDialog, which skips a dialog whose tag is already showing. The status and date dialogs write
 * the picked value straight into the field editor with setEditedValue and tell a host that
 * implements PropertyDialogDismissListener with false. The shared TicketEditors instance finds
 * editors by ticket id where only the id is at hand.
 */
package com.zendesk.android.ticketdetails.properties.editing;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.zendesk.analytics.Analytics;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.prerequisite.cache.CustomTicketStatusesCache;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.clientextension.util.DateFormatUtil;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.ticketdetails.problemlinking.ProblemSelectionActivity;
import com.zendesk.android.ticketdetails.properties.editing.assignee.EditAssigneeDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.ccs.EditCcsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.followers.EditFollowersDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.brand.EditBrandsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.systemfieldoptions.EditSystemFieldOptionsListDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.ticketforms.EditTicketFormDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.requester.EditRequesterDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.tagger.dialogfragment.EditMultiSelectTaggerDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.tagger.dialogfragment.EditTaggerDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.tags.EditMacroTagsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.tags.EditTagsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.text.EditTextPropertyDialogFragment;
import com.zendesk.android.ticketdetails.properties.listener.PropertyDialogDismissListener;
import com.zendesk.android.ticketlist.HomeActivity;
import com.zendesk.android.ticketlist.IncidentTicketListActivity;
import com.zendesk.api2.lang.NullableLong;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.enums.TicketType;
import com.zendesk.api2.model.ticket.CustomTicketStatus;
import com.zendesk.api2.model.ticket.Permission;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.ticket.TicketField;
import com.zendesk.logger.Logger;
import com.zendesk.util.StringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PropertyEditorDelegate {

    /**
     * Shared registry of ticket editors, read once when the class loads and used to find an editor
     * by ticket id.
     */
    private static final TicketEditors ticketEditors = TicketEditors.get();
    private static final String TAG = PropertyEditorDelegate.class.getSimpleName();

    /**
     * Decides where to go from the current, possibly unsaved, TYPE field value, not the ticket's
     * stored type. A PROBLEM opens the incident list only when getIncidentCount() is nonzero. An
     * INCIDENT opens its problem in the ticket carousel only when a TICKETPROBLEM value is set.
     * Other types are logged; a missing type editor or a null TicketType returns silently.
     */
    public static void openLinkedTicket(Context hostActivity, TicketEditor ticketEditor, TicketDetailsLauncher ticketDetailsLauncher) {
        if (ticketEditor == null || ticketEditor.getTicket() == null) {
            Logger.w(TAG, "Cannot open Linked Ticket for null ticket");
            return;
        }

        Ticket ticket = ticketEditor.getTicket();
        TicketFieldEditor<?> ticketTypeFieldEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.TYPE);
        if (ticketTypeFieldEditor == null) {
            return;
        }
        // The cast assumes the TYPE editor holds a String; a null result from TicketType.get ends
        // the method without logging.
        TicketType ticketType = TicketType.get((String) ticketTypeFieldEditor.getCurrentValue());
        if (ticketType == null) {
            return;
        }
        switch (ticketType) {
            case PROBLEM:
                // With zero incidents there is nothing to list, so no screen opens.
                if (ticket.getIncidentCount() != 0) {
                    IncidentTicketListActivity.launch(hostActivity, ticket.getId(), ticket.getIncidentCount());
                }
                break;
            case INCIDENT:
                TicketFieldEditor<NullableLong> ticketProblemIdFieldEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.TICKETPROBLEM);
                if (ticketProblemIdFieldEditor != null && ticketProblemIdFieldEditor.getCurrentValue() != null) {
                    // Unwraps the NullableLong to the problem ticket's id and opens that ticket in
                    // the carousel with NO_FLAGS.
                    ticketDetailsLauncher.launch(hostActivity, TicketCarouselActivity.class, ticketProblemIdFieldEditor.getCurrentValue().getValue(), true, TicketCarouselActivity.NO_FLAGS);
                }
                break;
            default:
                Logger.w(TAG, "Cannot open Linked Ticket for ticket of type other than PROBLEM or INCIDENT");
        }
    }

    /**
     * Opens the brand picker for a ticket started from the home screen, passing true where the
     * BRAND case in openPropertyEditorDialog passes false. No canEditField check runs on this
     * path. It returns quietly when the ticket has no BRAND field editor or that editor has no
     * TicketField.
     */
    public static void openNewTicketBrandSelector(HomeActivity hostActivity, TicketEditor ticketEditor) {
        if (ticketEditor == null || ticketEditor.getTicket() == null) {
            Logger.w(TAG, "Tried to open property editor with null TicketEditor");
            return;
        }

        TicketFieldEditor<?> ticketFieldEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.BRAND);

        if (ticketFieldEditor == null || ticketFieldEditor.getTicketField() == null) {
            return;
        }

        openDialog(hostActivity, EditBrandsDialogFragment.newInstance(ticketEditor.getTicket().getId(), ticketFieldEditor.getTicketField().getId(), true));
    }

    /**
     * Dispatches a tapped property row. TICKETINCIDENTS navigates to linked tickets. TICKETPROBLEM
     * launches the problem picker. Every other type goes to openPropertyEditorDialog, which is the
     * only branch that applies canEditField.
     */
    public static void onTicketPropertySelected(BaseActivity hostActivity, Analytics analytics, TicketEditor ticketEditor, TicketField ticketField, TicketDetailsLauncher ticketDetailsLauncher) {
        if (ticketEditor == null || ticketField == null) {
            Logger.w(TAG, "Tried to open a property editor with a null Ticket or TicketField");
            return;
        }

        Ticket ticket = ticketEditor.getTicket();
        if (ticketField.getType() == TicketFieldType.TICKETINCIDENTS) {
            if (ticket != null) {
                // Fetches the editor again from the shared registry by ticket id rather than
                // reusing ticketEditor, so navigation reads whichever editor is registered for
                // that id.
                openLinkedTicket(hostActivity, ticketEditors.getTicketEditor(ticket.getId()), ticketDetailsLauncher);
            }
        } else if (ticketField.getType() == TicketFieldType.TICKETPROBLEM){
            launchEditLinkedProblemScreen(hostActivity, ticket);
        } else {
            openPropertyEditorDialog(hostActivity, analytics, ticketEditor, ticketField);
        }
    }

    /**
     * Applies two gates. A non-null Permission whose canEditTicketProperties() is false blocks
     * every field. Otherwise only REQUESTER on an existing ticket is blocked, and only when
     * agentCanChangeRequester() is false. A null permission skips the first gate, so a new ticket
     * without permissions can edit any field, including its requester.
     */
    private static boolean canEditField(TicketEditor ticketEditor, TicketField ticketField, Permission permission, boolean newTicket) {
        if (permission != null) {
            boolean canEditTicket = permission.canEditTicketProperties();
            if (!canEditTicket) {
                Logger.w(TAG, "User doesn't have permission to edit the properties of this ticket");
                return false;
            }
        }

        boolean canEditField = true;
        TicketFieldType ticketFieldType = ticketField.getType();
        // Creating a ticket always allows choosing the requester, whatever agentCanChangeRequester
        // says.
        if (ticketFieldType == TicketFieldType.REQUESTER && !newTicket && !ticketEditor.agentCanChangeRequester()) {
            canEditField = false;
        }

        if (!canEditField) {
            Logger.d(TAG, "User does not have permission to edit this ticket field");
        }

        return canEditField;
    }

    /**
     * Starts ProblemSelectionActivity for a result. The "ticketId" extra carries the problem id
     * from the live TICKETPROBLEM field editor. It is added only when the stored ticket already
     * has a problem id; otherwise the picker opens without a preselection.
     */
    private static void launchEditLinkedProblemScreen(Activity hostActivity, Ticket ticket) {
        Intent intent = new Intent(hostActivity, ProblemSelectionActivity.class);

        if (ticket.getProblemId() != null) {
            TicketEditor ticketEditor = ticketEditors.getTicketEditor(ticket.getId());
            if (ticketEditor != null) {
                TicketFieldEditor<?> ticketFieldEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.TICKETPROBLEM);
                if (ticketFieldEditor != null && ticketFieldEditor.getCurrentValue() != null) {
                    // The raw cast relies on the TICKETPROBLEM editor holding a NullableLong, the
                    // same type openLinkedTicket reads it as.
                    intent.putExtra("ticketId", ((NullableLong) ticketFieldEditor.getCurrentValue()).getValue());
                }
            }
        }

        // Request code for selecting the linked problem ticket
        hostActivity.startActivityForResult(intent, 127);
    }

    /**
     * Looks up the TicketField for a field type through the editor, then delegates to the
     * TicketField overload. Nothing happens when the ticket has no editor for that type.
     */
    public static void openPropertyEditorDialog(BaseActivity hostActivity, Analytics analytics, TicketEditor ticketEditor, TicketFieldType fieldType) {
        if (ticketEditor != null) {
            TicketFieldEditor<?> ticketFieldEditor = ticketEditor.getFieldEditorByTicketFieldType(fieldType);
            if (ticketFieldEditor != null) {
                openPropertyEditorDialog(hostActivity, analytics, ticketEditor, ticketFieldEditor.getTicketField());
            }
        } else {
            Logger.w(TAG, "Tried to open property editor with null TicketEditor");
        }
    }

    /**
     * Main editor dispatch. After the null checks and canEditField, each field type maps to one
     * dialog fragment built from the ticket and field ids. STATUS, DATE and DUEDATE show their own
     * dialogs right away and leave propertyEditor null. Unhandled types also leave it null, so
     * nothing opens, but the screen view is still tracked.
     */
    public static void openPropertyEditorDialog(BaseActivity hostActivity, Analytics analytics, TicketEditor ticketEditor, TicketField ticketField) {
        if (hostActivity == null) {
            Logger.w(TAG, "Dialog host activity is null");
            return;
        }

        if (ticketEditor == null) {
            Logger.w(TAG, "TicketEditor is null");
            return;
        }

        Ticket ticket = ticketEditor.getTicket();
        if (ticket == null || ticketField == null) {
            Logger.w(TAG, "Tried to open a property editor with a null Ticket or TicketField");
            return;
        }

        // -123 is the id used for a ticket that has not been created yet
        final boolean newTicket = ticket.getId().longValue() == TicketEditor.NEW_TICKET_ID;
        if (!canEditField(ticketEditor, ticketField, ticket.getPermissions(), newTicket)) {
            return;
        }

        EditPropertyDialogFragment propertyEditor;
        // A field type not listed below falls to default and opens no editor.
        switch (ticketField.getType()) {
            case REQUESTER:
                propertyEditor = EditRequesterDialogFragment.newInstance(ticket.getId(), ticketField.getId());
                break;
            case ASSIGNEE:
                propertyEditor = EditAssigneeDialogFragment.newInstance(ticket.getId(), ticketField.getId());
                break;
            case FOLLOWER:
                propertyEditor = EditFollowersDialogFragment.Companion.newInstance(ticket.getId(), ticketField.getId());
                break;
            case CC:
            case EMAIL_CC:
                propertyEditor = EditCcsDialogFragment.newInstance(ticket.getId(), ticketField.getId());
                break;
            case SUBJECT:
            case DESCRIPTION:
            case TEXT:
            case TEXTAREA:
            case INTEGER:
            case DECIMAL:
            case REGEX:
                propertyEditor = EditTextPropertyDialogFragment.newInstance(ticket.getId(), ticketField.getId());
                break;
            case STATUS:
                propertyEditor = null;
                // This call shows the dialog synchronously, before the analytics event further
                // down is sent.
                showStatusDialog(hostActivity, ticketEditor, ticketField);
                break;
            case TYPE:
            case PRIORITY:
            case BASIC_PRIORITY:
                propertyEditor = EditSystemFieldOptionsListDialogFragment.newInstance(ticket.getId(), ticketField.getId());
                break;
            case TAG:
                // An active editor transaction selects the macro tags editor instead of the plain
                // tags editor.
                if (ticketEditor.isTransactionActive()) {
                    propertyEditor = EditMacroTagsDialogFragment.newInstance(ticket.getId(), ticketField.getId());
                } else {
                    propertyEditor = EditTagsDialogFragment.newInstance(ticket.getId(), ticketField.getId());
                }
                break;
            case DATE:
            case DUEDATE:
                propertyEditor = null;
                showDatePropertyEditDialog(hostActivity, ticketEditor, ticketField.getId());
                break;
            case TAGGER:
                // Tagger and multiselect editors receive the whole TicketField rather than only
                // its id.
                propertyEditor = EditTaggerDialogFragment.newInstance(ticket.getId(), ticketField);
                break;
            case MULTISELECT:
                propertyEditor = EditMultiSelectTaggerDialogFragment.newInstance(ticket.getId(), ticketField);
                break;
            case BRAND:
               // false here marks an existing ticket's brand edit, in contrast to
               // openNewTicketBrandSelector, which passes true.
               propertyEditor = EditBrandsDialogFragment.newInstance(ticket.getId(), ticketField.getId(), false);
               break;
            case TICKETFORM:
               propertyEditor = EditTicketFormDialogFragment.newInstance(ticket.getId(), ticketField.getId());
               break;
            default:
                propertyEditor = null;
        }

        if (analytics != null) {
            // Builds the screen name from the field type's API value, upper-cased with Locale.US
            // so it doesn't vary with the device locale; an API value such as "priority" becomes
            // "PRIORITY Editor".
            analytics.trackScreenView(String.format(Locale.US, "%s Editor", ticketField.getType().getApiValue().toUpperCase(Locale.US)));
        }
        if (propertyEditor != null) {
            openDialog(hostActivity, propertyEditor);
        }
    }

    /**
     * Chooses the status dialog by the runtime type of the current value. A CustomTicketStatus
     * shows the cached custom status list. A String shows the options of the field itself. Any
     * other value, including null, shows nothing.
     */
    private static void showStatusDialog(AppCompatActivity activity, TicketEditor ticketEditor, TicketField ticketField) {
        if (ticketField == null || ticketField.getType() != TicketFieldType.STATUS) {
            Logger.w(TAG, "showStatusDialog called for a non status TicketFieldType - " + (ticketField != null ? ticketField.getType() : "null"));
            return;
        }
        TicketFieldEditor<?> ticketFieldEditor = ticketEditor.getFieldEditorByTicketFieldId(ticketField.getId());
        if (ticketFieldEditor == null) {
            return;
        }
        Object currentValue = ticketFieldEditor.getCurrentValue();
        if (currentValue instanceof CustomTicketStatus) {
            // The unchecked casts rely on the instanceof test on the current value just above.
            showCustomTicketStatusDialog(activity, (TicketFieldEditor<CustomTicketStatus>) ticketFieldEditor, ticketField.getTitle());
        } else if (currentValue instanceof String) {
            showStatusFallbackDialog(activity, (TicketFieldEditor<String>) ticketFieldEditor, ticketField);
        }
    }

    /**
     * Offers the cached custom statuses. The picked option is matched back to a status by
     * comparing getId() with the option's getItemId(), and the first match becomes the edited
     * value. Without a match the value stays unchanged, but the dialog still closes and the host
     * is still notified. Without a cache no dialog opens.
     */
    private static void showCustomTicketStatusDialog(AppCompatActivity activity, TicketFieldEditor<CustomTicketStatus> ticketFieldEditor, String ticketFieldTitle) {
        CustomTicketStatusesCache customTicketStatusCache = ZendeskScarlett.getInstance().getUserComponentEntryPoint().customTicketStatusesCache();
        if (customTicketStatusCache == null) {
            return;
        }
        List<CustomTicketStatus> statuses = customTicketStatusCache.getCustomTicketStatuses();
        SelectPropertyOptionDialog.show(activity, (dialog, customStatusOption) -> {
            statuses.stream()
                    .filter(customTicketStatus -> customTicketStatus.getId() == customStatusOption.getItemId())
                    .findFirst()
                    .ifPresent(ticketFieldEditor::setEditedValue);
            dialog.dismiss();
            // The host is told false after every selection, not only after a change.
            if (activity instanceof PropertyDialogDismissListener) {
                ((PropertyDialogDismissListener) activity).onPropertyDialogDismiss(false);
            }
        }, statuses, ticketFieldEditor.getCurrentValue(), ticketFieldTitle);
    }

    /**
     * Converts the picked option to a status through statusFromPropertyOption and stores its API
     * string, so the edited value keeps the String type of the current value.
     */
    private static void showStatusFallbackDialog(AppCompatActivity activity, TicketFieldEditor<String> ticketFieldEditor, TicketField ticketField) {
        SelectPropertyOptionDialog.show(activity, (dialog, statusOption) -> {
            ticketFieldEditor.setEditedValue(PropertyOptionKt.statusFromPropertyOption(statusOption).getApiValue());
            dialog.dismiss();
            if (activity instanceof PropertyDialogDismissListener) {
                ((PropertyDialogDismissListener) activity).onPropertyDialogDismiss(false);
            }
        }, ticketField, ticketFieldEditor.getCurrentValue(), ticketField.getTitle());
    }

    /**
     * Shows the fragment only when its tag is non-empty and no fragment with that tag is in the
     * support fragment manager. Repeated taps on one property therefore don't stack duplicate
     * dialogs. A fragment with an empty tag is never shown.
     */
    private static void openDialog(BaseActivity hostActivity, EditPropertyDialogFragment dialog) {
        if (dialog == null) {
            Logger.d(TAG, "Cannot open null dialog");
            return;
        }

        final String dialogTag = dialog.getDialogTag();
        final boolean dialogFragmentExists = hostActivity.getSupportFragmentManager().findFragmentByTag(dialogTag) != null;
        if (StringUtils.hasLength(dialogTag) && !dialogFragmentExists) {
            dialog.show(hostActivity.getSupportFragmentManager(), dialogTag);
        }
    }

    /**
     * Builds a DatePickerDialog seeded from the field's current value. A Date is used as is, and a
     * String is parsed with the API short date format. A null value, any other type or an
     * unparseable string falls back to the current date.
     */
    private static void showDatePropertyEditDialog(final Activity hostActivity,
                                                   final TicketEditor ticketEditor,
                                                   final long ticketFieldId) {
        // The activity's class name serves as the log tag here instead of TAG.
        final String tag = hostActivity.getClass().getSimpleName();

        TicketFieldEditor ticketFieldEditor = ticketEditor.getFieldEditorByTicketFieldId(ticketFieldId);
        if (ticketFieldEditor == null) {
            return;
        }

        final DateFormat dateFormat = DateFormatUtil.apiShortDateFormatter();

        Date date;
        Object currentValue = ticketFieldEditor.getCurrentValue();
        // A field with no date yet opens the picker at today.
        if (currentValue == null) {
            date = new Date();
        } else if (currentValue instanceof Date) {
            date = (Date) currentValue;
        } else {
            String currentDate = null;
            if (currentValue instanceof String) {
                currentDate = (String) currentValue;
            }
            if (currentDate == null) {
                Logger.d(hostActivity.getClass().getSimpleName(), "Current value is null");
                date = new Date();
            } else {
                try {
                    date = dateFormat.parse(currentDate);
                } catch (ParseException e) {
                    Logger.w(tag, "Error parsing date:", e);
                    date = new Date();
                }
            }
        }

        // Splits the seed date into year, month and day. Calendar months are zero-based, as
        // DatePickerDialog expects and returns them.
        final Calendar c = Calendar.getInstance();
        c.setTime(date);

        DatePickerDialog.OnDateSetListener listener =
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Starts from the current time and overwrites only the year, month and day, so
                    // the stored Date keeps the time of day at which the user picked it.
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.set(Calendar.YEAR, year);
                    selectedDate.set(Calendar.MONTH, monthOfYear);
                    selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    ticketFieldEditor.setEditedValue(selectedDate.getTime());
                };

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(hostActivity, listener, year, month, day);
        // The dismiss listener runs on any close, including after a date is set or cleared, so the
        // host is told false each time.
        dialog.setOnDismissListener(dialogInterface -> {
            if (hostActivity instanceof PropertyDialogDismissListener) {
                ((PropertyDialogDismissListener) hostActivity).onPropertyDialogDismiss(false);
            }
        });

        // The neutral button clears the field by setting the edited value to null.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, hostActivity.getString(R.string.date_picker_clear),
                (dialog1, which) -> ticketFieldEditor.setEditedValue(null));

        dialog.show();
    }
}

/*
 * Lets the user pick a date for a ticket through a date picker dialog that opens at once.
 * setupView finds the ticket and the field entry from the intent extras, puts the field's title in
 * the title bar, makes sure the ticket's edit copy has a due date object, and then opens the
 * dialog. Picking a date writes the year, month and day into that due date's calendar and sets
 * result 1001. Dismissing the dialog in any way finishes the activity.
 */
package com.zendesk.android.ticket.editors;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.TicketFieldEntry;
import com.zendesk.android.model.ZDDate;
import com.zendesk.android.model.ZendeskModel;

import java.util.Calendar;

public class EditDateActivity extends Activity {

    private static final int DATE_DIALOG_ID = 1;

    private TicketFieldEntry ticketFieldEntry;
    private TextView title;
    private Ticket ticket;

    /**
     * Only the year, month and day are set, so every other calendar field keeps its earlier value.
     * The month arrives zero-based from DatePicker, which matches Calendar.MONTH.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            ZDDate date = ticket.getEdits().getDueDate();
            date.getCal().set(Calendar.YEAR, year);
            date.getCal().set(Calendar.MONTH, monthOfYear);
            date.getCal().set(Calendar.DAY_OF_MONTH, dayOfMonth);
            date.invalidateFormattedStrings();
            setResult(1001);
        }
    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_date);
        setupView();
    }

    protected void setupView() {

        // Grab the ticket
        Long ticketId = getIntent().getLongExtra("ticketId", 0);
        ticket = ZendeskModel.getTicketCache().getTicket(ticketId);

        // Retrive the ticketFieldEntry
        Long ticketFieldId = getIntent().getLongExtra("ticketFieldId", 0);
        ticketFieldEntry = ticket.getEdits().findEntryInList(ticket.getEdits().getTicketFieldEntries(), ticketFieldId);
        title = (TextView) findViewById(R.id.title_bar_text);
        title.setText(ticketFieldEntry.getTicketField().getTitle());

        // Instantiate calendar if it's currently null
        if (ticket.getEdits().getDueDate() == null) {
            ticket.getEdits().setDueDate(new ZDDate());
        }

        showDialog(DATE_DIALOG_ID);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {

            case DATE_DIALOG_ID:
                dialog = new DatePickerDialog(this,
                        mDateSetListener,
                        ticket.getEdits().getDueDate().getCal().get(Calendar.YEAR),
                        ticket.getEdits().getDueDate().getCal().get(Calendar.MONTH),
                        ticket.getEdits().getDueDate().getCal().get(Calendar.DAY_OF_MONTH));

                // The dismiss listener also fires after a date is set, not only on cancel. So
                // every way out of the dialog closes this activity as well.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
                break;
        }
        return dialog;
    }
}

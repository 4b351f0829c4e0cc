/*
 * Shows one checkbox for a boolean custom field of a cached ticket and writes the choice back into
 * that ticket's pending edits. setupView finds the ticket and the field entry from the launching
 * intent's ticketId and ticketFieldId extras, then sets the box from the entry's stored string.
 * Only the ok handler writes the value and sets result code 1001. Cancel and the back key both
 * close the screen without touching the entry.
 */
package com.zendesk.android.ticket.editors;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.TicketFieldEntry;
import com.zendesk.android.model.ZendeskModel;

public class EditCheckboxActivity extends Activity {

    private TextView title;
    private TextView checkboxTitle;
    private CheckBox checkBox;
    private Ticket ticket;
    private TicketFieldEntry ticketFieldEntry;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_checkbox);
        setupView();
    }

    protected void setupView() {
        // Retrieve the Ticket
        Long ticketId = getIntent().getLongExtra("ticketId", 0);
        // The ticket must already be in the shared ticket cache. The entry found below comes from
        // the ticket's edit copy, so setValue on it changes those edits directly.
        ticket = ZendeskModel.getTicketCache().getTicket(ticketId);

        // Retrieve the boolean TicketFieldEntry
        Long ticketFieldId = getIntent().getLongExtra("ticketFieldId", 0);
        ticketFieldEntry = ticket.getEdits().findEntryInList(ticket.getEdits().getTicketFieldEntries(), ticketFieldId);

        // Set title text, etc.
        title = (TextView) findViewById(R.id.title_bar_text);
        title.setText(ticketFieldEntry.getTicketField().getTitle());
        checkboxTitle = (TextView) findViewById(R.id.edit_checkbox_box_title);
        checkboxTitle.setText(ticketFieldEntry.getTicketField().getTitle());

        // Set the checkbox
        checkBox = (CheckBox) findViewById(R.id.edit_checkbox_checkbox);
        // The stored value is a string. Only "1" counts as checked, so "0", any other text, or a
        // null value all leave the box clear.
        if (ticketFieldEntry.getValue() != null){
            checkBox.setChecked(ticketFieldEntry.getValue().equals("1"));
        } else {
            checkBox.setChecked(false);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateTicket() {
        // Writes "1" or "0", the same encoding that setupView reads back on the next visit.
        if (checkBox.isChecked()) {
            ticketFieldEntry.setValue("1");
        } else {
            ticketFieldEntry.setValue("0");
        }

        setResult(1001);
    }

    public void cancel(View v) {
        finish();
    }

    public void ok(View v) {
        updateTicket();
        finish();
    }
}

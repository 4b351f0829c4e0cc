/*
 * Edits a text-like ticket field in a text box. setupView finds the ticket and the field entry
 * from the intent extras, fills the box from the matching source, and sets the keyboard type.
 * commitEditsToTicket writes the text back along the same split and sets result 1001. The ok
 * button and the back key both commit, and only cancel discards the text. Every lookup and view
 * binding happens in setupView, so a subclass can swap the layout and call it again.
 */
package com.zendesk.android.ticket.editors;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.TicketFieldEntry;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.model.enums.TicketFieldType;

public class EditSingleLineActivity extends Activity {

    private Ticket ticket;
    private TicketFieldEntry ticketFieldEntry;

    private TextView title;
    private EditText text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_single_line);
        setupView();
    }

    protected void setupView() {
        // Retrieve the ticket
        Long ticketId = getIntent().getLongExtra("ticketId", 0);
        ticket = ZendeskModel.getTicketCache().getTicket(ticketId);

        // Retrieve the ticketFieldEntry
        Long ticketFieldId = getIntent().getLongExtra("ticketFieldId", 0);
        ticketFieldEntry = ticket.getEdits().findEntryInList(ticket.getEdits().getTicketFieldEntries(), ticketFieldId);

        title = (TextView) findViewById(R.id.edit_single_line_title_bar_text);
        title.setText(ticketFieldEntry.getTicketField().getTitle());
        text = (EditText) findViewById(R.id.edit_single_line_text_entry);


        // Subject and description are properties of the ticket's edit copy, while every other
        // field type keeps its text in the field entry's value. commitEditsToTicket has to follow
        // the same split.
        if (ticketFieldEntry.getTicketField().getType() == TicketFieldType.SUBJECT) {
            if (ticket.getEdits().getSubject() != null) {
                text.append(ticket.getEdits().getSubject());
            }
        } else if (ticketFieldEntry.getTicketField().getType() == TicketFieldType.DESCRIPTION) {
            if (ticket.getEdits().getDescription() != null) {
                text.append(ticket.getEdits().getDescription());
            }
        } else {
            if (ticketFieldEntry.getValue() != null) {
                text.append(ticketFieldEntry.getValue());
            }
        }

        // Set the inputType
        TicketFieldType type = ticketFieldEntry.getTicketField().getType();
        // DECIMAL and INTEGER fields get numeric input types, and other types keep the layout's
        // own input type.
        if (type == TicketFieldType.DECIMAL) {
            text.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (type == TicketFieldType.INTEGER) {
            text.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Swallow the enter key on Text types
        if (ticketFieldEntry.getTicketField().getType() == TicketFieldType.TEXT) {
            text.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        return true;
                    }
                return false;
                }
            });
        }
    }

    protected void commitEditsToTicket() {
        if (ticketFieldEntry.getTicketField().getType() == TicketFieldType.SUBJECT) {
            ticket.getEdits().setSubject(text.getText().toString());
        } else if (ticketFieldEntry.getTicketField().getType() == TicketFieldType.DESCRIPTION) {
            ticket.getEdits().setDescription(text.getText().toString());
        } else {
            ticketFieldEntry.setValue(text.getText().toString());
        }

        setResult(1001);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back commits before the default handling closes the activity, so the typed text is kept
        // and the caller gets 1001.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            commitEditsToTicket();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void cancel(View v) {
        finish();
    }

    public void ok(View v) {
        commitEditsToTicket();
        finish();
    }
}

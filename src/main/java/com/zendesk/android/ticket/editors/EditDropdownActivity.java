/*
 * Lists the options of a dropdown custom field, and handles nested option groups by launching
 * itself again for the chosen group. With no ticketFieldOptionName extra it lists the field's
 * top-level options; with one, it lists the sub-options of that group. Choosing a leaf stores its
 * value on the field entry and returns 1001, while cancel returns 1002. Each level passes a 1001
 * or 1002 from the level below up to its own caller and finishes, so one choice or one cancel
 * closes the whole chain.
 */
package com.zendesk.android.ticket.editors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.TicketField;
import com.zendesk.android.model.TicketFieldEntry;
import com.zendesk.android.model.ZendeskModel;

import java.util.List;

public class EditDropdownActivity extends Activity implements AdapterView.OnItemClickListener {

    private TicketFieldEntry ticketFieldEntry;
    private List<TicketField.CustomFieldOption> optionList;
    private Ticket ticket;
    private TextView title;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_list);

        // Retieve the ticket
        Long ticketId = getIntent().getLongExtra("ticketId", 0);
        ticket = ZendeskModel.getTicketCache().getTicket(ticketId);

        // Retrieve the ticketFieldEntry
        Long ticketFieldId = getIntent().getLongExtra("ticketFieldId", 0);
        ticketFieldEntry = ticket.getEdits().findEntryInList(ticket.getEdits().getTicketFieldEntries(), ticketFieldId);

        // If a nested optionName is supplied, use the parentOption's subOptions as the optionList
        String optionName = getIntent().getStringExtra("ticketFieldOptionName");
        if (optionName != null) {
            // The name comes from the onItemClick of the level above, so it names a group in this
            // same field.
            optionList = ticketFieldEntry.getTicketField().getFieldOptionForGroup(optionName).getSubOptions();
        } else {
            optionList = ticketFieldEntry.getTicketField().getCustomFieldOptions();
        }

        title = (TextView) findViewById(R.id.title_bar_text);
        title.setText(ticketFieldEntry.getTicketField().getTitle());

        ListView listView = (ListView) findViewById(R.id.list_listview);
        DropdownAdapter adapter = new DropdownAdapter(getApplicationContext(), ticketFieldEntry, optionList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int pos, long id) {

        // A group row does not set a value. It opens another level for the same ticket and field,
        // and this instance stays open waiting for that child's result.
        if (optionList.get(pos).isGroup()) {
            Intent intent = new Intent(this, EditDropdownActivity.class);
            intent.putExtra("ticketId", ticket.getId());
            intent.putExtra("ticketFieldId", ticketFieldEntry.getTicketFieldId());
            intent.putExtra("ticketFieldOptionName", optionList.get(pos).getName());
            startActivityForResult(intent, 2004);
        } else {
            ticketFieldEntry.setValue(optionList.get(pos).getValue());
            setResult(1001);
            finish();
        }
    }

    public void cancel(View v) {
        setResult(1002);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. A child closed with the back key
        // returns RESULT_CANCELED, which matches neither case, so this level stays open.
        switch (resultCode) {
            case 1001:
                setResult(1001);
                finish();
                break;
            case 1002:
                setResult(1002);
                finish();
                break;
        }
    }
}

/*
 * Edits one of the built-in ticket fields (status, type, priority, group or assignee) by listing
 * its allowed values and applying the one the user taps to the ticket's edit copy. onCreate picks
 * the layout, and getOptionList fills the shared options field for the entry's field type. An
 * EditListAdapter then shows those options with the entry's current value highlighted. onItemClick
 * stores the chosen value as a string on the field entry, sets the matching typed property on the
 * edits, and returns 1001. For assignees, an autocomplete field over the selected group's users
 * offers a second way to set the assignee.
 */
package com.zendesk.android.ticket.editors;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.Util;
import com.zendesk.android.model.Group;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.TicketFieldEntry;
import com.zendesk.android.model.User;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.model.enums.Priority;
import com.zendesk.android.model.enums.Status;
import com.zendesk.android.model.enums.TicketFieldType;
import com.zendesk.android.model.enums.TicketType;

import java.util.ArrayList;
import java.util.List;

public class EditListActivity extends Activity implements AdapterView.OnItemClickListener {

    private Ticket ticket;
    private TicketFieldEntry ticketFieldEntry;
    private List<Option> options;
    private TextView title;
    private ListView listView;
    protected AutoCompleteTextView acTextView;
    protected AssigneeAdapter adapter;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrive the ticket
        Long ticketId = getIntent().getLongExtra("ticketId", 0);
        ticket = ZendeskModel.getTicketCache().getTicket(ticketId);

        // Retrieve the ticketFieldEntry
        Long ticketFieldId = getIntent().getLongExtra("ticketFieldId", 0);
        ticketFieldEntry = ticket.getEdits().findEntryInList(ticket.getEdits().getTicketFieldEntries(), ticketFieldId);


        // The layout has to be set before any findViewById below. The assignee layout is the one
        // prepareAssignee looks in for the autocomplete field.
        if (ticketFieldEntry.getTicketField().getType() == TicketFieldType.ASSIGNEE) {
            setContentView(R.layout.activity_edit_assignee_list);
        } else {
            setContentView(R.layout.activity_edit_list);
        }

        // Set context vars and create adapter
        listView = (ListView) findViewById(R.id.list_listview);
        title = (TextView) findViewById(R.id.title_bar_text);
        // Each prepare method assigns the options field itself, and the adapter below reads that
        // field.
        getOptionList();

        title.setText(ticketFieldEntry.getTicketField().getTitle());
        EditListAdapter adapter = new EditListAdapter(this, options, ticketFieldEntry.getValue());

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    private List<Option> getOptionList() {

        TicketFieldType type = ticketFieldEntry.getTicketField().getType();
        if (type == TicketFieldType.STATUS) return prepareStatus();
        if (type == TicketFieldType.TYPE) return prepareType();
        if (type == TicketFieldType.PRIORITY) return preparePriority();
        if (type == TicketFieldType.GROUP) return prepareGroup();
        if (type == TicketFieldType.ASSIGNEE) return prepareAssignee();

        return null;
    }

    private List<Option> prepareStatus() {
        options = new ArrayList<Option>();

        // A negative id marks a ticket that has not been created yet, and such a ticket gets the
        // new-ticket status list.
        if (ticket.getId() < 0) {
            for (Status s: Status.getNewTicketStatusList()) {
                options.add(new Option(s.getApiVal(), s.getDisplayVal()));
            }
        } else {
            for (Status s: Status.getExistingTicketStatusList()) {
                options.add(new Option(s.getApiVal(), s.getDisplayVal()));
            }
        }

        return options;
    }

    private List<Option> prepareType() {
        options = new ArrayList<Option>();

        // An existing ticket whose value is null or empty also gets the new-ticket list, so a
        // ticket that never had a type sees the same choices as a new one.
        if (ticket.getId() < 0 || (ticketFieldEntry.getValue() == null || ticketFieldEntry.getValue().length() == 0)) {
            for (TicketType t: TicketType.getNewTicketTypeList()) {
                options.add(new Option(t.getApiVal(), t.getDisplayVal()));
            }
        } else {
            for (TicketType t: TicketType.getExistingTicketTypeList()) {
                options.add(new Option(t.getApiVal(), t.getDisplayVal()));
            }
        }

        return options;
    }

    private List<Option> preparePriority() {
        options = new ArrayList<Option>();

        if (ticket.getId() < 0 || (ticketFieldEntry.getValue() == null || ticketFieldEntry.getValue().length() == 0)) {
            for (Priority p: Priority.getNewPriorityList()) {
                options.add(new Option(p.getApiVal(), p.getDisplayVal()));
            }
        } else {
            for (Priority p: Priority.getExistingPriorityList()) {
                options.add(new Option(p.getApiVal(), p.getDisplayVal()));
            }
        }

        return options;
    }

    private List<Option> prepareGroup() {
        options = new ArrayList<Option>();

        if (ticket.getId() < 0 || ticket.getGroupId() == null) {
            // The "-" row has a null value and lets the group stay unset. It is offered only for a
            // new ticket or for one whose saved group is null.
            options.add(new Option(null, "-"));
        }

        for (Group g: ZendeskModel.getGroups().getGroups()) {
            options.add(new Option(g.getId(), g.getName()));
        }

        return options;
    }

    private List<Option> prepareAssignee() {
        options = new ArrayList<Option>();

        //Add a dummy row
        // 1) For an existing ticket if ticket.getEdits().getGroupId() has changed from ticket.getGroudId()
        // 2) For a new ticket
        if (ticket.getId() < 0 || !(Util.safeEquals(ticket.getGroupId(), ticket.getEdits().getGroupId()))) {
            options.add(new Option(null, "-"));
        }

        // Add the options based on the TicketField's groupId in the Edit Ticket - if the Edit Ticket's groupId is null, we can't add any assignees other than -

        if (ticket.getEdits().getGroupId() != null) {
            // The autocomplete field and the list both draw from this one group's users, so only
            // members of the edited group can be picked.
            Group g = ZendeskModel.getGroupCache().getGroup(ticket.getEdits().getGroupId());


            adapter = new AssigneeAdapter(this, R.layout.user_autocomplete_row, g);
            acTextView = (AutoCompleteTextView) findViewById(R.id.autocomp);
            acTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapter, View view, int pos, long id) {
                    // The autocomplete row's tag carries its User. A pick here sets only the
                    // assignee on the edits and does not touch the field entry's value.
                    User u = (User) view.getTag();
                    ticket.getEdits().setAssigneeId(u.getUserId());
                    ticket.getEdits().setAssignee(u);
                    setResult(1001);
                    finish();
                }
            });
            acTextView.setAdapter(adapter);
            listView.requestFocus();

            for (User u: g.getUsers()) {
                options.add(new Option(u.getUserId(), u.getName()));
            }
        }

        return options;
    }


    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int pos, long id) {
        TicketFieldType type = ticketFieldEntry.getTicketField().getType();

        // The entry stores the value's string form, so a Long group id 12 becomes "12", which is
        // what EditListAdapter compares against on the next visit.
        Object newVal = options.get(pos).getValue();
        ticketFieldEntry.setValue(String.valueOf(newVal));

        if (type == TicketFieldType.STATUS) {
            // These casts need the status, type and priority options to hold Integer values from
            // getApiVal. Group and assignee options hold Long ids or null.
            ticket.getEdits().setStatus(Status.get((Integer) newVal));
        } else if (type == TicketFieldType.TYPE) {
            ticket.getEdits().setTicketType(TicketType.get((Integer) newVal));
        } else if (type == TicketFieldType.PRIORITY) {
            ticket.getEdits().setPriority(Priority.get((Integer) newVal));
        } else if (type == TicketFieldType.GROUP) {
            //Check if group is the same
            boolean changed = false;
            // changed is worked out against the edits before the next line overwrites them.
            if (!Util.safeEquals(ticket.getEdits().getGroupId(), (Long) newVal)) {
                changed = true;
            }
            ticket.getEdits().setGroupId((Long) newVal);

            //If group changed we may need to preserve the assignee
            if (changed) {
                //If the group is the same as the original group then keep the assignee
                if (newVal != null && ((Long) newVal).equals(ticket.getGroupId())) {
                    ticket.getEdits().setAssignee(ticket.getAssignee());
                    ticket.getEdits().setAssigneeId(ticket.getAssigneeId());
                } else {
                    //Otherwise clear the assignee
                    ticket.getEdits().setAssignee(null);
                    ticket.getEdits().setAssigneeId(null);
                }
            }
        } else if (type == TicketFieldType.ASSIGNEE) {
            if (newVal == null) {
                ticket.getEdits().setAssigneeId(null);
                ticket.getEdits().setAssignee(null);
            } else {
                ticket.getEdits().setAssigneeId((Long) newVal);
                // The User object comes from the shared user cache by the same id that was stored
                // just above.
                ticket.getEdits().setAssignee(ZendeskModel.getUserCache().getUser((Long) newVal));
            }
        }

        setResult(1001);
        finish();
    }

    public void cancel(View v) {
        // Closes without setting a result, leaving the field entry and the edits unchanged.
        finish();
    }

}

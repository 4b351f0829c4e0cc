/*
 * Sets a ticket's requester on its edit copy, taking either a user from an autocomplete list or a
 * newly entered user. Choosing an autocomplete row sets the requester and returns 1001 at once,
 * which is why the ok button is hidden. The new-user button launches CreateUserActivity. When that
 * returns 1001, the name and email it sends back go onto a User object, which becomes the
 * requester.
 */
package com.zendesk.android.ticket.editors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.User;
import com.zendesk.android.model.ZendeskModel;

public class EditRequesterActivity extends Activity implements AdapterView.OnItemClickListener {

    protected RequesterAutocompleteAdapter adapter;
    protected AutoCompleteTextView acTextView;
    protected TextView title;
    protected Ticket ticket;
    protected ImageView newUserButton;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_requester);
        setupView();
    }

    protected void setupView() {
        // Retrieve the ticket
        Long ticketId = getIntent().getLongExtra("ticketId", 0);
        ticket = ZendeskModel.getTicketCache().getTicket(ticketId);

        title = (TextView) findViewById(R.id.edit_single_line_title_bar_text);
        title.setText(R.string.ticket_properties_requester);
        // We are using click on autocomplete list to update
        findViewById(R.id.ok_button).setVisibility(View.INVISIBLE);
        adapter = new RequesterAutocompleteAdapter(this, R.layout.user_autocomplete_row);
        acTextView = (AutoCompleteTextView) findViewById(R.id.autocomp);
        newUserButton = (ImageView) findViewById(R.id.new_user_button);
        acTextView.setOnItemClickListener(this);
        acTextView.setAdapter(adapter);
        acTextView.requestFocus();
    }

    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        // adapter.getUser maps the tapped row's position to its User in the autocomplete results.
        ticket.getEdits().setRequester(adapter.getUser(position));
        setResult(1001);
        finish();
    }

    public void cancel(View v) {
        finish();
    }

    public void createUser(View v) {
        Intent intent = new Intent(this, CreateUserActivity.class);
        startActivityForResult(intent, 2016);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only result code 1001 is handled, and the request code is not checked. Any other result,
        // such as backing out of user creation, leaves this screen open.
        if (resultCode == 1001) {

            String name = data.getStringExtra("userName");
            String email = data.getStringExtra("userEmail");

            // The User is fetched from the user cache with a null id and then given the entered
            // name and email. The ticket's requester is set to that object.
            User u = ZendeskModel.getUserCache().getUser(null);
            u.setName(name);
            u.setEmail(email);
            ticket.getEdits().setRequester(u);
            setResult(1001);
            finish();
        }
    }
}

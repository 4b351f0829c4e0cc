/*
 * Edits the ticket's CC list, reusing the title, autocomplete field, user adapter and new-user
 * button of the requester editor. The current collaborators are copied into currentCCs and shown
 * as chips in a FlowLayout. Choosing a suggestion or creating a user adds a chip, and tapping a
 * chip removes it. Nothing reaches the ticket until finishEntry, which runs on OK, Enter and Back
 * but not on cancel.
 */
package com.zendesk.android.ticket.editors;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.model.User;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.ui.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EditCCsActivity extends EditRequesterActivity {

    private FlowLayout flowLayout;
    /**
     * Working copy of the CCs, kept in the same order as the chips.
     */
    private List<User> currentCCs;

    public EditCCsActivity() {
        super();

        // Created in the constructor so it exists before setupView adds the ticket's current
        // collaborators.
        currentCCs = new ArrayList<User>();
    }

    @Override
    protected void setupView() {
        super.setupView();

        title.setText(com.zendesk.android.R.string.ticket_properties_cc);

        flowLayout = (FlowLayout) findViewById(R.id.flow_layout);

        for (User u : ticket.getEdits().getCollaborators()) {
            addUser(u);
        }

        findViewById(R.id.ok_button).setVisibility(View.VISIBLE);

        acTextView.setText("");

        acTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter saves and closes. Returning false still passes the key event on to the
                // view.
                if (event.getAction()==KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    finishEntry();
                    finish();
                }

                return false;
            }
        });

        // Null permissions count as allowed. Only an explicit refusal hides the input and the
        // new-user button, and autocompleteEntityClick then refuses removals too.
        if (ticket.getPermissions() != null && !ticket.getPermissions().canUpdateTicket()) {
            acTextView.setVisibility(View.GONE);
            newUserButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        addUser(adapter.getUser(position));

        acTextView.setText("");
    }

    private void addUser(User u) {
        // contains uses User.equals, so a user already present gets no second chip.
        if (!currentCCs.contains(u)) {
            currentCCs.add(u);

            RelativeLayout entity = (RelativeLayout) getLayoutInflater().inflate(
                    R.layout.autocomplete_entity, flowLayout, false);

            // The chip is tagged with its User so that a tap can remove the matching entry from
            // currentCCs.
            entity.setTag(u);
            entity.setLayoutParams(new FlowLayout.LayoutParams(5, 5));
            ((TextView) entity.findViewById(R.id.autocomplete_entity_text)).setText(u.getName());

            flowLayout.addView(entity);
        }
    }

    public void autocompleteEntityClick(View view) {
        if (ticket.getPermissions() == null || ticket.getPermissions().canUpdateTicket()) {
            currentCCs.remove(view.getTag());
            flowLayout.removeView(view);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back saves the list, then lets the inherited key handling run, so only cancel discards
        // changes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishEntry();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void cancel(View v) {
        finish();
    }

    public void ok(View v) {
        finishEntry();
        finish();
    }

    /**
     * Replaces the ticket's collaborators with the working list and stores their names as one
     * string. For example, "Ann" and "Bo" give "Ann, Bo, ", trimmed to "Ann, Bo"; no CCs give an
     * empty string.
     */
    private void finishEntry() {
        ticket.getEdits().getCollaborators().clear();
        ticket.getEdits().getCollaborators().addAll(currentCCs);

        StringBuilder sb = new StringBuilder();

        for (User u : currentCCs) {
            sb.append(u.getName()).append(", ");
        }

        if (sb.length() > 2) {
            sb.setLength(sb.length() - 2);
        }

        ticket.getEdits().setCurrentCollaborators(sb.toString());

        setResult(1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the result CreateUserActivity returns along with the new name and email.
        if (resultCode == 1001) {
            String name = data.getStringExtra("userName");
            String email = data.getStringExtra("userEmail");

            // A User is taken from the user cache with a null id, then given the entered name and
            // email before it becomes a chip.
            User u = ZendeskModel.getUserCache().getUser(null);
            u.setName(name);
            u.setEmail(email);

            addUser(u);
        }
    }
}

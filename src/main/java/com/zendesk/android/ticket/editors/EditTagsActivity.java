/*
 * Lets the user edit a ticket's tags as removable chips, then writes them back to the cached
 * ticket's edits as one space-separated string. onCreate calls setupView, which finds the ticket
 * and field from intent extras and wires the input. It then splits the stored tag string and adds
 * each piece as a chip. Typing a space, pressing Enter or picking a suggestion also goes through
 * addTag, which keeps the tags list and the flow layout in step. The OK button and the back key
 * both call updateTicket.
 */
package com.zendesk.android.ticket.editors;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.TicketFieldEntry;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.ui.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EditTagsActivity extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Tag strings in the order they were added, kept unique by addTag and always mirroring the
	 * chips in flowLayout.
	 */
	private List<String> tags = new ArrayList<String>();
	
	protected TagsAutocompleteAdapter adapter;
	protected AutoCompleteTextView acTextView;
	private FlowLayout flowLayout;
	protected TextView title;
	protected Ticket ticket;
	protected TicketFieldEntry ticketFieldEntry;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_tags);
		setupView();
		
		// Stored tags are separated by single spaces, so "a b" yields chips "a" and "b"; repeated
		// words are dropped by addTag.
		if (ticket.getEdits().getCurrentTags() != null) {
			String[] tags = ticket.getEdits().getCurrentTags().split(" ");
			for (String s : tags) {
				addTag(s);
			}
		}
	}

	protected void setupView() {
		// Both extras default to 0 when absent; onCreate relies on ticket being set here before it
		// reads the stored tags.
		Long ticketId = getIntent().getLongExtra("ticketId", 0);
		ticket = ZendeskModel.getTicketCache().getTicket(ticketId);

		Long ticketFieldId = getIntent().getLongExtra("ticketFieldId", 0);
		ticketFieldEntry = ticket.getEdits().findEntryInList(ticket.getEdits()
				.getTicketFieldEntries(), ticketFieldId);

		title = (TextView) findViewById(R.id.edit_single_line_title_bar_text);
		
		title.setText(ticketFieldEntry.getTicketField()
				.getTitle());
		
		flowLayout = (FlowLayout) findViewById(R.id.flow_layout);
		adapter = new TagsAutocompleteAdapter(
				this, R.layout.user_autocomplete_row);
		acTextView = (AutoCompleteTextView) findViewById(R.id.autocomp);

		acTextView.addTextChangedListener(new TextWatcher(){
	            @Override
	            public void onTextChanged(CharSequence s, int start, int before, int count) {
	                // A trailing space commits the text only when the field holds more than two
	                // characters including that space, so "ab " becomes tag "ab"; shorter input
	                // such as "a " has its spaces stripped and is put back with append so the
	                // cursor ends after it.
	                if(s.toString().endsWith(" ") && acTextView.getText().length() > 2) {
	                    addTag(s.toString().trim());  
	                    acTextView.setText(""); 
	                } else if (s.toString().endsWith(" ")){
	                	acTextView.setText("");
	                	acTextView.append(s.toString().replaceAll(" ", ""));
	                }
	            }

	            @Override
	            public void beforeTextChanged(CharSequence s, int start, int count,
	                    int after) {
	            }

	            @Override
	            public void afterTextChanged(Editable s) {
	            }
	        });
		acTextView.setOnKeyListener(new View.OnKeyListener(){
	            @Override
	            public boolean onKey(View v, int keyCode, KeyEvent event) {
	                // Only the first key-down of Enter is handled, and it is consumed even when
	                // one character or less is typed and no tag is added.
	                if((event.getAction() == KeyEvent.ACTION_DOWN) &&
	                        (keyCode == KeyEvent.KEYCODE_ENTER)&&
	                        (event.getRepeatCount() == 0)) {
	                    if(acTextView.getText().length() > 1) {
	                    	addTag(acTextView.getText().toString().trim());
	                    	acTextView.setText("");
	                    } 
	                    return true;
	                }
	                return false;
	            }
	        });          
		acTextView.setOnItemClickListener(this);
		
		acTextView.setAdapter(adapter);
		
		// Null permissions leave the input visible; only an explicit lack of tag-edit permission
		// hides it, the same rule autocompleteEntityClick uses for removal.
		if (ticket.getPermissions() != null && !ticket.getPermissions().canEditTicketTags()) {
			acTextView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Click handler for a chip; the chip's view tag holds the string set in addTag, so removing by
	 * it drops the matching list entry.
	 */
	public void autocompleteEntityClick(View view) {
		if (ticket.getPermissions() == null || ticket.getPermissions().canEditTicketTags()) {
			tags.remove(view.getTag());
			flowLayout.removeView(view);
		}
	}

	private void addTag(String tag) {
		// Exact string match, so tags differing only in case count as different.
		if (tags.contains(tag)) {
			return;
		}
		tags.add(tag);
		RelativeLayout entity = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.autocomplete_entity, flowLayout, false);
		entity.setTag(tag);
		entity.setLayoutParams(new FlowLayout.LayoutParams(5, 5));
		((TextView) entity.findViewById(R.id.autocomplete_entity_text))
				.setText(tag);
		flowLayout.addView(entity);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// A chosen suggestion is added as the adapter's string at that position, then the field is
		// cleared.
		addTag((String) adapter.getItem(position));
		acTextView.setText("");
	}

	public void cancel(View v) {
		finish();
	}

	public void ok(View v) {
		updateTicket();
		finish();
	}
	
	private void updateTicket() {
		// Example: tags [a, bc] and leftover typed text "xyz" build "a bc xyz ", and the final
		// space is trimmed to give "a bc xyz"; no tags and no text give "".
		StringBuilder sb = new StringBuilder();
		for (String s : tags) {
			sb.append(s + " ");
		}
		
		if (acTextView.getText().toString().length() > 2) {
			sb.append(acTextView.getText().toString() + " ");
		}
		
		if (sb.length() > 2) {
			sb.setLength(sb.length() - 1);
		}
		
		ticket.getEdits().setCurrentTags(sb.toString());
		// The result code is set whether the save came from OK or from the back key.
		setResult(1001);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back saves the edits first, then the default handling closes the activity.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			updateTicket();
		}
		return super.onKeyDown(keyCode, event);
	}
	
}

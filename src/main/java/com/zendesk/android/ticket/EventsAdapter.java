/*
 * Turns a ticket's audits into list rows, each with a date section header when the day changes, an
 * author header with time and avatar, one sub-row per audit event, and optional client text. The
 * audits are copied from the ticket into a local list when the adapter is built, on setTicket and
 * on every notifyDataSetChanged, and getView indexes that copy. Header views are tagged with the
 * audit, or the avatar with its author, and one shared click listener opens the user profile from
 * whichever tag it finds. Author details and avatars load asynchronously, and the callbacks
 * compare the avatar's tag so a recycled row is not filled with another user's data.
 */
package com.zendesk.android.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.adapters.BaseListAdapter;
import com.zendesk.android.model.AuditEvent;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.TicketAudit;
import com.zendesk.android.model.User;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.model.enums.AvatarState;
import com.zendesk.android.ui.AvatarCache;
import com.zendesk.android.user.UserProfileActivity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EventsAdapter extends BaseListAdapter {
    /**
     * Copy of the ticket's audits in their original order; list positions index into it, and
     * isNewSection also reads the entry at pos - 1.
     */
    private final List<TicketAudit> comments;
    private AvatarCache avatarCache;
    private Context context;
    /**
     * Held softly and used only to start the profile activity for a result; context holds the
     * application context for intents and the content resolver.
     */
    private SoftReference<Activity> ticketActivity;
    private Ticket ticket;
    private Handler uiHandler;
    private View.OnClickListener userProfileClickListener;

    /**
     * Binds the four header views to the shared listener and tags each with the audit, so a tap on
     * any of them resolves to the audit's author; populateHeader later retags the avatar with the
     * User.
     */
    public class AuditHeader {
    	TextView auditTime;
    	TextView author;
    	ImageView avatar;
    	ImageView icon;
    	
        public AuditHeader(View convertView, ViewGroup parent, TicketAudit ta) {
            auditTime = (TextView) convertView.findViewById(R.id.comment_time);
            author = (TextView) convertView.findViewById(R.id.comment_author);
            avatar = (ImageView) convertView.findViewById(R.id.comment_avatar);
            icon = (ImageView) convertView.findViewById(R.id.comment_icon);
            
            auditTime.setOnClickListener(userProfileClickListener);
            author.setOnClickListener(userProfileClickListener);
            avatar.setOnClickListener(userProfileClickListener);
            icon.setOnClickListener(userProfileClickListener);
            
            auditTime.setTag(ta);
            author.setTag(ta);
            avatar.setTag(ta);
            icon.setTag(ta);
        }
    }
    
    /**
     * Row containers are looked up again on every getView call rather than cached, because the row
     * view's own tag holds the audit.
     */
    private class AuditRow {
    	LinearLayout headerContainer;
        LinearLayout bodyArea;
        TextView client;
        
    	public AuditRow(View convertView, ViewGroup parent, TicketAudit ta) {
    		headerContainer = (LinearLayout) convertView.findViewById(R.id.comment_header_container);
            bodyArea = (LinearLayout) convertView.findViewById(R.id.event_body_area);
            client = (TextView) convertView.findViewById(R.id.event_client);
            
            headerContainer.setOnClickListener(userProfileClickListener);
            headerContainer.setTag(ta);
    	}
    }
    
    public EventsAdapter(Ticket ticket, Activity activity, AvatarCache avatarCache,
    		Handler uiHandler) {
        super(activity);
        comments = new ArrayList<TicketAudit>();
        // Opens the tapped user's profile with request code 2007, passing the user id, the current
        // ticket's id and a userChangeable flag of false.
        userProfileClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	User u;
            	// the avatar is tagged with its user, the other header views with the audit
            	if (v.getTag() instanceof User) {
            		u = (User) v.getTag();
            	} else {
            		TicketAudit c = (TicketAudit) v.getTag();
            		u = c.getAuthor();
            	}
                Intent intent = new Intent(context, UserProfileActivity.class);
                intent.putExtra("userId", u.getUserId());
                intent.putExtra("ticketId", EventsAdapter.this.ticket.getId());
                intent.putExtra("userChangeable", false);

                // start UserProfile activity
                ticketActivity.get().startActivityForResult(intent, 2007);
            }
        };
        ticketActivity = new SoftReference<Activity>(activity);
        context = activity.getApplicationContext();
        this.ticket = ticket;
        this.avatarCache = avatarCache;
        this.uiHandler = uiHandler;

        // Fills the list before the first getCount call, so a new adapter already reports the
        // ticket's audits.
        updateCommentsList();
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
        
        updateCommentsList();
    }

    @Override
    public void notifyDataSetChanged() {
        // The list is rebuilt before the superclass notifies, so the views it refreshes read the
        // new count and items.
        updateCommentsList();
        super.notifyDataSetChanged();
    }

    @Override
    protected void onItemClick(View view, int pos) {
    }

    private void updateCommentsList() {
        comments.clear();

        for (TicketAudit c : ticket.getAudits()) {
            comments.add(c);
        }
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int pos) {
        return comments.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Ids equal positions, so an audit's id changes if audits are inserted before it.
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
    	// inflate the view
    	TicketAudit ta = comments.get(pos);
    	// A recycled view keeps its old child views, which is why each container is emptied before
    	// it is filled again.
    	if (convertView == null) {
    		convertView = inflater.inflate(R.layout.audit_row, parent, false);
    	}
    	
    	// tag the view
    	convertView.setTag(ta);

    	// Get bits and pieces of the layout
    	AuditRow row = new AuditRow(convertView, parent, ta);
        
    	// Fill the event rows
        row.bodyArea.removeAllViews();
        for (AuditEvent ae : ta.getEvents()) {
        	addEventRow(ae, row, parent);
        }
        
	    // Display the client information
        if (ta.getClient() != null && ta.getClient().length() > 0) {
        	row.client.setVisibility(LinearLayout.VISIBLE);
        	row.client.setText(ta.getClient());
        } else {
            row.client.setVisibility(LinearLayout.GONE);
        }
        
	    // Section Header
        checkSectionHeader(pos, convertView, parent, ta);
        
	    // Comment Header
        populateHeader(row, ta, parent);
        
    	return convertView;
    }

	/**
	 * Inflates one event sub-row against the parent without attaching it, then adds it to the
	 * row's body area; comment, voice and Facebook comment events get the comment icon,
	 * notification and CCS events the mail icon, and any other type the check icon.
	 */
	private void addEventRow(AuditEvent ae, AuditRow row, ViewGroup parent) {
		RelativeLayout eventRow = (RelativeLayout) inflater.inflate(R.layout.event_row, parent, false);

		ImageView icon = (ImageView) eventRow.findViewById(R.id.event_icon);
		TextView text = (TextView) eventRow.findViewById(R.id.event_text);
		
		text.setText(ae.getPhrase());
		
		switch (ae.getType()) {
		case COMMENT: { icon.setImageResource(R.drawable.icon_comment); break; }
		case VOICE: { icon.setImageResource(R.drawable.icon_comment); break; }
		case NOTIFICATION: { icon.setImageResource(R.drawable.icon_mail); break; }
		case CCS: { icon.setImageResource(R.drawable.icon_mail); break; }
		case FACEBOOK_COMMENT: { icon.setImageResource(R.drawable.icon_comment); break; }
		default: { icon.setImageResource(R.drawable.icon_check); break; }
		}
			
        row.bodyArea.addView(eventRow);
	}
	
	private void checkSectionHeader(int pos, View convertView, ViewGroup parent, TicketAudit ta) {
        LinearLayout commentSectionHeader = (LinearLayout) convertView.findViewById(R.id.comment_section_header_container);
        // Emptied on every bind because a recycled view may still hold the header of an earlier
        // row.
        commentSectionHeader.removeAllViews();

        if (isNewSection(pos, ta)) {
            RelativeLayout sectionHeader = (RelativeLayout) inflater.inflate(R.layout.comment_section_header, commentSectionHeader, false);
            TextView sectionHeaderText = (TextView) sectionHeader.findViewById(R.id.comment_section_header_text);
            // The header shows the date of the audit that opens the section, so all audits below
            // it share that day.
            sectionHeaderText.setText(ta.getCreatedAt().getDateString());

            commentSectionHeader.addView(sectionHeader);
        }
    }
	
	/**
	 * A new section starts at the first audit and whenever the day differs from the previous audit.
	 */
	private boolean isNewSection(int pos, TicketAudit ta) {
		boolean result;
		
        if (pos == 0) {
            result = true;
        } else {
            Calendar commentCal = ta.getCreatedAt().getCal();
            Calendar prevCommentCal = comments.get(pos - 1).getCreatedAt().getCal();

            // Year, month and day are compared in turn, so the 5th of March after the 5th of
            // February is still a new section; with two audits on 5 March at positions 2 and 3,
            // all three fields match and the result is false.
            if (commentCal.get(Calendar.YEAR) != prevCommentCal.get(Calendar.YEAR)) {
                result = true;
            } else if (commentCal.get(Calendar.MONTH) != prevCommentCal.get(Calendar.MONTH)) {
            	result = true;
            } else if (commentCal.get(Calendar.DAY_OF_MONTH) != prevCommentCal.get(Calendar.DAY_OF_MONTH)) {
            	result = true;
            } else {
            	result = false;
            }
        }
        
        return result;
	}

	private void populateHeader(AuditRow row, TicketAudit ta, ViewGroup parent) {
        View commentHeader;
        User u = ta.getAuthor();
        // Agents and requesters get different header layouts, chosen by looking up the author's id
        // in the model's groups.
        if (ZendeskModel.getGroups().isAgent(u.getUserId())) {
            commentHeader = inflater.inflate(R.layout.comment_header_agent, parent, false);
        } else {
            commentHeader = inflater.inflate(R.layout.comment_header_requester, parent, false);
        }

        // The whole header is clickable as well and carries the audit, so taps outside the four
        // child views also open the profile.
        commentHeader.setOnClickListener(userProfileClickListener);
        commentHeader.setTag(ta);
        
        AuditHeader header = new AuditHeader(commentHeader, parent, ta);
                
        header.auditTime.setText(ta.getCreatedAt().getTimeString());

        header.icon.setVisibility(LinearLayout.GONE);
        
        // Replaces any header left from a recycled row, so each row holds exactly one header.
        row.headerContainer.removeAllViews();
        row.headerContainer.addView(commentHeader);

        header.author.setText(u.getName());
        // The avatar's tag now holds the author itself; the click listener handles a User tag, and
        // the async callbacks compare against it to detect rebinding.
        header.avatar.setTag(u);

        // A fully loaded user is shown at once; otherwise the user is refreshed first and
        // setAvatar runs from the success callback.
        if (u.fullyLoaded()) {
        	setAvatar(u, header);
        } else {
        	loadUser(u, header);
        }
	}

	private void setAvatar(User u, AuditHeader header) {
		// A downloaded avatar is read from its local file through the cache, a local one is a
		// built-in resource, and any other state starts a download.
		if (u.getAvatarState() == AvatarState.DOWNLOADED) {
    		setImageURI(u.getLocalFilePath(), header, u);
    	} else if (u.getAvatarState() == AvatarState.LOCAL) {
    		header.avatar.setImageResource(u.getAvatarResourceId());
    	} else {
    		loadAvatar(u, header);
    	}
	}
	
	private void loadUser(User u, AuditHeader header) {
		u.refresh(
            new ZDHandler<User>(User.class) {
            	@Override
            	public void requestSuccess(User responseObject) {
            		// Identity comparison: if the row was rebound to another author while the
            		// refresh ran, the avatar's tag differs and this result is dropped.
            		if (header.avatar.getTag() == responseObject) {
            			header.author.setText(responseObject.getName());
            			setAvatar(u, header);
                	}
            	}
            	@Override
            	public void requestFailed(Exception e) {
            		// On failure the author is marked as unknown and the header shows that user's
            		// name and resource avatar directly.
            		u.setAsUnknownUser();
            		header.author.setText(u.getName());
            		header.avatar.setImageResource(u.getAvatarResourceId());
            	}
            });
	}
	
	private void loadAvatar(User u, AuditHeader header) {
		u.getAvatar(
                new ZDHandler<User>(User.class) {
                    @Override
                    public void requestSuccess(User responseObject) {
                        // Same rebinding check as in loadUser, so a late download does not
                        // overwrite the avatar of a different author.
                        if (header.avatar.getTag() == responseObject) {
                            setImageURI(u.getLocalFilePath(), header, responseObject);
                        }
                    }
                    @Override
                    public void requestFailed(Exception e) {
                        header.avatar.setImageResource(u.getAvatarResourceId());
                    }
                });
	}
	
    private void setImageURI(String filePath, AuditHeader header, Object requiredTag) {
        // The cache loads the bitmap into the avatar, given the required tag and the UI handler;
        // nothing is drawn once onDestroy has cleared the cache or context.
        if (avatarCache != null && context != null) {
            avatarCache.getBitmap(filePath, context.getContentResolver(), header.avatar, requiredTag, uiHandler);
        }
    }

    /**
     * Drops the references to the ticket, activity, context and cache and empties the audit list;
     * getCount reports zero afterwards.
     */
    public void onDestroy() {
        ticket = null;
        ticketActivity = null;
        context = null;
        comments.clear();
        avatarCache = null;
    }
}

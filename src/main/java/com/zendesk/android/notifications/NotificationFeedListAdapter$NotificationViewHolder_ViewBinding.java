/*
 * Wires the five view fields of a notification cell holder to the views in its layout, and later
 * clears them. The constructor looks each view up in the source view by id and expected type, then
 * stores it on the target. unbind drops the reference to the target before nulling the fields, so
 * only the first call succeeds.
 */
package com.zendesk.android.notifications;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public class NotificationFeedListAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
    private NotificationFeedListAdapter.NotificationViewHolder target;

    public NotificationFeedListAdapter$NotificationViewHolder_ViewBinding(NotificationFeedListAdapter.NotificationViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type, and the
        // quoted field name goes into that error message.
        target.action = Utils.findRequiredViewAsType(source, R.id.notification_feed_cell_action, "field 'action'", TextView.class);
        target.ticketSubject = Utils.findRequiredViewAsType(source, R.id.notification_feed_cell_ticket_subject, "field 'ticketSubject'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.notification_feed_cell_comment, "field 'comment'", TextView.class);
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.notification_feed_cell_timestamp, "field 'timestamp'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.notification_feed_cell_avatar_view, "field 'avatar'", AvatarView.class);
    }

    @Override
    public void unbind() {
        NotificationFeedListAdapter.NotificationViewHolder target = this.target;
        // A second unbind finds the target already nulled and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.action = null;
        target.ticketSubject = null;
        target.comment = null;
        target.timestamp = null;
        target.avatar = null;
    }
}

/*
 * Fills a RecyclerView with notification rows plus one footer row after them. The footer is a
 * loading spinner while more pages remain, or an end-of-list cell otherwise. Pages arrive through
 * addNotifications, which can reset the list and drops the old spinner before appending. Single
 * new items go to the front through addNotification. Binding turns an item's action into localized
 * text, picks the comment line and sets the read or unread background. The holder keeps its item
 * so a tap reports it to the listener. The item list, hasNextPage and the attached RecyclerView
 * are shared by all these paths.
 */
package com.zendesk.android.notifications;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.adapter.LoggingRvAdapter;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.api.model.NotificationFeedItem;
import com.zendesk.android.api.model.enums.NotificationAction;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.util.AndroidDateFormatUtil;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationFeedListAdapter extends LoggingRvAdapter<RecyclerView.ViewHolder> {

    /**
     * These values only need to differ from each other, because getItemViewType returns them and
     * onCreateViewHolder switches on them.
     */
    private static final int VIEW_TYPE_LOADING_MORE = 111;
    private static final int VIEW_TYPE_NOTIFICATION = 222;
    private static final int VIEW_TYPE_END_OF_LIST = 333;

    /**
     * For every position except the last, the adapter position equals the index in this list.
     */
    private final List<NotificationFeedItem> notificationFeedItems = new ArrayList<>();

    private final OnItemSelectedListener<NotificationFeedItem> listener;
    private final Resources resources;
    private final UserCache userCache;

    /**
     * Chooses the footer type and tells addNotifications whether a spinner row must be removed
     * first.
     */
    private boolean hasNextPage;
    /**
     * Set in onAttachedToRecyclerView and null before that, which isAtTopOfFeed allows for.
     */
    private RecyclerView recyclerView;

    public NotificationFeedListAdapter(Resources resources, UserCache userCache, OnItemSelectedListener<NotificationFeedItem> listener) {
        this.listener = listener;
        this.resources = resources;
        this.userCache = userCache;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOADING_MORE:
                // An anonymous subclass is used because ViewHolder is abstract; footer holders
                // carry no data and are never filled in onBindViewHolder.
                return new RecyclerView.ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.list_loading_more_cell, parent, false)) {
                };
            case VIEW_TYPE_NOTIFICATION:
                return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_feed_cell, parent, false));
            case VIEW_TYPE_END_OF_LIST:
                return new RecyclerView.ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.end_of_list, parent, false)) {
                };
            default:
                // Only the three constants ever come from getItemViewType, so this branch is not
                // reached by this adapter's own rows.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // At the footer position this is null, so the null check below skips footer holders.
        NotificationFeedItem notificationFeedItem = getNotification(position);

        if (holder instanceof NotificationViewHolder && notificationFeedItem != null) {
            NotificationViewHolder itemsHolder = (NotificationViewHolder) holder;

            // These stay empty for an item with no action, and for any action no case matches.
            String actionText = "";
            String commentText = "";

            String actorName = notificationFeedItem.actorName;

            // the read status decides whether the cell gets the unread background
            boolean read = notificationFeedItem.isRead();

            // An item with no action is given no action text and no comment.
            if (notificationFeedItem.action == null) {
                // Cells are recycled, so the comment line is hidden explicitly rather than left as
                // a previous binding set it.
                itemsHolder.comment.setVisibility(View.GONE);
            } else
            switch (notificationFeedItem.action) {
                case NEW_TICKET:
                    actionText = resources.getString(R.string.notification_feed_new_ticket, actorName);
                    itemsHolder.comment.setVisibility(View.GONE);
                    break;
                case COLLABORATION_ADDED:
                    actionText = resources.getString(R.string.notification_feed_cc, actorName);
                    itemsHolder.comment.setVisibility(View.GONE);
                    break;
                case ASSIGNMENT:
                // Both assignment kinds share one string and show the ticket description
                // underneath.
                case MESSAGING_TICKET_ASSIGNED:
                    actionText = resources.getString(R.string.notification_feed_assignment, actorName);
                    itemsHolder.comment.setVisibility(View.VISIBLE);
                    commentText = resources.getString(R.string.notification_feed_comment_text, notificationFeedItem.ticketDescription);
                    itemsHolder.comment.setText(commentText);
                    break;
                case GROUP_ASSIGNMENT:
                    actionText = resources.getString(R.string.notification_feed_group_assignment, actorName);
                    itemsHolder.comment.setVisibility(View.VISIBLE);
                    commentText = resources.getString(R.string.notification_feed_comment_text, notificationFeedItem.ticketDescription);
                    itemsHolder.comment.setText(commentText);
                    break;
                case COMMENT:
                case MESSAGING_MESSAGE_ADDED:
                    actionText = resources.getString(R.string.notification_feed_comment, actorName);
                    itemsHolder.comment.setVisibility(View.VISIBLE);
                    // Comment actions show the comment body, while the other visible cases show
                    // the ticket description.
                    commentText = resources.getString(R.string.notification_feed_comment_text, notificationFeedItem.comment);
                    itemsHolder.comment.setText(commentText);
                    break;
                case FOLLOWER_ADDED:
                    // The follower text also takes the ticket id as decimal text, for example
                    // ticketId 42 becomes "42".
                    actionText = resources.getString(R.string.notification_feed_added_as_follower_2, actorName, Long.toString(notificationFeedItem.ticketId));
                    itemsHolder.comment.setVisibility(View.VISIBLE);
                    commentText = resources.getString(R.string.notification_feed_comment_text, notificationFeedItem.ticketDescription);
                    itemsHolder.comment.setText(commentText);
                    break;
                case EMAIL_CC_ADDED:
                    actionText = resources.getString(R.string.notification_feed_added_as_cc_2, actorName, Long.toString(notificationFeedItem.ticketId));
                    itemsHolder.comment.setVisibility(View.VISIBLE);
                    commentText = resources.getString(R.string.notification_feed_comment_text, notificationFeedItem.ticketDescription);
                    itemsHolder.comment.setText(commentText);
                    break;
            }

            itemsHolder.action.setText(actionText);
            itemsHolder.timestamp.setText(AndroidDateFormatUtil.getNotificationTimestamp(notificationFeedItem.timestamp));
            itemsHolder.ticketSubject.setText(notificationFeedItem.subject);

            // The avatar is set only when the actor's id is found in the user cache.
            User user = userCache.getUser(notificationFeedItem.actorId);
            if (user != null) {
                itemsHolder.avatar.setUpWithUser(user);
            }

            // Stores the item so a tap on this row reports the item that is bound now, not one
            // from an earlier binding.
            itemsHolder.bindNotification(notificationFeedItem);
            // Read items get the plain ripple and unread items get the highlighted unread ripple.
            itemsHolder.itemView.setBackgroundResource(
                    read ? R.drawable.ripple : R.drawable.notification_feed_cell_unread_state_ripple);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer: with 3 items the count is 4, so positions 0 to 2
        // are notifications and position 3 is the footer.
        if (position == getItemCount() - 1) {
            return hasNextPage ? VIEW_TYPE_LOADING_MORE : VIEW_TYPE_END_OF_LIST;
        }
        return VIEW_TYPE_NOTIFICATION;
    }

    private NotificationFeedItem getNotification(int position) {
        // Positions past the list, which means only the footer, give null.
        return position < notificationFeedItems.size() ? notificationFeedItems.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows at all, not even a footer.
        if (CollectionUtils.isNotEmpty(notificationFeedItems)) {
            return notificationFeedItems.size() + 1; // +1 for the loading or end-of-list cell
        }
        return 0;
    }

    /**
     * With reset set, the list and hasNextPage are cleared first, so the spinner-removal step
     * below is skipped for a fresh first page.
     */
    void addNotifications(List<NotificationFeedItem> newNotifications, boolean hasNextPage, boolean reset) {
        if (reset) {
            resetList();
        }
        // Remove previous loading spinner if it exists
        if (this.hasNextPage) {
            // While hasNextPage is true, the last row is the loading spinner, and it is removed
            // before the new page is appended.
            removeItem(getItemCount() - 1);
        }
        this.hasNextPage = hasNextPage;
        // New rows start at the old size. For example, 20 existing items plus 10 new ones are
        // inserted at positions 20 to 29.
        int firstInsertedPosition = notificationFeedItems.size();
        notificationFeedItems.addAll(newNotifications);
        insertItems(firstInsertedPosition, newNotifications.size());
    }

    /**
     * Clearing hasNextPage together with the list keeps the next addNotifications from removing a
     * footer row that no longer exists.
     */
    private void resetList() {
        hasNextPage = false;
        notificationFeedItems.clear();
        resetItems();
    }

    /**
     * Returns the adapter's own list, not a copy, so callers see later changes.
     */
    List<NotificationFeedItem> getNotificationFeedItems() {
        return notificationFeedItems;
    }

    /**
     * Every item is marked read, then all rows are refreshed so each background switches to the
     * read ripple.
     */
    void markAllNotificationsAsRead() {
        for (NotificationFeedItem notification : notificationFeedItems) {
            notification.markAsRead();
        }
        resetItems();
    }

    void addNotification(NotificationFeedItem notificationFeedItem) {
        // don't show duplicate notifications in the feed
        if (!notificationFeedItems.contains(notificationFeedItem)) {
            notificationFeedItems.add(0, notificationFeedItem); // add to front of list
            insertItem(0);

            // The list scrolls to the new item only when the first row was visible, so a user who
            // has scrolled down keeps their place.
            if (isAtTopOfFeed()) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Returns false when no RecyclerView is attached yet or its layout manager is not a
     * LinearLayoutManager.
     */
    private boolean isAtTopOfFeed() {
        return recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager &&
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * A non-static inner class, so onClick can reach the adapter's listener.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.notification_feed_cell_action)
        TextView action;
        @BindView(R.id.notification_feed_cell_ticket_subject)
        TextView ticketSubject;
        @BindView(R.id.notification_feed_cell_comment)
        TextView comment;
        @BindView(R.id.notification_feed_cell_timestamp)
        TextView timestamp;
        @BindView(R.id.notification_feed_cell_avatar_view)
        AvatarView avatar;

        /**
         * Set by bindNotification on every bind, and null until the first bind.
         */
        private NotificationFeedItem notificationFeedItem;

        NotificationViewHolder(View view) {
            super(view);
            // Fills the annotated view fields from the cell layout through the matching
            // view-binding class.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        void bindNotification(NotificationFeedItem notificationFeedItem) {
            this.notificationFeedItem = notificationFeedItem;
        }

        @Override
        public void onClick(View v) {
            // Passes the listener the item most recently bound to this holder.
            listener.onItemSelected(notificationFeedItem);
        }
    }
}

/*
 * Feeds a RecyclerView for one ticket: a quick-properties row at position 0, then comment rows,
 * with a collapsed mode that shows only the first and last comment around a load-more row.
 * setTicket decides the collapsed state and fills items, and the order methods rebuild items from
 * the stored sort order. The Host callbacks tell each comment holder how to render its position. A
 * load-more click asks ticketViewHolder for comments; onCommentsLoaded merges them, expands the
 * list and reports the row changes, while onLoadCommentsFailed restores the button. Positions map
 * to items through getCommentIndex, which skips the load-more row while collapsed.
 */
package com.zendesk.android.ticketdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.analytics.Analytics;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.LoggingRvAdapter;
import com.zendesk.android.api.attachment.AttachmentDownloader;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.filesystem.FileProvider;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.ticketdetails.comment.AbstractCommentHolder;
import com.zendesk.android.ticketdetails.comment.CommentHolder;
import com.zendesk.android.ticketdetails.comment.CommentItem;
import com.zendesk.android.ticketdetails.comment.VoiceCommentHolder;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.ticketdetails.ticketviewholder.AbstractTicketViewHolder;
import com.zendesk.android.ui.Themes;
import com.zendesk.android.ui.widget.QuickPropertiesView;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.android.util.IntentLauncher;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.ticket.VoiceComment;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public class TicketDetailsAdapter extends LoggingRvAdapter<RecyclerView.ViewHolder> implements AbstractCommentHolder.Host {
    /**
     * Collapsed layout is 0 quick properties, 1 first comment, 2 load more, 3 last comment, which
     * gives four rows in all.
     */
    private static final int CLEAN_COLLAPSED_LIST_LAST_COMMENT_POS = 3;
    private static final int CLEAN_COLLAPSED_ITEMS_COUNT = CLEAN_COLLAPSED_LIST_LAST_COMMENT_POS + 1;
    /**
     * Tickets with at least this many comments start collapsed. The order methods also fall back
     * to first-and-last when an expanded list reports this many rows or fewer.
     */
    private static final int COLLAPSED_LIST_MIN_COMMENTS = 3;

    public static final int TICKET_QUICK_PROPERTIES_POS = 0;
    private static final int FIRST_COMMENT_POS = 1;

    private static final int LOAD_MORE_COMMENTS_POS = 2;
    /**
     * Counts only the quick-properties row, so an expanded list has items.size() plus one rows.
     */
    private static final int NON_COMMENT_CELL_COUNT = 1;

    private static final int COMMENT_AFTER_LOAD_MORE_INDEX = 1;
    private static final int TYPE_LOAD_MORE = 200;
    protected static final int TYPE_QUICK_PROPERTIES = 400;
    protected static final int TYPE_COMMENT = 100;
    /**
     * Voice comments get their own type, 101, so they are inflated with the voice layout and
     * holder.
     */
    private static final int TYPE_VOICE_COMMENT = TYPE_COMMENT + 1;

    /**
     * Counts replies added through addNewComment since the last forced clear. It is added to the
     * load-more count and read by hasNewReplyAdded.
     */
    private int newlyAddedReplyCount = 0;

    /**
     * Comments in display order. While collapsed this holds just the first and last comment, which
     * the load-more row reads at indices 0 and 1 for its spacer colours.
     */
    protected final List<CommentItem> items = new ArrayList<>();

    protected Ticket ticket;

    protected TicketEditor ticketEditor;

    private boolean isCommentActionsEnabled = true;
    private boolean isQuickPropertiesEnabled = true;

    // Whether more comments can be loaded when the user clicks the load more button
    private boolean isLoadMoreEnabled;

    private final AbstractTicketViewHolder ticketViewHolder;

    /**
     * Holds the holder from the most recent load-more bind; onLoadCommentsFailed writes to it.
     */
    private LoadMoreHolder loadMoreHolder;

    private final Context context;
    private boolean isListCollapsed;

    @Inject
    AccountUtil accountUtil;
    @Inject
    UserCache userCache;
    @Inject
    TicketEditors ticketEditors;
    @Inject
    Analytics analytics;
    @Inject
    AttachmentDownloader attachmentDownloader;
    @Inject
    CommentSortOrderStorage commentSortOrderStorage;
    @Inject
    CrashInfo crashInfo;
    @Inject
    IntentLauncher intentLauncher;
    @Inject
    TicketDetailsLauncher ticketDetailsLauncher;
    @Inject
    MediaPlayerControl mediaPlayerControl;
    @Inject
    FileProvider fileProvider;

    /**
     * Last comment used when building the collapsed list. setTicket replaces it with the ticket's
     * last comment and addNewComment with each new reply, so a fresh reply shows as the last row
     * without reloading the ticket.
     */
    private Comment localLastComment = new Comment();

    private class QuickPropertiesHolder extends RecyclerView.ViewHolder {
        private final QuickPropertiesView quickPropertiesView;

        /**
         * The properties view is bound to the ticket holder once, at creation; values arrive later
         * through bindEditor.
         */
        QuickPropertiesHolder(QuickPropertiesView itemView) {
            super(itemView);
            quickPropertiesView = itemView;
            quickPropertiesView.bind(ticketViewHolder);
        }

        void setEnabled(boolean enabled) {
            quickPropertiesView.setEnabled(enabled);
        }

        void bindEditor(TicketEditor editor) {
            quickPropertiesView.populateValues(editor);
        }
    }

    class LoadMoreHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.expand_comment_list_button)
        ViewGroup expandCommentsListButton;
        @BindView(R.id.more_comments_number)
        TextView moreCommentsNumber;
        @BindView(R.id.load_more_comments_progress)
        ProgressBar loadMoreProgress;
        @BindView(R.id.first_comment_load_more_spacing)
        View firstCommentLoadMoreSpacing;
        @BindView(R.id.last_comment_load_more_spacing)
        View lastCommentLoadMoreSpacing;

        LoadMoreHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            expandCommentsListButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Swaps the count for a spinner and disables the button, so a second tap cannot
            // request again while loading. onLoadCommentsFailed or a later bind of this row puts
            // the count and button back.
            moreCommentsNumber.setVisibility(View.INVISIBLE);
            loadMoreProgress.setVisibility(View.VISIBLE);
            expandCommentsListButton.setEnabled(false);
            ticketViewHolder.loadComments();
        }
    }

    public TicketDetailsAdapter(Context context, AbstractTicketViewHolder ticketViewHolder) {
        this.context = context;
        // Injection runs before anything else, since the injected editors, sort-order storage and
        // caches are used from setTicket onward.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
        this.ticketViewHolder = ticketViewHolder;
        this.isListCollapsed = false;
    }

    /**
     * A null ticket is ignored and leaves all adapter state as it was.
     */
    public void setTicket(Ticket ticket, boolean forceClear) {
        if (ticket != null) {
            this.ticket = ticket;

            // Collapsed state is set before populateFromTicket so the order methods take the
            // first-and-last branch for a ticket with three or more comments.
            this.isListCollapsed = shouldInitiallyBeCollapsed();
            this.ticketEditor = ticketEditors.getTicketEditor(ticket.getId());
            this.localLastComment = ticket.getLastComment();
            populateFromTicket(ticket, forceClear);
        }
    }

    private void populateFromTicket(Ticket ticket, boolean forceClear) {
        // forceClear drops the old items and the reply counter. Without it, held items stay and
        // the loaded-comment path reuses them, which keeps each item's expanded state.
        if (forceClear) {
            items.clear();
            this.newlyAddedReplyCount = 0;
        }

        if (ticket != null) {
            if (commentSortOrderStorage.getCurrentTicketSortOrder() == CommentSortOrder.DESCENDING) {
                setCommentOrderDescending();
            } else {
                setCommentOrderAscending();
            }
        }

        resetItems();
    }

    public void setCommentOrderAscending() {
        // getItemCount is zero only when there is no ticket.
        if (this.getItemCount() == 0) {
            return;
        }

        // getItemCount is four whenever the list is collapsed. The first-and-last branch therefore
        // runs for collapsed lists and for expanded ones holding at most two comments; otherwise
        // the held items are re-sorted.
        if (isListCollapsed || this.getItemCount() <= COLLAPSED_LIST_MIN_COMMENTS) {
            firstAndLastCommentsInAscendingOrder();
        } else {
            loadedCommentAscending();
        }
    }

    public void setCommentOrderDescending() {
        if (this.getItemCount() == 0) {
            return;
        }

        if (isListCollapsed || this.getItemCount() <= COLLAPSED_LIST_MIN_COMMENTS) {
            firstAndLastCommentsInDescendingOrder();
        } else {
            loadedCommentsDescending();
        }
    }

    /**
     * Rebuilds items from scratch as first comment, then last. addCommentItem skips ids already
     * present, so a ticket whose first and last comment share an id yields one item.
     */
    private void firstAndLastCommentsInAscendingOrder() {
        if (ticket != null) {
            items.clear();
            Comment firstComment = ticket.getFirstComment();
            addCommentItem(firstComment);

            if (ticketHasLastComment(ticket) || localLastComment != null) {
                addCommentItem(this.localLastComment);
            }
        }
    }

    /**
     * Same rebuild as the ascending case, with the last comment placed before the first.
     */
    private void firstAndLastCommentsInDescendingOrder() {
        if (ticket != null) {
            items.clear();
            if (ticketHasLastComment(ticket)|| localLastComment != null) {
                addCommentItem(this.localLastComment);
            }
            Comment firstComment = ticket.getFirstComment();
            addCommentItem(firstComment);
        }
    }

    /**
     * Sorts the comments already held by creation time. addLoadedCommentItems then reuses the
     * existing CommentItem objects, so expanded state survives the reorder.
     */
    private void loadedCommentAscending() {
        if (ticket != null) {
            List<Comment> commentItems = new ArrayList<>();
            for (CommentItem item : items) {
                commentItems.add(item.getComment());
            }

            CollectionsKt.sortBy(commentItems, Comment::getCreatedAt);

            addLoadedCommentItems(commentItems);
        }
    }

    private void loadedCommentsDescending() {
        if (ticket != null) {
            List<Comment> commentItems = new ArrayList<>();
            for (CommentItem item : items) {
                commentItems.add(item.getComment());
            }

            CollectionsKt.sortByDescending(commentItems, Comment::getCreatedAt);

            addLoadedCommentItems(commentItems);
        }
    }

    private int getCleanCollapsedItemsCount() {
        return CLEAN_COLLAPSED_ITEMS_COUNT;
    }

    private int getNonCommentCellCount() {
        return NON_COMMENT_CELL_COUNT;
    }

    @Override
    public int getItemCount() {
        // With no ticket there are no rows at all, not even quick properties.
        if (ticket == null) {
            return 0;
        }

        // A collapsed ticket with 12 comments reports 4 rows until more are loaded. Once expanded
        // with 12 items it reports 13.
        if (isListCollapsed) {
            return getCleanCollapsedItemsCount();
        } else {
            return items.size() + getNonCommentCellCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == TICKET_QUICK_PROPERTIES_POS) {
            return TYPE_QUICK_PROPERTIES;
        }

        // Checked before the comment lookup because, while collapsed, getCommentIndex maps
        // position 2 to index 0, the first comment.
        if (isLoadMoreCommentsCell(position)) {
            return TYPE_LOAD_MORE;
        }

        // Positions outside items yield null and fall through to the plain comment type.
        if (getCommentItem(position) != null) {
            CommentItem commentItem = getCommentItem(position);
            if (commentItem != null && commentItem.getComment() instanceof VoiceComment) {
                return TYPE_VOICE_COMMENT;
            }
        }
        return TYPE_COMMENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_QUICK_PROPERTIES:
                return new QuickPropertiesHolder((QuickPropertiesView) inflater.inflate(R.layout.ticket_quick_properties, parent, false));
            case TYPE_COMMENT:
                view = inflater.inflate(R.layout.ticket_comment, parent, false);
                return new CommentHolder(view, userCache, analytics, attachmentDownloader, accountUtil, crashInfo, intentLauncher, ticketDetailsLauncher, fileProvider);
            case TYPE_VOICE_COMMENT:
                view = inflater.inflate(R.layout.voice_comment, parent, false);
                return new VoiceCommentHolder(view, userCache, analytics, intentLauncher, mediaPlayerControl);
            case TYPE_LOAD_MORE:
                view = inflater.inflate(R.layout.load_more_comments, parent, false);
                return new LoadMoreHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuickPropertiesHolder) {
            QuickPropertiesHolder quickPropertiesHolder = (QuickPropertiesHolder) holder;
            // Without an editor for this ticket id the row is left unbound and its enabled state
            // unchanged.
            if (this.ticketEditor != null) {
                quickPropertiesHolder.bindEditor(ticketEditor);

                quickPropertiesHolder.setEnabled(isQuickPropertiesEnabled);
            }
        } else if (holder instanceof CommentHolder) {
            CommentItem commentItem = getCommentItem(position);

            // A position with no matching item leaves the holder as it was.
            if (commentItem == null) {
                return;
            }

            CommentHolder commentHolder = (CommentHolder) holder;
            commentHolder.bindTo(this, ticket.getId(), commentItem);
            commentHolder.setEnabled(isCommentActionsEnabled);
        } else if (holder instanceof VoiceCommentHolder) {
            CommentItem commentItem = getCommentItem(position);
            if (commentItem == null) {
                return;
            }

            VoiceCommentHolder voiceCommentHolder = (VoiceCommentHolder) holder;
            voiceCommentHolder.bindTo(this, ticket.getId(), commentItem);
            voiceCommentHolder.setEnabled(isCommentActionsEnabled);
        } else if (holder instanceof LoadMoreHolder) {
            loadMoreHolder = (LoadMoreHolder) holder;
            // Shows the comments hidden behind the button: the total minus the two shown, plus
            // replies added here. A 10-comment ticket with one new reply shows 10 - 2 + 1 = 9.
            String moreCommentsText = String.valueOf(getMoreCommentsCount() + newlyAddedReplyCount);
            loadMoreHolder.moreCommentsNumber.setText(moreCommentsText);
            boolean enabled = isCommentActionsEnabled && isLoadMoreEnabled;
            loadMoreHolder.expandCommentsListButton.setEnabled(enabled);

            // Each spacer above and below the button takes the colour of the comment it borders.
            // Items 0 and 1 are the first and last rows while collapsed, and a non-public comment
            // gets the internal-note yellow.
            int defaultColor = Themes.getThemeColor(context, R.attr.colorBackground);
            int internalCommentColor = context.getResources().getColor(R.color.internal_note_bg_yellow);

            if (isCommentActionsEnabled) {
                if (items.size() > 0) {
                    loadMoreHolder.firstCommentLoadMoreSpacing.setBackgroundColor(items.get(0).getComment().isPublic() ? defaultColor : internalCommentColor);
                }
                if (items.size() > 1) {
                    loadMoreHolder.lastCommentLoadMoreSpacing.setBackgroundColor(items.get(1).getComment().isPublic() ? defaultColor : internalCommentColor);
                }

                // Puts the count back in place of the spinner shown by onClick, but only while
                // comment actions are enabled.
                loadMoreHolder.loadMoreProgress.setVisibility(View.INVISIBLE);
                loadMoreHolder.moreCommentsNumber.setVisibility(View.VISIBLE);
            }
        }
    }

    private int getMoreCommentsCount() {
        // FIRST_COMMENT_POS plus one is two, the first and last comments already on screen.
        return (int) (ticket.getCommentCount() - FIRST_COMMENT_POS - 1);
    }

    private boolean shouldInitiallyBeCollapsed() {
        // A null comment count never starts collapsed.
        return ticket != null && ticket.getCommentCount() != null && ticket.getCommentCount() >= COLLAPSED_LIST_MIN_COMMENTS;
    }

    private boolean ticketHasLastComment(Ticket ticket) {
        return ticket != null &&
                ticket.getCommentCount() != null &&
                ticket.getCommentCount() > 1 &&
                (ticket.getLastComment() != null || localLastComment != null);
    }

    private int getCommentIndex(int position) {
        // Subtracts one for the quick-properties row and, while collapsed at or past position 2,
        // one more for the load-more row. Collapsed position 3 gives index 1; expanded position 5
        // gives index 4.
        int commentIndex = position;

        if (isListCollapsed && position >= LOAD_MORE_COMMENTS_POS) {
            commentIndex--;
        }

        commentIndex--;
        return commentIndex;
    }

    private CommentItem getCommentItem(int position) {
        int commentIndex = getCommentIndex(position);
        if (CollectionUtils.isNotEmpty(items)) {
            if (commentIndex >= 0 && commentIndex < items.size()) {
                return items.get(commentIndex);
            }
        }
        return null;
    }

    /**
     * Matches by equals, unlike the id match in addCommentItem and addNewComment.
     */
    private CommentItem getCommentItem(Comment comment) {
        for (CommentItem item : items) {
            if (item.getComment().equals(comment)) {
                return item;
            }
        }

        return null;
    }

    public boolean containsComment(Comment comment) {
        for (CommentItem item : items) {
            if (item.getComment().equals(comment)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isFirstComment(int position) {
        return position == FIRST_COMMENT_POS;
    }

    @Override
    public boolean isFirstAndOnlyComment(int position) {
        // True only at position 1 for a single-comment ticket that has had no reply added in this
        // adapter.
        return isFirstComment(position) && ticket.getCommentCount() == 1 && !hasNewReplyAdded();
    }

    @Override
    public boolean isLastComment(int position) {
        // The final adapter row counts as the last comment only when the ticket has two or more
        // comments. While collapsed that is position 3.
        return ticket != null && ticket.getCommentCount() != null && ticket.getCommentCount() > 1 && position == getItemCount() - 1;
    }

    @Override
    public boolean hasNewReplyAdded() {
        return this.newlyAddedReplyCount > 0;
    }

    @Override
    public boolean shouldAlwaysBeExpanded(int position) {
        return isLastComment(position) || isFirstAndOnlyComment(position);
    }

    @Override
    public boolean shouldHighlightLinks() {
        return true;
    }

    @Override
    public void onUserAvatarClicked(User user) {
        this.ticketViewHolder.onUserAvatarClicked(user);
    }

    private boolean isLoadMoreCommentsCell(int position) {
        // Only position 2, and only in collapsed mode; expanded lists have no load-more row.
        return isListCollapsed && position == LOAD_MORE_COMMENTS_POS;
    }

    @Override
    public boolean isListCollapsed() {
        return isListCollapsed;
    }

    public void setQuickPropertiesEnabled(boolean quickPropertiesEnabled) {
        this.isQuickPropertiesEnabled = quickPropertiesEnabled;

        changeItem(TICKET_QUICK_PROPERTIES_POS);
    }

    public void addNewComment(Comment comment) {
        // Deduplicates by id. The reply counter and resetItems still run when the id is already
        // present.
        boolean isCommentAlreadyAdded = CollectionsKt.any(items, item -> item.getComment().getId().equals(comment.getId()));
        if (!isCommentAlreadyAdded) {
            CommentItem newCommentItem = new CommentItem(comment);
            newCommentItem.setExpanded(true);
            this.localLastComment = newCommentItem.getComment();

            // A collapsed list is rebuilt with the new reply as its last comment. An expanded list
            // inserts it at the top for descending order or appends it for ascending.
            if (isListCollapsed) {
                addNewCommentListCollapsed();
            } else {
                addNewCommentListExpanded(newCommentItem);
            }
        }

        this.newlyAddedReplyCount++;
        resetItems();
    }

    private void addNewCommentListCollapsed() {
        if (commentSortOrderStorage.getCurrentTicketSortOrder() == CommentSortOrder.DESCENDING) {
            firstAndLastCommentsInDescendingOrder();
        } else {
            firstAndLastCommentsInAscendingOrder();
        }
    }

    private void addNewCommentListExpanded(CommentItem newCommentItem) {
        if (commentSortOrderStorage.getCurrentTicketSortOrder() == CommentSortOrder.DESCENDING) {
            items.add(0, newCommentItem);
        } else {
            items.add(newCommentItem);
        }
    }


    private void addCommentItem(Comment comment) {
        addCommentItem(comment, false);
    }

    private void addCommentItem(Comment comment, boolean expanded) {
        // Comments whose id is already in items are skipped, so repeated rebuilds do not duplicate
        // a row.
        boolean isCommentAlreadyAdded = CollectionsKt.any(items, item -> item.getComment().getId().equals(comment.getId()));
        if (!isCommentAlreadyAdded) {
            CommentItem newCommentItem = new CommentItem(comment);
            newCommentItem.setExpanded(expanded);
            items.add(newCommentItem);
        }
    }

    private void addLoadedCommentItems(final List<Comment> commentItems) {
        // Replaces items with one entry per given comment, in the given order. Any held item equal
        // to a comment is reused, so its expanded state carries over.
        List<CommentItem> mergedCommentItems = new ArrayList<>();
        CommentItem commentItem;
        for (Comment comment : commentItems) {
            commentItem = getCommentItem(comment);
            if (commentItem != null) {
                mergedCommentItems.add(commentItem);
            } else {
                mergedCommentItems.add(new CommentItem(comment));
            }
        }

        // In collapsed descending mode the merged list is re-sorted newest first, whatever order
        // the comments arrived in.
        if (isListCollapsed && commentSortOrderStorage.getCurrentTicketSortOrder() == CommentSortOrder.DESCENDING) {
            CollectionsKt.sortByDescending(mergedCommentItems, mergedItem -> mergedItem.getComment().getCreatedAt());
        }

        items.clear();
        items.addAll(mergedCommentItems);
    }

    public void setCommentActionsEnabled(boolean isCommentActionsEnabled) {
        this.isCommentActionsEnabled = isCommentActionsEnabled;

        // Holders read this flag when bound, so every row is reset to pick it up.
        resetItems();
    }

    public void setIsLoadMoreEnabled(boolean isLoadMoreEnabled) {
        // ignore if set to the same value
        if (this.isLoadMoreEnabled != isLoadMoreEnabled) {
            this.isLoadMoreEnabled = isLoadMoreEnabled;
            resetItems();
        }
    }

    public Comment getLastComment() {
        // Depends on the current order: the newest comment when ascending, the oldest when
        // descending. Returns null when items is empty.
        CommentItem lastItem = CollectionsKt.lastOrNull(items);
        if (lastItem != null) {
            return lastItem.getComment();
        }
        return null;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only text comment holders re-enable their expanded body here; voice comment holders get
        // nothing.
        if (holder instanceof CommentHolder) {
            ((CommentHolder) holder).reenableExpandedCommentBody();
        }
    }

    public void onCommentsLoaded(List<Comment> comments) {
        if (comments != null) {
            // Computed before merging, while items still holds the collapsed pair. For example, 10
            // loaded comments over 2 held gives 8.
            int lastCommentsLoadedSize = comments.size() - items.size();

            addLoadedCommentItems(comments);
            // Cleared before the notifications, so the adapter already reports the expanded count,
            // 10 + 1 = 11. That matches 4 rows, minus 1 removed, plus 8 inserted.
            isListCollapsed = false;
            // Positions 1 and 3 still exist but are rebound, because without the load-more row
            // position 3 now maps to index 2 instead of 1.
            changeItem(COMMENT_AFTER_LOAD_MORE_INDEX);
            changeItem(CLEAN_COLLAPSED_LIST_LAST_COMMENT_POS);
            removeItem(LOAD_MORE_COMMENTS_POS);
            insertItems(LOAD_MORE_COMMENTS_POS, lastCommentsLoadedSize);
        }
    }

    /**
     * Requires a load-more row to have been bound first, so that loadMoreHolder is set. The button
     * disabled in onClick gets the same enabled state it would get when the row is bound.
     */
    public void onLoadCommentsFailed() {
        loadMoreHolder.loadMoreProgress.setVisibility(View.INVISIBLE);
        loadMoreHolder.moreCommentsNumber.setVisibility(View.VISIBLE);
        loadMoreHolder.expandCommentsListButton.setEnabled(isCommentActionsEnabled && isLoadMoreEnabled);
    }
}

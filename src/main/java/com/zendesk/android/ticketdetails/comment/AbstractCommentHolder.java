/*
 * Binds one ticket comment to a list row. It resolves the author, fills the avatar, name,
 * timestamp and private-note stamp, then sets the background, padding and divider from the row's
 * position. A Host supplies list-wide facts, such as whether the list is collapsed or a row is
 * first or last, and it receives avatar clicks. Each row switches between a collapsed preview and
 * expanded content, and the choice is stored in the CommentItem so that a rebound row keeps it.
 * Subclasses fill the content in populateCommentContent, which bindTo calls after init.
 */
package com.zendesk.android.ticketdetails.comment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.zendesk.android.R;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.ui.widget.avatar.UnknownUserIdDataSource;
import com.zendesk.android.util.AndroidDateFormatUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.user.User;

public abstract class AbstractCommentHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {
    private final UserCache userCache;

    public interface Host {

        boolean isFirstComment(int position);

        boolean isFirstAndOnlyComment(int position);

        boolean shouldAlwaysBeExpanded(int position);

        boolean isListCollapsed();

        boolean isLastComment(int position);

        boolean hasNewReplyAdded();

        void onUserAvatarClicked(User user);

        boolean shouldHighlightLinks();
    }

    enum State {
        COLLAPSED, EXPANDED
    }

    @BindView(R.id.commenter_avatar_view)
    AvatarView avatarView;
    @BindView(R.id.comment_author)
    TextView commentAuthor;
    @BindView(R.id.comment_preview)
    TextView commentPreview;
    @BindView(R.id.comment_timestamp)
    TextView commentTimestamp;
    @BindView(R.id.expanded_comment_content)
    ViewGroup expandedCommentContent;
    @BindView(R.id.comment_container)
    View commentContent;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.private_note_stamp)
    View privateNoteStamp;
    @BindView(R.id.attachments_indicator)
    View attachmentsIndicator;
    @BindView(R.id.channel_icon_comment_stamp)
    View channelIconStamp;

    @BindDimen(R.dimen.comment_reduced_padding)
    int reducedCommentPadding;
    @BindDimen(R.dimen.comment_vertical_margin)
    int commentRegularPadding;

    /**
     * Null until the first expand or collapse, so the first bind of a fresh holder always runs one
     * of them in full.
     */
    private State state;
    private CommentItem commentItem;
    private User commenter;
    private Comment comment;
    private Long ticketId;

    Host host;

    public AbstractCommentHolder(View itemView, UserCache userCache) {
        super(itemView);
        this.userCache = userCache;
    }

    /**
     * Host, item and ticket id are stored before the null check. When the item has no comment, the
     * method returns before any view is updated.
     */
    public void bindTo(Host host, Long ticketId, CommentItem commentItem) {
        this.host = host;
        this.commentItem = commentItem;
        comment = commentItem.getComment();
        this.ticketId = ticketId;
        if (comment == null) {
            return;
        }
        init();
        populateCommentContent(commentItem);
        setViewBackgroundColor(comment);
        adjustDividersAndPadding(getAdapterPosition());
    }

    void init() {
        // Looks first among the commenters cached for this ticket, then falls back to the general
        // user cache by author id.
        commenter = UsersUtil.getUserFromList(comment.getAuthorId(), userCache.getCommenters(
                ticketId));
        if (commenter == null) {
            commenter = userCache.getUser(comment.getAuthorId());
        }

        // If both lookups return null, the avatar is hidden and the author text is cleared.
        if (commenter != null) {
            avatarView.setVisibility(View.VISIBLE);
            // An author with no id cannot be loaded by id, so the avatar is built from the User
            // object itself.
            if (commenter.getId() != null) {
                avatarView.setUpWithUser(commenter);
            } else {
                avatarView.setUpWithDataSource(new UnknownUserIdDataSource(commenter));
            }
            commentAuthor.setText(UsersUtil.getUserDisplayName(commenter));
        } else {
            avatarView.setVisibility(View.INVISIBLE);
            commentAuthor.setText(null);
        }

        commentTimestamp.setText(AndroidDateFormatUtil.getCommentTimeStamp(comment.getCreatedAt()));
        privateNoteStamp.setVisibility(comment.isPublic() ? View.GONE : View.VISIBLE);

        // forceExpand is true because a recycled holder may still be EXPANDED from its previous
        // comment. Without forcing it, expand would return early and the new commentItem would
        // never be marked expanded.
        if (host.shouldAlwaysBeExpanded(getAdapterPosition()) || commentItem.isExpanded()) {
            expand(true);
        } else {
            collapse();
        }
    }

    abstract void populateCommentContent(CommentItem item);

    private void adjustDividersAndPadding(int position) {
        // These blocks run in order and later ones override earlier ones. Example: in a collapsed
        // list, the last row first gets commentRegularPadding cut to the reduced top padding, and
        // if a new reply was added the next block restores the regular top. In an expanded list,
        // both top and bottom are reset to the regular value.
        if (host.isListCollapsed() && host.isFirstComment(position)) {
            commentContent.setPadding(
                    commentContent.getPaddingLeft(),
                    commentContent.getPaddingTop(),
                    commentContent.getPaddingRight(),
                    reducedCommentPadding
            );
        }

        if (host.isListCollapsed() && host.isLastComment(position)) {
            commentContent.setPadding(
                    commentContent.getPaddingLeft(),
                    reducedCommentPadding,
                    commentContent.getPaddingRight(),
                    commentContent.getPaddingBottom()
            );
        }

        if (host.isListCollapsed() && host.isLastComment(position) && host.hasNewReplyAdded()) {
            commentContent.setPadding(
                    commentContent.getPaddingLeft(),
                    commentRegularPadding,
                    commentContent.getPaddingRight(),
                    commentContent.getPaddingBottom()
            );
        }

        if (!host.isListCollapsed()) {
            commentContent.setPadding(
                    commentContent.getPaddingLeft(),
                    commentRegularPadding,
                    commentContent.getPaddingRight(),
                    commentRegularPadding
            );
        }
        showDivider(shouldShowDivider(position));
    }

    /**
     * Example: a row the host reports as last, or as first and only, gets no divider. In a
     * collapsed list the first row also gets none, and every other row shows one.
     */
    private boolean shouldShowDivider(int position) {
        return !host.isLastComment(position)
                && !host.isFirstAndOnlyComment(position)
                && !(host.isListCollapsed() && host.isFirstComment(position));
    }

    @Override
    public void onClick(View v) {
        if (!itemView.isEnabled()) {
            return;
        }
        toggleExpanded();
    }

    @OnClick(R.id.comment_container)
    void toggleExpanded() {
        // Rows the host marks as always expanded ignore taps. Any other row flips between the two
        // states on each tap.
        if (host.shouldAlwaysBeExpanded(getAdapterPosition())) {
            return;
        }
        if (State.EXPANDED == state) {
            collapse();
        } else {
            expand(false);
        }
    }

    public void setEnabled(boolean enabled) {
        itemView.setEnabled(enabled);
    }

    private void setViewBackgroundColor(Comment comment) {
        if (comment != null) {
            if (comment.isPublic()) {
                commentContent.setBackgroundResource(R.drawable.ripple);
            } else {
                commentContent.setBackgroundResource(R.drawable.yellow_ripple);
            }
        }
    }

    private void showDivider(boolean visible) {
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void expand(boolean forceExpand) {
        if (state == State.EXPANDED && !forceExpand) {
            return;
        }

        // The preview becomes INVISIBLE rather than GONE, so it still takes its space. The
        // timestamp is shown only while expanded.
        commentPreview.setVisibility(View.INVISIBLE);
        commentTimestamp.setVisibility(View.VISIBLE);
        expandedCommentContent.setVisibility(View.VISIBLE);
        commentItem.setExpanded(true);
        state = State.EXPANDED;
    }

    private void collapse() {
        if (state == State.COLLAPSED) {
            return;
        }

        commentPreview.setVisibility(View.VISIBLE);
        commentTimestamp.setVisibility(View.INVISIBLE);
        expandedCommentContent.setVisibility(View.GONE);
        commentItem.setExpanded(false);
        state = State.COLLAPSED;
    }

    @OnClick(R.id.commenter_avatar_view)
    void onAvatarClick() {
        // Authors without an id are not passed to the host, including those shown through
        // UnknownUserIdDataSource.
        if (commenter != null && commenter.getId() != null) {
            host.onUserAvatarClicked(commenter);
        }
    }
}

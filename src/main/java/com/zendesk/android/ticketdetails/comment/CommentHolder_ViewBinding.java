/*
 * Performs the view binding for CommentHolder. The superclass constructor binds the shared fields
 * first, then this class looks up each required view, connects the more button's click to
 * showHideSignature through a debouncing listener, and reads the two margins and the failure
 * message from resources. unbind reverses this work: it nulls the fields, removes the click
 * listener and then calls the superclass unbind.
 */
package com.zendesk.android.ticketdetails.comment;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.RecipientsView;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public class CommentHolder_ViewBinding extends AbstractCommentHolder_ViewBinding {
    private CommentHolder target;

    /**
     * Keeps the more button so unbind can remove its click listener.
     */
    private View view7f0902a4;

    public CommentHolder_ViewBinding(final CommentHolder target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at once if the layout lacks the id or has a view of the wrong type;
        // the quoted text names the field in that error.
        target.recipientsView = Utils.findRequiredViewAsType(source, R.id.recipients_view, "field 'recipientsView'", RecipientsView.class);
        target.expandedCommentBody = Utils.findRequiredViewAsType(source, R.id.expanded_comment_body, "field 'expandedCommentBody'", TextView.class);
        target.commentAuthor = Utils.findRequiredViewAsType(source, R.id.comment_author, "field 'commentAuthor'", TextView.class);
        target.signatureHolder = Utils.findRequiredViewAsType(source, R.id.signature_holder, "field 'signatureHolder'", ViewGroup.class);
        target.signatureBody = Utils.findRequiredViewAsType(source, R.id.signature_body, "field 'signatureBody'", TextView.class);
        target.avatarView = Utils.findRequiredViewAsType(source, R.id.commenter_avatar_view, "field 'avatarView'", AvatarView.class);
        View view = Utils.findRequiredView(source, R.id.more_button, "field 'moreButton' and method 'showHideSignature'");
        target.moreButton = view;
        view7f0902a4 = view;
        // A debouncing listener is used, so rapid repeated taps do not toggle the signature
        // several times in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHideSignature();
            }
        });
        target.attachmentsList = Utils.findRequiredViewAsType(source, R.id.attachments_list, "field 'attachmentsList'", RecyclerView.class);
        target.attachmentCount = Utils.findRequiredViewAsType(source, R.id.attachments_count, "field 'attachmentCount'", TextView.class);

        Resources res = source.getContext().getResources();

        // Both margins are converted to whole pixels, the unit that maxImageBound and the item
        // offsets rely on.
        target.regMargin = res.getDimensionPixelSize(R.dimen.reg_margin);
        target.smallMargin = res.getDimensionPixelSize(R.dimen.small_margin);
        target.downloadFailedMessage = res.getString(R.string.comment_toast_attachment_download_failed_message);
    }

    @Override
    public void unbind() {
        CommentHolder target = this.target;
        // A second unbind call throws an exception instead of running silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recipientsView = null;
        target.expandedCommentBody = null;
        target.commentAuthor = null;
        target.signatureHolder = null;
        target.signatureBody = null;
        target.avatarView = null;
        target.moreButton = null;
        target.attachmentsList = null;
        target.attachmentCount = null;

        view7f0902a4.setOnClickListener(null);
        view7f0902a4 = null;

        // The superclass unbind runs last, after this class's own references have been cleared.
        super.unbind();
    }

}

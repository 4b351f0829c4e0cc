/*
 * Renders one standard ticket comment inside a list row. populateCommentContent records the
 * comment and then fills the channel stamp, the attachments indicator, the rendered body, the
 * horizontal attachments strip and, when ticket settings exist, the recipients section. The holder
 * acts as the host for inline images: InlineImageGetter receives it and reads the downloader, the
 * target text view and the maximum width from it. Taps on attachments, inline images and the more
 * button lead to downloading the attachment, opening the cached image file, or toggling the
 * signature. Fields kept across binds make the list, adapter, click listener and snackbar get
 * built once per holder and reused when the row is recycled.
 */
package com.zendesk.android.ticketdetails.comment;

import android.graphics.Rect;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.zendesk.analytics.Analytics;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.ExpandableLinearLayoutManager;
import com.zendesk.android.adapter.InlineImageClickListener;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.api.attachment.AttachmentDownloader;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.attachments.AttachmentDownloadHandler;
import com.zendesk.android.attachments.CommentAttachmentsListAdapter;
import com.zendesk.android.attachments.InlineImageGetter;
import com.zendesk.android.attachments.InlineImageTarget;
import com.zendesk.android.filesystem.FileProvider;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.ui.Themes;
import com.zendesk.android.ui.spans.RichTextSpanHandler;
import com.zendesk.android.ui.spans.TagHandler;
import com.zendesk.android.ui.widget.RecipientsView;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.AttachmentsUtil;
import com.zendesk.android.util.ChannelsUtil;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.android.util.DisplayUtil;
import com.zendesk.android.util.IntentLauncher;
import com.zendesk.api2.model.enums.ViaChannel;
import com.zendesk.api2.model.ticket.Attachment;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.logger.Logger;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.io.File;

public class CommentHolder extends AbstractCommentHolder implements
        OnItemSelectedListener<Attachment>, InlineImageTarget.Host {

    private static final String TAG = "CommentHolder";
    private static final String IMAGE_PNG = "image/png";

    @BindView(R.id.recipients_view)
    RecipientsView recipientsView;

    @BindView(R.id.expanded_comment_body)
    TextView expandedCommentBody;

    @BindView(R.id.comment_author)
    TextView commentAuthor;

    @BindView(R.id.signature_holder)
    ViewGroup signatureHolder;

    @BindView(R.id.signature_body)
    TextView signatureBody;

    @BindView(R.id.commenter_avatar_view)
    AvatarView avatarView;

    @BindView(R.id.more_button)
    View moreButton;

    @BindView(R.id.attachments_list)
    RecyclerView attachmentsList;

    @BindView(R.id.attachments_count)
    TextView attachmentCount;

    @BindDimen(R.dimen.reg_margin)
    int regMargin;

    @BindDimen(R.dimen.small_margin)
    int smallMargin;

    @BindString(R.string.comment_toast_attachment_download_failed_message)
    String downloadFailedMessage;

    /**
     * Kept here as well as passed to the superclass, because each bind builds a new
     * RecipientsRepository from it.
     */
    private final UserCache userCache;
    private final AttachmentDownloader attachmentDownloader;
    private final AccountUtil accountUtil;
    private final CrashInfo crashInfo;
    private final IntentLauncher intentLauncher;
    private TicketDetailsLauncher ticketDetailsLauncher;

    private RecipientsRepository repository;
    private RecipientsPresenter presenter;
    private final FileProvider fileProvider;
    /**
     * Comment from the latest bind; populateCommentText, hasAttachments and setChannelIcon all
     * read it.
     */
    private Comment comment;

    private CommentInlineImageClickListener inlineImageClickListener;

    /**
     * Widest an inline image may be drawn, in pixels; set once in the constructor.
     */
    private int maxImageBound;

    CommentAttachmentsListAdapter attachmentsListAdapter;
    /**
     * Stays true after the first setUpAttachmentsList call, so the adapter and item decoration are
     * created only once per holder.
     */
    private boolean isAttachmentsListSetUp;
    private AttachmentDownloadHandler attachmentDownloadHandler;
    /**
     * One snackbar is reused for every failed inline image download on this row.
     */
    private Snackbar currentSnackbar;

    public CommentHolder(View itemView,
                         UserCache userCache,
                         Analytics analytics,
                         AttachmentDownloader attachmentDownloader,
                         AccountUtil accountUtil,
                         CrashInfo crashInfo,
                         IntentLauncher intentLauncher,
                         TicketDetailsLauncher ticketDetailsLauncher,
                         FileProvider fileProvider) {
        super(itemView, userCache);
        this.userCache = userCache;
        this.attachmentDownloader = attachmentDownloader;
        this.accountUtil = accountUtil;
        this.crashInfo = crashInfo;
        this.intentLauncher = intentLauncher;
        this.ticketDetailsLauncher = ticketDetailsLauncher;
        this.fileProvider = fileProvider;

        // Must run before maxImageBound is computed, because binding is what fills regMargin;
        // before it the margin is still 0.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        // Screen width minus the regular margin on both sides, e.g. a 1080 px screen with a 16 px
        // margin gives 1080 - 32 = 1048.
        maxImageBound = DisplayUtil.getScreenSize().x - regMargin * 2;
        attachmentDownloadHandler = new AttachmentDownloadHandler(itemView, itemView.getContext());
    }

    @Override
    void populateCommentContent(CommentItem commentItem) {
        // Set first, because every populate step below reads this field instead of taking a
        // parameter.
        comment = commentItem.getComment();

        if (comment.getVia() != null && comment.getVia().getChannel() != null) {
            setChannelIcon(comment);
        } else {
            channelIconStamp.setVisibility(View.GONE);
        }

        attachmentsIndicator.setVisibility(hasAttachments() ? View.VISIBLE : View.GONE);

        populateCommentText();

        populateCommentAttachments();

        // Without ticket settings the recipients view is not touched, so a recycled row keeps
        // whatever it showed before.
        if (accountUtil.getTicketSettings() != null) {
            repository = new RecipientsRepository(comment, accountUtil.getTicketSettings(), userCache);

            presenter = new RecipientsPresenter(recipientsView, repository, commentItem);

            // Called before the toggle and visibility flags are applied, so the item's saved
            // display state is what the row finally shows.
            presenter.init();

            recipientsView.showRecipientsToggle(commentItem.isRecipientsToggleDisplayed());
            recipientsView.showRecipientsViews(commentItem.isRecipientsDisplayed());
        }
    }

    private void populateCommentAttachments() {
        if (hasAttachments()) {
            setUpAttachmentsList();
            attachmentsListAdapter.setAttachments(comment.getAttachments());
            attachmentsList.setAdapter(attachmentsListAdapter);
            // The count text is taken from the same list that goes to the adapter, so the label
            // always matches the number of items in the strip.
            attachmentCount.setText(ZendeskScarlett.getZdResources().
                    getString(R.string.attachments_count, comment.getAttachments().size()));

            attachmentsList.setVisibility(View.VISIBLE);
            attachmentCount.setVisibility(View.VISIBLE);
        } else {
            attachmentsList.setVisibility(View.GONE);
            attachmentCount.setVisibility(View.GONE);
        }
    }

    private void populateCommentText() {
        if (comment == null) {
            return;
        }
        commentPreview.setText(comment.getPlainBody());
        CharSequence spanned;
        String htmlBody = comment.getHtmlBody();
        // Created lazily once and then shared by every later bind of this holder.
        if (inlineImageClickListener == null) {
            inlineImageClickListener = new CommentInlineImageClickListener();
        }
        if (StringUtils.hasLength(htmlBody)) {
            try {
                spanned = RichTextSpanHandler.fromHtml(itemView.getContext(), htmlBody,
                        new InlineImageGetter(CommentHolder.this), new TagHandler(), inlineImageClickListener, ticketDetailsLauncher);
                // Copies the parsed result into a SpannableString before it becomes the body text.
                spanned = new SpannableString(spanned);
            } catch (Exception e) {
                Logger.e(TAG, "Error parsing html comment body", e);
                //Track the broken text
                crashInfo.logException(e);
                spanned = comment.getBody();
            }
        } else {
            spanned = comment.getBody();
        }

        expandedCommentBody.setText(spanned);
        expandedCommentBody.setMovementMethod(new LinkMovementMethod());
        expandedCommentBody.setLinkTextColor(Themes.
                getThemeColor(itemView.getContext(), android.R.attr.textColorLink));
        // Link positions are recorded before Linkify runs because, once Linkify has run, those
        // spans can no longer be looked up. Text that is not Spanned gives an empty array, so the
        // casts in the loop are only reached for Spanned text.
        if (host.shouldHighlightLinks()) {
            CharSequence text = expandedCommentBody.getText();
            URLSpan[] htmlLinks = text instanceof Spanned
                    ? ((Spanned) text).getSpans(0, text.length(), URLSpan.class) : new URLSpan[0];
            int[] starts = new int[htmlLinks.length];
            int[] ends = new int[htmlLinks.length];
            int[] flags = new int[htmlLinks.length];
            for (int i = 0; i < htmlLinks.length; i++) {
                starts[i] = ((Spanned) text).getSpanStart(htmlLinks[i]);
                ends[i] = ((Spanned) text).getSpanEnd(htmlLinks[i]);
                flags[i] = ((Spanned) text).getSpanFlags(htmlLinks[i]);
            }
            Linkify.addLinks(expandedCommentBody, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
            // Linkify drops the existing URL spans, so the links from the HTML are put back.
            if (htmlLinks.length > 0 && expandedCommentBody.getText() instanceof Spannable) {
                Spannable linked = (Spannable) expandedCommentBody.getText();
                for (int i = 0; i < htmlLinks.length; i++) {
                    linked.setSpan(htmlLinks[i], starts[i], ends[i], flags[i]);
                }
            }
        }
    }

    /**
     * Requires populateCommentContent to have set the comment first, because the attachment list
     * is read from it.
     */
    private boolean hasAttachments() {
        return CollectionUtils.isNotEmpty(comment.getAttachments());
    }

    /**
     * Disables and re-enables the expanded comment body text view.
     */
    public void reenableExpandedCommentBody() {
        expandedCommentBody.setEnabled(false);
        expandedCommentBody.setEnabled(true);
    }

    private void setUpAttachmentsList() {
        if (!isAttachmentsListSetUp) {
            // Nested scrolling is turned off so the horizontal strip does not take part in nested
            // scrolling with the parent list.
            attachmentsList.setNestedScrollingEnabled(false);
            attachmentsListAdapter = new CommentAttachmentsListAdapter(itemView.getContext(), this);
            // Each added decoration stacks with the ones already there, which is why this sits
            // inside the one-time setup. It puts a gap of smallMargin to the left of every
            // attachment cell.
            attachmentsList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.left = smallMargin;
                }
            });
        }
        // Unlike the adapter and decoration, a new layout manager is installed on every call.
        attachmentsList.setLayoutManager(new ExpandableLinearLayoutManager(
                itemView.getContext(), RecyclerView.HORIZONTAL, false));
        isAttachmentsListSetUp = true;
    }

    @Override
    public void onInlineImageDownloadFailed() {
        if (currentSnackbar == null) {
            currentSnackbar = Snackbar.make(itemView, downloadFailedMessage, Snackbar.LENGTH_LONG);
        }
        // When several inline images fail together, the first failure shows the message and the
        // later ones find it already on screen.
        if (!currentSnackbar.isShown()) {
            currentSnackbar.show();
        }
    }

    @Override
    public AttachmentDownloader getAttachmentDownloader() {
        return this.attachmentDownloader;
    }

    @Override
    public TextView getTargetTextView() {
        return expandedCommentBody;
    }

    @Override
    public int getMaxBound() {
        return maxImageBound;
    }

    @OnClick(R.id.more_button)
    void showHideSignature() {
        // Only GONE counts as hidden here, so a holder that is VISIBLE, or INVISIBLE, is set to
        // GONE.
        if (signatureHolder.getVisibility() == View.GONE) {
            signatureHolder.setVisibility(View.VISIBLE);
        } else {
            signatureHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemSelected(Attachment selectedObject) {
        // Taps are ignored while the row is disabled, and a null attachment is never fetched.
        if (!itemView.isEnabled()) {
            return;
        }
        if (itemView.isEnabled() && selectedObject != null) {
            attachmentDownloadHandler.fetchAttachment(selectedObject);
        }
    }

    private void setChannelIcon(Comment comment) {
        if (comment == null) {
            return;
        }
        ViaChannel channel = comment.getVia().getChannel();
        // The stamp is made visible first. The cases with no glyph then hide it again.
        channelIconStamp.setVisibility(View.VISIBLE);

        // The caller has already checked the channel for null, so the switch never receives null.
        // Channels other than the two named cases and a recognised ANY_CHANNEL comment show no
        // stamp.
        switch (channel) {
            case FACEBOOK:
                channelIconStamp.setBackgroundResource(R.drawable.glyph_channel_facebook);
                break;
            case TWITTER:
                channelIconStamp.setBackgroundResource(R.drawable.glyph_channel_x_corp);
                break;
            case ANY_CHANNEL:
                if (ChannelsUtil.isGooglePlayComment(comment)) {
                    channelIconStamp.setBackgroundResource(R.drawable.glyph_channel_googleplay);
                } else {
                    channelIconStamp.setVisibility(View.GONE);
                }
                break;
            default:
                channelIconStamp.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a tapped inline image from the app cache, assuming the file is stored under the name
     * taken from its URL. The file is handed out through a content URI and typed as PNG whatever
     * its actual format.
     */
    private class CommentInlineImageClickListener implements InlineImageClickListener {
        @Override
        public void onClick(String src) {
            String imageName = AttachmentsUtil.extractFileNameFromUrl(src);
            // Opens the cached copy of the inline image
            if (StringUtils.hasLength(imageName)) {
                File imageFile = new File(ZendeskScarlett.getBaseCacheDir(), imageName);
                Uri imageUri = fileProvider.getUriForFile(imageFile);
                intentLauncher.startIntentForUri(imageUri, IMAGE_PNG);
            } else {
                Logger.w(TAG, "Failed to extract file name from URL");
            }
        }
    }
}

/*
 * Presents the ticket reply composition box: it keeps a working Comment taken from the ticket
 * editor's comment field, chooses and applies a reply type option, and writes text edits back into
 * that field editor. The constructor registers this object as a field listener and then calls
 * reset, which binds the view, picks the initial option and pushes the comment into the view. View
 * callbacks such as onTextUpdated and onSelectionChanged write into the shared comment, while
 * onTicketFieldChange pulls outside changes back in. Both directions also share the xCorpHandle
 * and showXCorpHandle state: for X_CORP_MENTION replies a leading handle is shown in the view but
 * stripped from the stored body.
 */
package com.zendesk.android.composition;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.zendesk.android.R;
import com.zendesk.android.api.editor.FieldChangeListener;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketEditorUtils;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.attachments.AttachmentPickerType;
import com.zendesk.android.clientextension.api.extension.DecoratedReplyComment;
import com.zendesk.android.clientextension.api.extension.ReplyType;
import com.zendesk.android.clientextension.api.extension.ReplyTypeOption;
import com.zendesk.android.composition.mentions.MentionsContract;
import com.zendesk.android.composition.mentions.MentionsSpanHelper;
import com.zendesk.android.ext.TicketSettingsRepositoryExtKt;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.tips.TooltipManager;
import com.zendesk.android.ui.spans.CustomTypefaceSpan;
import com.zendesk.android.ui.spans.Fonts;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.android.util.XCorpHandleUtil;
import com.zendesk.api2.model.enums.IdentityType;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.user.Identity;
import com.zendesk.api2.model.user.User;
import com.zendesk.ticketdetails.settings.TicketCommentMode;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.List;

public class CompositionViewPresenter implements CompositionViewContract.Presenter, FieldChangeListener {

    private static final String SCREEN_NAME = "composition_screen";
    private static final String X_CORP_HANDLE_FORMAT = "@%s ";
    private static final String AT_SYMBOL = "@";

    private final List<Identity> identities;
    private final CompositionViewContract.View view;
    private final CompositionViewContract.Host host;
    private final CompositionViewContract.OptionsSource optionsSource;

    private final TooltipManager tooltipManager;
    private final MentionsSpanHelper mentionsSpanHelper;
    private final MentionsContract.Presenter mentionsPresenter;
    private final TicketSettingsRepository ticketSettingsRepository;
    private final PreferencesProxy preferencesProxy;

    private final TicketEditor ticketEditor;
    /**
     * Computed once in the constructor from both the ticket editor and the account; later reply
     * type changes do not recompute it.
     */
    private final boolean emailCcsAndFollowersEnabled;

    /**
     * Working comment that view edits change and setEditedValue publishes; it is replaced
     * wholesale when the comment field changes from elsewhere.
     */
    private Comment comment;
    private TicketFieldEditor<List<String>> emailCcTicketFieldEditor;
    private TicketFieldEditor<Comment> replyTicketFieldEditor;

    private ReplyTypeOption currentReplyTypeOption;

    /**
     * Set only when a TWITTER identity is found; otherwise it keeps its earlier value, which
     * starts as null.
     */
    private String xCorpHandle;
    /**
     * True while the selected option is X_CORP_MENTION; it gates span styling, selection clamping
     * and handle stripping.
     */
    private boolean showXCorpHandle;

    public CompositionViewPresenter(CompositionViewContract.Host host,
                                    CompositionViewContract.View view,
                                    CompositionViewContract.OptionsSource optionsSource,
                                    List<Identity> identities,
                                    final TicketEditor ticketEditor,
                                    final AccountUtil accountUtil,
                                    final MentionsContract.Presenter mentionsPresenter,
                                    final TooltipManager tooltipManager,
                                    final MentionsSpanHelper mentionsSpanHelper,
                                    final TicketSettingsRepository ticketSettingsRepository,
                                    final PreferencesProxy preferencesProxy) {
        this.view = view;
        this.host = host;
        this.optionsSource = optionsSource;
        this.tooltipManager = tooltipManager;
        this.identities = identities;
        this.ticketEditor = ticketEditor;
        this.mentionsSpanHelper = mentionsSpanHelper;
        // Email CC and follower listeners are used only when both the editor and the account
        // enable them.
        this.emailCcsAndFollowersEnabled = ticketEditor.isEmailCcsAndFollowersEnabled() && accountUtil
                .isEmailCcsEnabled();
        this.mentionsPresenter = mentionsPresenter;
        this.ticketSettingsRepository = ticketSettingsRepository;
        this.preferencesProxy = preferencesProxy;

        ticketEditor.addTicketFieldListenerForTicketFieldId(TicketEditor.TICKETFIELD_ID_COMMENT, this);
        if (emailCcsAndFollowersEnabled) {
            ticketEditor.addTicketFieldListenerForTicketFieldType(TicketFieldType.EMAIL_CC, this);
            ticketEditor.addTicketFieldListenerForTicketFieldType(TicketFieldType.FOLLOWER, this);
        } else if (ticketEditor.canCollaborateEnabled() && !ticketEditor.isEmailCcsAndFollowersEnabled()) {
            ticketEditor.addTicketFieldListenerForTicketFieldType(TicketFieldType.CC, this);
        }

        view.getAttachmentsView().setUpWithTicketEditor(ticketEditor);

        // reset must run after the listeners and attachments view are set up, because it reads the
        // field editors and fills the view.
        reset();
    }

    /**
     * Keep references to the editors for the comment and email CC fields of the TicketEditor
     */
    private void setUpFieldEditors(TicketEditor ticketEditor) {
        replyTicketFieldEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.COMMENT);
        // Either lookup may yield null; setInitialComment and getEmailCcCount check for that case.
        emailCcTicketFieldEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.EMAIL_CC);
    }

    @Override
    public void reset() {
        view.bind(this);
        view.setExpanded(false);
        // Field editors must be fetched before the comment is read, and the reply option chosen
        // before updateComment, which reads currentReplyTypeOption.
        setUpFieldEditors(ticketEditor);
        setInitialComment();
        updateViewReplyOptions(optionsSource);
        updateComment(comment);
    }

    @Override
    public void onItemSelected(AttachmentPickerType attachmentPickerType) {
        host.onItemSelected(attachmentPickerType);
    }

    /**
     * Works on clone() of the stored value instead of the stored instance; when there is no
     * comment editor, the previous comment is kept.
     */
    private void setInitialComment() {
        if (replyTicketFieldEditor != null) {
            if (replyTicketFieldEditor.getCurrentValue() == null) {
                comment = new Comment();
            } else {
                comment = replyTicketFieldEditor.getCurrentValue().clone();
            }
        }
    }

    /**
     * Set the ReplyTypeOptions on the View with all the available options from the OptionsSource
     */
    private void updateViewReplyOptions(CompositionViewContract.OptionsSource optionsSource) {
        List<ReplyTypeOption> replyOptions = optionsSource.getReplyTypeOptions();
        view.setReplyTypeOptions(replyOptions);

        // The chosen option is stored before updateReplyViews so later selections and comment
        // changes compare against it.
        currentReplyTypeOption = getCurrentReplyTypeOption();
        updateReplyViews(currentReplyTypeOption);
        view.setSelectedReplyType(currentReplyTypeOption);
    }

    /**
     * Picks the ReplyTypeOption to select initially, based on the current user and the ticket comment mode
     */
    private ReplyTypeOption getCurrentReplyTypeOption() {
        User currentUser = preferencesProxy.getCurrentUser();
        if (currentUser == null || UsersUtil.isLightAgent(currentUser) || currentUser.isOnlyPrivateComments()) {
            // no user, light agents and users restricted to private comments get the default option
            return getDefaultNoteOption();
        } else {
            TicketCommentMode ticketCommentMode = TicketSettingsRepositoryExtKt.getTicketCommentModeBlocking(ticketSettingsRepository);

            switch (ticketCommentMode) {
                case PRIVATE:
                    return optionsSource.getInternalNoteOption();
                case PUBLIC:
                    return optionsSource.getHighestPrecedencePublicReply();
                case DEFAULT:
                    return getDefaultNoteOption();
                default:
                    // An unknown mode throws instead of falling back to a default option.
                    throw new IllegalStateException("Unsupported ticketCommentMode: " + ticketCommentMode);
            }
        }
    }

    /**
     * Uses the highest precedence public reply when comments are public by default or there is no
     * internal note option, otherwise the internal note option
     */
    private ReplyTypeOption getDefaultNoteOption() {
        return ticketEditor.isCommentPublicByDefault() || optionsSource.getInternalNoteOption() == null ?
                optionsSource.getHighestPrecedencePublicReply() : optionsSource.getInternalNoteOption();
    }

    /**
     * Update the view when the reply type changes
     */
    @Override
    public void onReplyTypeOptionSelected(ReplyTypeOption replyTypeOption) {
        // This is a reference comparison: picking the same option instance again does nothing, so
        // views are not rebuilt and attachments are not cleared again.
        if (replyTypeOption != currentReplyTypeOption) {
            currentReplyTypeOption = replyTypeOption;
            updateReplyViews(replyTypeOption);
        }
    }

    /**
     * Updates the different view components based on the currently selected ReplyTypeOption
     */
    private void updateReplyViews(ReplyTypeOption replyTypeOption) {
        ReplyType replyType = replyTypeOption.getReplyType();

        boolean isInternalNote = replyType == ReplyType.INTERNAL_NOTE;
        boolean allowsCcEditing = emailCcsAndFollowersEnabled && TicketEditorUtils.shouldAllowCcsToBeEdited(ticketEditor,
                replyTypeOption);

        view.fadeInternalNoteStamp(isInternalNote);
        view.fadeCcButton(allowsCcEditing);
        view.setCompositionBackgroundColor(isInternalNote ? R.color.internal_note_bg_yellow : R.color.white);

        boolean allowsAttachments = replyTypeOption.allowsAttachments();
        view.enableAttachments(allowsAttachments);

        // Switching to an option without attachments discards attachments already added to the
        // ticket editor.
        if (!allowsAttachments) {
            ticketEditor.clearAttachments();
        }

        // The comment is adjusted for the chosen option's channel before it is published below.
        DecoratedReplyComment.applyChannelBack(ticketEditor.getTicket(), comment, replyTypeOption);

        view.setCounterVisible(replyTypeOption.hasCharacterLimit());

        if (replyTypeOption.hasCharacterLimit()) {
            view.initCharacterCounter(replyTypeOption.getCharacterLimit());
        }

        // The CC badge count is refreshed only when CCs can be edited for this option.
        if (allowsCcEditing) {
            view.setCcCount(getEmailCcCount());
        }

        // Choosing X_CORP_MENTION puts the handle at the start of the text; every other option
        // runs the removal path instead.
        if (replyTypeOption.getReplyType() == ReplyType.X_CORP_MENTION) {
            setXCorpHandle();
        } else {
            hideXCorpHandle();
        }

        // Publishes the comment after the channel and handle changes above so the ticket editor
        // holds the current state.
        replyTicketFieldEditor.setEditedValue(comment);

        view.setHint(optionsSource.getHint(replyTypeOption));

        boolean mentionsActive = isMentionsActive(replyTypeOption);
        view.setAtMentionButtonVisible(mentionsActive);

        // Mention spans are stripped when the new option does not support mentions.
        if (!mentionsActive) {
            view.removeMentions();
        }
    }

    /**
     * Only PUBLIC_REPLY, INTERNAL_NOTE and EMAIL_ONLY allow mentions; every other reply type,
     * including X_CORP_MENTION, falls through to false.
     */
    private boolean isMentionsActive(ReplyTypeOption replyTypeOption) {
        switch (replyTypeOption.getReplyType()) {
            case PUBLIC_REPLY:
            case INTERNAL_NOTE:
            case EMAIL_ONLY:
                return true;
        }

        return false;
    }

    /**
     * Returns 0 when there is no email CC editor; otherwise it returns the size of the current
     * list.
     */
    private int getEmailCcCount() {
        return emailCcTicketFieldEditor != null ? emailCcTicketFieldEditor.getCurrentValue().size() : 0;
    }

    private void hideXCorpHandle() {
        // The flag is cleared before setText so any text callback raised by it sees the handle as
        // hidden.
        showXCorpHandle = false;
        String bodyWithoutXCorpHandle = XCorpHandleUtil
                .removeXCorpHandle(xCorpHandle, view.getText().toString());
        view.setText(bodyWithoutXCorpHandle);
    }

    /**
     * Uses the first TWITTER identity in the list; if there is none, the handle keeps its previous
     * value.
     */
    private void setXCorpHandle() {
        if (CollectionUtils.isNotEmpty(identities)) {
            for (Identity identity : identities) {
                if (identity.getType() == IdentityType.TWITTER) {
                    xCorpHandle = String.format(X_CORP_HANDLE_FORMAT, identity.getValue());
                    break;
                }
            }
        }

        // The flag is set before setText so text callbacks raised by it style and protect the
        // handle.
        showXCorpHandle = true;
        String bodyWithXCorpHandle = XCorpHandleUtil.setXCorpHandle(xCorpHandle, view.getText().toString());
        view.setText(bodyWithXCorpHandle);
    }

    /**
     * Update the comment with the data in the text box
     */
    @Override
    public void onTextUpdated(Editable text, int selectionEnd) {
        // Styles the handle semibold and in the accent color. For a handle "@abc " of length 5,
        // the spans cover indices 0 to 4, which is "@abc" without the trailing space; the length
        // check keeps the span end inside the text.
        if (showXCorpHandle) {
            if (xCorpHandle != null && view.getText() != null && view.getText().length() >= xCorpHandle.length()) {
                CustomTypefaceSpan boldHandle = new CustomTypefaceSpan(Fonts.getSemiBoldTypeface());
                view.getText()
                        .setSpan(boldHandle, 0, xCorpHandle.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                int color = ContextCompat.getColor(host.getActivity(), R.color.colorAccent);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                view.getText()
                        .setSpan(colorSpan, 0, xCorpHandle.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        String newText = text.toString();

        // If an edit broke the handle prefix, the view is reset to the body held by the field
        // editor. The handle is then stripped, so the stored body never carries it.
        if (showXCorpHandle) {
            if (!newText.startsWith(xCorpHandle)) {
                CharSequence oldValue = replyTicketFieldEditor.getCurrentValue().getBody();
                newText = (String) oldValue;
                view.setText(newText);
            }
            newText = XCorpHandleUtil.removeXCorpHandle(xCorpHandle, newText);
        }

        comment.setBody(newText);

        // The HTML body is built from the span-bearing Editable so that mention spans can be
        // converted.
        comment.setHtmlBody(mentionsSpanHelper.getHtmlValue(text));

        DecoratedReplyComment.applyChannelBack(ticketEditor.getTicket(), comment, currentReplyTypeOption);
        replyTicketFieldEditor.setEditedValue(comment);

        // The mentions presenter receives the full Editable text and the raw cursor position.
        if (isMentionsActive(currentReplyTypeOption)) {
            mentionsPresenter.onTextUpdated(text.toString(), selectionEnd);
        }
    }

    @Override
    public void onMacroButtonClicked() {
        host.onMacroIconClicked();
    }

    @Override
    public void onAtMentionButtonClicked() {
        view.insertText(AT_SYMBOL);
    }

    @Override
    public void onCcButtonClicked() {
        host.onCcButtonClicked();
    }

    @Override
    public void onCompositionViewClicked() {
        // The view is expanded before the host is notified.
        view.setExpanded(true);
        host.onCompositionViewClicked();
    }

    @Override
    public void onTicketFieldChange(TicketFieldEditor ticketFieldEditor) {
        switch (ticketFieldEditor.getType()) {
            case COMMENT:
                Comment updatedComment = (Comment) ticketFieldEditor.getEditedValue();
                if (updatedComment == null) {
                    updatedComment = new Comment();
                }
                comment = updatedComment;
                updateComment(updatedComment);
                break;
            case EMAIL_CC:
                view.setCcCount(((List) ticketFieldEditor.getCurrentValue()).size());
                break;
        }

        host.updateSubmitIcon();
    }

    @Override
    public boolean getShouldShowToolTip(String tooltipKey) {
        // True while the key has not been recorded as shown for this screen.
        return !tooltipManager.hasTooltipBeenShown(SCREEN_NAME, tooltipKey);
    }

    @Override
    public void markTooltipAsShown(String tooltipKey) {
        tooltipManager.setTooltipAsShown(SCREEN_NAME, tooltipKey);
    }

    @Override
    public void onSelectionChanged(int start, int end) {
        if (showXCorpHandle && view.getText() != null) {
            if (view.getText().length() > 0) {
                boolean isSelectionInsideHandle = start <= xCorpHandle.length();

                int textEnd = xCorpHandle.length();
                if (start != end) {
                    textEnd = end;
                }

                if (isSelectionInsideHandle) {
                    view.setSelectionAtPosition(xCorpHandle.length(), textEnd);
                }
            }
        }
    }

    /**
     * Update the comment view to match the supplied comment
     */
    private void updateComment(Comment comment) {
        // The option is synced first because updateReplyViews can add or strip the handle, and
        // updateCommentBody depends on showXCorpHandle.
        updateReplyTypeOption(comment);
        updateCommentBody(comment);
    }

    /**
     * Update the Composition view to the correct state for whether the comment is public or private
     */
    private void updateReplyTypeOption(Comment comment) {
        // A public comment changes the option only when the current one is the internal note, so a
        // public option already chosen stays. A private comment maps to the internal note option
        // when one exists.
        if (optionsSource != null) {
            ReplyTypeOption newOption = null;
            if (comment.isPublic()) {
                if (currentReplyTypeOption.getReplyType() == ReplyType.INTERNAL_NOTE) {
                    newOption = optionsSource.getHighestPrecedencePublicReply();
                }
            } else {
                newOption = optionsSource.getInternalNoteOption();
            }
            if (newOption != null) {
                if (currentReplyTypeOption != newOption) {
                    currentReplyTypeOption = newOption;
                    updateReplyViews(newOption);
                }
                // The selection is pushed to the view even when it is unchanged, so the spinner
                // stays in step.
                view.setSelectedReplyType(newOption);

                if (emailCcsAndFollowersEnabled && TicketEditorUtils.shouldAllowCcsToBeEdited(ticketEditor)) {
                    view.setCcCount(TicketEditorUtils.getEmailCcCount(ticketEditor));
                }
            }
        }
    }

    /**
     * Compare the text in the comment with that in the view and update the view as required to match
     */
    private void updateCommentBody(Comment comment) {
        // The stored body lacks the handle, so it is added back before comparing with the view
        // text.
        String commentBody = comment.getBody();

        if (showXCorpHandle) {
            commentBody = XCorpHandleUtil.setXCorpHandle(xCorpHandle, commentBody);
        }

        // Any difference from the view text expands the composition box.
        if (!commentBody.equals(view.getText().toString())) {
            view.setExpanded(true);
        }

        // When the new body starts with the displayed text, only the remainder is appended.
        // For a body "Hi there" and view text "Hi", " there" is appended. Otherwise the whole text
        // is replaced.
        if (StringUtils.hasLength(commentBody) && commentBody.startsWith(view.getText().toString())) {
            String commentDifference = commentBody.substring(view.getText().length());
            view.appendText(commentDifference);
        } else {
            view.setText(commentBody);
        }

        // When the view holds only the handle, the cursor moves to the end so typing starts after
        // it.
        if (showXCorpHandle && view.getText().toString().equals(xCorpHandle)) {
            view.setSelectionToEnd();
        }
    }
}

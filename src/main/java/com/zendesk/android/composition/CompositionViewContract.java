/*
 * Defines how the reply composer view and the objects around it work together. View is what a
 * presenter drives, and Presenter receives the view's user events and tooltip queries.
 * OptionsSource supplies reply-type options and hints, and Host receives composer actions and
 * exposes the activity and a submit-icon refresh. CompositionView implements View and forwards its
 * events to the bound Presenter.
 */
package com.zendesk.android.composition;

import android.app.Activity;
import android.text.Editable;

import androidx.annotation.Nullable;

import com.zendesk.android.attachments.AttachmentPickerType;
import com.zendesk.android.clientextension.api.extension.ReplyTypeOption;
import com.zendesk.android.ui.widget.attachments.AttachmentsUploadView;

import java.util.List;

public interface CompositionViewContract {

    interface View {

        void bind(Presenter presenter);

        void setReplyTypeOptions(List<ReplyTypeOption> replyTypeOption);

        void setSelectedReplyType(ReplyTypeOption replyTypeOption);

        void fadeInternalNoteStamp(boolean show);

        void fadeCcButton(boolean show);

        /**
         * Callers may pass null; CompositionView's version accepts it.
         */
        void setText(CharSequence charSequence);

        Editable getText();

        void appendText(CharSequence charSequence);

        void insertText(String text);

        void replaceText(int beforeIndex, int afterIndex, CharSequence text);

        void setHint(String s);

        void setCompositionBackgroundColor(int color);

        void enableAttachments(boolean enabled);

        void initCharacterCounter(int maxCompositionSize);

        void setCcCount(int ccCount);

        void setCounterVisible(boolean allowed);

        void setAtMentionButtonVisible(boolean allowed);

        void removeMentions();

        AttachmentsUploadView getAttachmentsView();

        void setEnabled(boolean enabled);

        void setSelectionToEnd();

        void setSelectionAtPosition(int beforeIndex, int afterIndex);

        /**
         * In CompositionView the single-argument form shows the keyboard when expanding.
         */
        void setExpanded(boolean expanded);

        void setExpanded(boolean expanded, boolean showKeyboard);

        boolean isExpanded();
    }

    interface Presenter {

        void onReplyTypeOptionSelected(ReplyTypeOption replyTypeOption);

        /**
         * index is the cursor's selection end at the time of the change, as CompositionView
         * reports it.
         */
        void onTextUpdated(@Nullable Editable s, int index);

        void onCompositionViewClicked();

        void onItemSelected(AttachmentPickerType attachmentPickerType);

        void onMacroButtonClicked();

        void onAtMentionButtonClicked();

        void onCcButtonClicked();

        void onSelectionChanged(int beforeIndex, int afterIndex);

        void reset();

        /**
         * Queried with a tooltip key before the tooltip is shown; markTooltipAsShown with the same
         * key records the display.
         */
        boolean getShouldShowToolTip(String key);

        void markTooltipAsShown(String key);
    }

    interface OptionsSource {
        List<ReplyTypeOption> getReplyTypeOptions();

        ReplyTypeOption getInternalNoteOption();

        ReplyTypeOption getHighestPrecedencePublicReply();

        String getHint(ReplyTypeOption replyTypeOption);
    }

    interface Host {
        /**
         * Default no-op, so hosts need not handle composer clicks.
         */
        default void onCompositionViewClicked(){
        }

        void onMacroIconClicked();

        void onItemSelected(AttachmentPickerType attachmentPickerType);

        void onCcButtonClicked();

        Activity getActivity();

        void updateSubmitIcon();
    }
}

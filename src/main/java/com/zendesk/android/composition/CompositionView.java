/*
 * Reply composer that switches between a collapsed row (label and macro icon) and an expanded
 * editor with a reply-type spinner, a toolbar, an optional private-note stamp and a CC button.
 * User actions go to the presenter given to bind and are dropped while none is bound; the
 * presenter pushes state back through the View contract methods. The expanded flag gates most
 * visual updates: the stamp, CC button and background colour requested while collapsed are stored
 * and then applied by setExpanded on expansion.
 */
package com.zendesk.android.composition;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.zendesk.android.R;
import com.zendesk.android.attachments.AttachmentPickerType;
import com.zendesk.android.clientextension.api.extension.ReplyTypeOption;
import com.zendesk.android.composition.mentions.MentionableEditText;
import com.zendesk.android.ui.widget.CcButton;
import com.zendesk.android.ui.widget.CompositionToolbar;
import com.zendesk.android.ui.widget.ReplyTypeSpinner;
import com.zendesk.android.ui.widget.attachments.AttachmentsUploadView;
import com.zendesk.android.util.AnimationUtil;
import com.zendesk.android.util.KeyboardUtil;
import com.zendesk.android.util.ViewsUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CompositionView extends RelativeLayout implements CompositionViewContract.View {

    /**
     * Sentinel meaning maxLines was not given in XML; only values above it change the edit text.
     */
    private static final int NO_MAX_LINES = 0;

    private static final String TOOLTIP_ADD_CC_BUTTON = "TOOLTIP_ADD_CC_BUTTON";
    private static final long FADE_DURATION =
            TimeUnit.MILLISECONDS.toMillis(150L);

    @BindView(R.id.ticket_reply_attachments_upload_view) AttachmentsUploadView attachmentsUploadView;
    @BindView(R.id.reply_box_edittext) MentionableEditText replyBoxEditText;
    @BindView(R.id.ticket_reply_composition_toolbar) CompositionToolbar compositionToolbar;
    @BindView(R.id.macro_icon_collapsed_state_container) FrameLayout macroIconCollapsedContainer;
    @BindView(R.id.reply_type_spinner) ReplyTypeSpinner replyTypeSpinner;
    @BindView(R.id.private_note_stamp) View privateNoteStamp;
    @BindView(R.id.add_cc_button) CcButton addCcButton;
    @BindView(R.id.reply_label) View replyLabel;

    /**
     * Colour resource id, not a resolved colour; ContextCompat resolves it whenever it is applied.
     */
    private int backgroundColor;

    private CompositionViewContract.Presenter presenter;

    private boolean expanded = false;
    /**
     * This flag and shouldShowCcButton hold the latest requests from the fade methods, so
     * setExpanded can show the stamp and CC button correctly when expanding.
     */
    private boolean internalNoteSelected;
    private boolean shouldShowCcButton;


    /**
     * Takes no attributes, so only the base setup runs; the maxLines handling and the
     * mention-popup and selection listeners from init(AttributeSet) are not installed.
     */
    public CompositionView(Context context) {
        super(context);
        init();
    }

    public CompositionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CompositionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CompositionView(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflation must come before ButterKnife.bind, which fills the @BindView fields that the
        // following calls depend on.
        LayoutInflater.from(getContext()).inflate(R.layout.reply_box, this, true);
        ButterKnife.bind(this);
        setUpListeners();
        accommodateAttachmentsView();

        // Clicks are ignored until bind supplies a presenter.
        addCcButton.setOnClickListener(view -> {
            if (presenter!= null) {
                presenter.onCcButtonClicked();
            }
        });
    }

    private void init(@Nullable AttributeSet attrs) {
        init();

        int[] textAttributes = new int[] {
                android.R.attr.maxLines
        };

        // Requests only android:maxLines, so that attribute sits at position 0 of the typed array.
        TypedArray a = getContext().obtainStyledAttributes(attrs, textAttributes);
        try {
            int maxLines = a.getInt(a.getIndex(0), NO_MAX_LINES);
            if (maxLines > NO_MAX_LINES) {
                // For example, maxLines="5" caps the edit text at five lines; an absent or zero
                // value keeps the layout's own setting.
                replyBoxEditText.setMaxLines(maxLines);
            }
        }
        finally {
            a.recycle();
        }

        // Keeps the toolbar's @ button highlighted exactly while the mention popup is open.
        replyBoxEditText.setOnMentionPopupListener(isOpen -> compositionToolbar.setAtMentionButtonSelected(isOpen));
        replyBoxEditText.setSelectionChangedListener((beforeIndex,afterIndex) -> {
            if (presenter != null) {
                presenter.onSelectionChanged(beforeIndex,afterIndex);
            }
        });
    }

    private void setUpListeners() {
        replyTypeSpinner.setOnReplyTypeSelectedListener((replyTypeOption) -> {
            if (presenter != null) {
                presenter.onReplyTypeOptionSelected(replyTypeOption);
            }
        });

        // Clicks on the composer itself go to the presenter; child views with their own listeners
        // consume their clicks first.
        setOnClickListener(view -> {
            if (presenter != null) {
                presenter.onCompositionViewClicked();
            }
        });

        // Tapping or focusing the editor expands it with the keyboard. Closing the keyboard keeps
        // it expanded but passes showKeyboard false, which gives the toolbar its extra bottom
        // margin.
        replyBoxEditText.setOnClickListener((v) -> setExpanded(true, true));
        replyBoxEditText.setOnCloseKeyboardListener(() -> setExpanded(true, false));
        replyBoxEditText.setOnRequestFocusListener(() -> setExpanded(true, true));
    }

    private void accommodateAttachmentsView() {
        // Runs on every layout pass of the attachments view. While that view is visible, the
        // composer is forced open with the keyboard, because setExpanded(true) defaults
        // showKeyboard to true.
        attachmentsUploadView.addOnLayoutChangeListener(
                (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (attachmentsUploadView.getVisibility() == View.VISIBLE) {
                setExpanded(true);
            }
        });
    }

    /**
     * Both macro buttons share this handler, so macros are reachable whether the composer is
     * collapsed or expanded.
     */
    @OnClick({R.id.macro_icon_expanded_state_button, R.id.macro_icon_collapsed_state_button})
    void onMacroButtonClicked() {
        if (presenter != null) {
            presenter.onMacroButtonClicked();
        }
    }

    @Override
    public void bind(CompositionViewContract.Presenter presenter) {
        this.presenter = presenter;
        // The toolbar listener captures this presenter directly and calls it without a null check;
        // toolbar actions reach no presenter until bind runs.
        setUpCompositionToolbar(presenter);
    }

    @Override
    public void setReplyTypeOptions(List<ReplyTypeOption> replyTypeOptions) {
        replyTypeSpinner.setUp(getContext().getResources(), replyTypeOptions);
    }

    @Override
    public void setSelectedReplyType(ReplyTypeOption replyTypeOption) {
        replyTypeSpinner.setSelectedReplyTypeOption(replyTypeOption);
    }

    @Override
    public void fadeInternalNoteStamp(boolean show) {
        this.internalNoteSelected = show;
        // While collapsed, only the flag is stored; setExpanded applies it when the view next
        // expands.
        if (!expanded) {
            return;
        }

        fadeView(privateNoteStamp, show);
    }

    @Override
    public void fadeCcButton(boolean show) {
        this.shouldShowCcButton = show;
        // Same deferral as the stamp: only the flag is kept until expansion.
        if (!expanded) {
            return;
        }

        fadeView(addCcButton, show);
    }

    private void fadeView(View targetView, boolean show) {
        // Animates only on an actual change, so repeated calls do not restart fades; INVISIBLE
        // counts as hidden and fades in.
        if (show && targetView.getVisibility() != VISIBLE) {
            AnimationUtil.fadeViewIn(targetView, FADE_DURATION).start();
        } else if(!show && targetView.getVisibility() == VISIBLE) {
            AnimationUtil.fadeViewOut(targetView, FADE_DURATION).start();
        }
    }

    @Override
    public void setText(@Nullable CharSequence text) {
        // String.equals is true only for a String with equal content, so any other CharSequence,
        // or null, always replaces the text and moves the cursor to the end. An identical string
        // is left untouched, which avoids firing the text-change callback.
        if (!replyBoxEditText.getText().toString().equals(text)) {
            replyBoxEditText.setText(text);
            setSelectionToEnd();
        }
    }

    @Override
    public Editable getText() {
        return replyBoxEditText.getText();
    }

    @Override
    public void appendText(CharSequence text) {
        replyBoxEditText.append(text);
    }

    @Override
    public void insertText(String text) {
        // Inserts at the selection end, so a selected range is kept and the new text goes after
        // it.
        replyBoxEditText.getText().insert(replyBoxEditText.getSelectionEnd(), text);
    }

    @Override
    public void replaceText(int beforeIndex, int afterIndex, CharSequence text) {
        // Replaces the span from beforeIndex up to afterIndex; both must lie within the current
        // text or Editable throws.
        replyBoxEditText.getText().replace(beforeIndex, afterIndex, text);
    }

    @Override
    public void setHint(String hint) {
        replyBoxEditText.setHint(hint);
    }

    @OnTextChanged(R.id.reply_box_edittext)
    void onTextChanged(Editable s) {
        if (presenter != null) {
            // Reports the whole text plus the cursor position (selection end) after each change.
            presenter.onTextUpdated(s, replyBoxEditText.getSelectionEnd());
        }
    }

    @Override
    public void setCompositionBackgroundColor(int color) {
        backgroundColor = color;
        // A collapsed composer stays white; the stored colour is used on the next expand.
        if (expanded) {
            setBackgroundColor(ContextCompat.getColor(getContext(), color));
        }
    }

    @Override
    public void enableAttachments(boolean enabled) {
        compositionToolbar.setAddAttachmentBtnVisible(enabled);
    }

    private void setUpCompositionToolbar(CompositionViewContract.Presenter presenter) {
        CompositionToolbar.OnCompositionActionClickListener clickListener =
                new CompositionToolbar.OnCompositionActionClickListener() {
                    @Override
                    public void onApplyMacroClick() {
                        presenter.onMacroButtonClicked();
                    }

                    @Override
                    public void onAtMentionButtonClicked() {
                        presenter.onAtMentionButtonClicked();
                    }

                    @Override
                    public void onItemSelected(AttachmentPickerType type) {
                        presenter.onItemSelected(type);
                    }
                };

        compositionToolbar.setUp(clickListener);
    }

    @Override
    public void initCharacterCounter(int maxCharsLimit) {
        compositionToolbar.initCharacterCounter(maxCharsLimit, replyBoxEditText);
    }

    @Override
    public void setCcCount(int ccCount) {
        addCcButton.setCount(ccCount);
    }

    @Override
    public void setCounterVisible(boolean visible) {
        compositionToolbar.setCounterVisible(visible);
    }

    @Override
    public void setAtMentionButtonVisible(boolean visible) {
        compositionToolbar.setAtMentionButtonVisible(visible);
    }

    @Override
    public void removeMentions() {
        this.replyBoxEditText.removeMentions();
    }

    @Override
    public AttachmentsUploadView getAttachmentsView() {
        return attachmentsUploadView;
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        KeyboardUtil.hideKeyboard(getContext(), replyBoxEditText);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        ViewGroup vg = this;
        for (int i = 0; i < vg.getChildCount(); ++i) {
            View v = vg.getChildAt(i);
            ViewsUtil.toggleViewEnabled(v, enabled);
        }
    }

    @Override
    public void setSelectionToEnd() {
        replyBoxEditText.setSelection(getText().length());
    }

    @Override
    public void setSelectionAtPosition(int beforeIndex, int afterIndex) {
        replyBoxEditText.setSelection(beforeIndex, afterIndex);
    }

    @Override
    public void setExpanded(boolean expanded) {
        setExpanded(expanded, true);
    }

    @Override
    public void setExpanded(boolean expanded, boolean showKeyboard) {
        // Visibility changes, keyboard toggling and the tooltip run only on a real state change;
        // the margin and background below are refreshed on every call.
        if (expanded != this.expanded) {
            this.expanded = expanded;

            replyTypeSpinner.setVisibility(expanded ? VISIBLE : GONE);
            replyBoxEditText.setVisibility(expanded ? VISIBLE : GONE);
            compositionToolbar.setVisibility(expanded ? VISIBLE : GONE);
            macroIconCollapsedContainer.setVisibility(expanded ? GONE : VISIBLE);
            replyLabel.setVisibility(expanded ? GONE : VISIBLE);
            // The stamp and CC button appear only when expanded and when requested earlier through
            // the fade methods.
            privateNoteStamp.setVisibility(expanded && internalNoteSelected ? VISIBLE : GONE);
            addCcButton.setVisibility(expanded && shouldShowCcButton ? VISIBLE : GONE);

            KeyboardUtil.setKeyboardVisible(getContext(), replyBoxEditText, expanded && showKeyboard);

            // The CC tooltip appears only when the button has just become visible and the
            // presenter reports the key unseen. Marking it shown right afterwards lets the
            // presenter suppress it next time.
            if (addCcButton.getVisibility() == VISIBLE && presenter != null && presenter.getShouldShowToolTip(TOOLTIP_ADD_CC_BUTTON)) {
                TapTargetView.showFor(new AlertDialog.Builder(getContext()).create(),
                        TapTarget.forView(findViewById(R.id.add_cc_button), getContext().getString(R.string.tooltip_ccs_title), getContext().getString(R.string.tooltip_ccs_body))
                                .targetRadius(getContext().getResources().getDimensionPixelSize(R.dimen.tooltip_highlight_size))
                                .outerCircleColor(R.color.colorAccent)
                                .textColor(R.color.white));
                presenter.markTooltipAsShown(TOOLTIP_ADD_CC_BUTTON);
            }
        }

        // Runs even without a state change, so closing the keyboard while expanded still adjusts
        // the margin.
        setMacroButtonBottomMargin(expanded, showKeyboard);

        setBackgroundColor(ContextCompat.getColor(getContext(), expanded ? backgroundColor : R.color.white));
    }

    private void setMacroButtonBottomMargin(boolean expanded, boolean showKeyboard) {
        MarginLayoutParams params = (MarginLayoutParams)compositionToolbar.getLayoutParams();
        // Adds a bottom margin only when expanded with the keyboard hidden; all other margins are
        // reset to zero.
        params.setMargins(0, 0, 0, expanded && !showKeyboard ? (int)getResources().getDimension(R.dimen.macros_button_bottom_margin) : 0);
        compositionToolbar.setLayoutParams(params);
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }
}

/*
 * A text composition toolbar that inflates its own layout and offers attachment, macro and
 * at-mention buttons plus a character counter, routing their clicks to one listener. Construction
 * injects dependencies, inflates the layout into itself and then binds views; binding must come
 * last because it needs the inflated children. setUp must be called before the buttons do anything
 * useful: it stores the listener and builds the attachment popup anchored to the attachment
 * button.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.attachments.AttachmentPickerType;
import com.zendesk.android.attachments.ZendeskBelvedere;

import javax.inject.Inject;

public class CompositionToolbar extends ConstraintLayout {

  private OnCompositionActionClickListener listener;

  @Inject ZendeskBelvedere belvedere;

  @BindView(R.id.composition_toolbar_add_attachment_btn) View addAttachmentBtn;
  @BindView(R.id.composition_toolbar_apply_macro_btn) View applyMacroBtn;
  @BindView(R.id.composition_toolbar_at_mention_button) View atMentionButton;
  @BindView(R.id.composition_toolbar_character_counter) CharacterCounter characterCounter;

  private AttachmentOptionsPopup attachmentOptionsPopup;

  public CompositionToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CompositionToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    // attachToRoot true makes the layout's views descendants of this toolbar, which is where
    // ButterKnife.bind looks them up.
    LayoutInflater.from(getContext()).inflate(R.layout.composition_toolbar, this, true);
    ButterKnife.bind(this);
  }

  public void setUp(final OnCompositionActionClickListener listener) {
    this.listener = listener;
    attachmentOptionsPopup = new AttachmentOptionsPopup(getContext());
    // The same listener serves as the popup's selection callback, because the listener interface
    // extends OnItemSelectedListener.
    attachmentOptionsPopup.init(addAttachmentBtn, listener);
  }

  @OnClick(R.id.composition_toolbar_apply_macro_btn) void onApplyMacroBtnClick() {
    if (listener != null) {
      listener.onApplyMacroClick();
    }
  }

  @OnClick(R.id.composition_toolbar_add_attachment_btn) void onAddAttachmentBtnClick() {
    // Before setUp there is no popup, so the tap is ignored; a popup already showing is not shown
    // again.
    if (attachmentOptionsPopup != null) {
      if (!attachmentOptionsPopup.isShowing()) {
        attachmentOptionsPopup.show();
      }
    }
  }

  @OnClick(R.id.composition_toolbar_at_mention_button) void onAtMentionButtonClick() {
    listener.onAtMentionButtonClicked();
  }

  public void setAtMentionButtonVisible(boolean isVisible) {
    atMentionButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  public void setAtMentionButtonSelected(boolean isSelected) {
    atMentionButton.setSelected(isSelected);
  }

  public void initCharacterCounter(int maxCharsLimit, EditText editText) {
    characterCounter.setUpCounter(maxCharsLimit, editText);
  }

  public void setCounterVisible(boolean isVisible) {
    characterCounter.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  public void setAddAttachmentBtnVisible(boolean visible) {
    addAttachmentBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * One callback object handles all three actions: attachment type picks through the inherited
   * method, plus macro and at-mention taps.
   */
  public interface OnCompositionActionClickListener extends OnItemSelectedListener<AttachmentPickerType> {
    void onApplyMacroClick();

    void onAtMentionButtonClicked();
  }
}

package com.zendesk.android.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

/**
 * Connects a CompositionToolbar to its child views. It looks up each button and the counter by id,
 * stores them in the toolbar's fields, and attaches click handlers that call the toolbar's click
 * methods. It keeps its own references to the three clickable views so unbind can detach their
 * listeners after the toolbar's fields are cleared.
 */
public class CompositionToolbar_ViewBinding implements Unbinder {
  private CompositionToolbar target;

  private View addAttachmentBtnView;
  private View applyMacroBtnView;
  private View atMentionButtonView;

  public CompositionToolbar_ViewBinding(CompositionToolbar target) {
    // The toolbar itself is the root that is searched for its children.
    this(target, target);
  }

  public CompositionToolbar_ViewBinding(final CompositionToolbar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and method.
    view = Utils.findRequiredView(source, R.id.composition_toolbar_add_attachment_btn, "field 'addAttachmentBtn' and method 'onAddAttachmentBtnClick'");
    target.addAttachmentBtn = view;
    addAttachmentBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs the action
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAttachmentBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.composition_toolbar_apply_macro_btn, "field 'applyMacroBtn' and method 'onApplyMacroBtnClick'");
    target.applyMacroBtn = view;
    applyMacroBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyMacroBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.composition_toolbar_at_mention_button, "field 'atMentionButton' and method 'onAtMentionButtonClick'");
    target.atMentionButton = view;
    atMentionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtMentionButtonClick();
      }
    });
    target.characterCounter = Utils.findRequiredViewAsType(source, R.id.composition_toolbar_character_counter, "field 'characterCounter'", CharacterCounter.class);
  }

  @Override
  public void unbind() {
    CompositionToolbar target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAttachmentBtn = null;
    target.applyMacroBtn = null;
    target.atMentionButton = null;
    target.characterCounter = null;

    // Listeners are removed through the kept view references, because the toolbar's fields were
    // already nulled above.
    addAttachmentBtnView.setOnClickListener(null);
    addAttachmentBtnView = null;
    applyMacroBtnView.setOnClickListener(null);
    applyMacroBtnView = null;
    atMentionButtonView.setOnClickListener(null);
    atMentionButtonView = null;
  }
}

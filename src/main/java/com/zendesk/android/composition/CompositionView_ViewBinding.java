/*
 * Connects CompositionView's widget fields, click handlers and text handler to views found by id
 * in a source view, and undoes all of it in unbind. Text changes in the reply box reach
 * target.onTextChanged through a TextWatcher whose other callbacks do nothing, and two separate
 * views both send clicks to onMacroButtonClicked. The listener and view references kept as fields
 * let unbind detach exactly what the constructor attached; a second unbind throws
 * IllegalStateException.
 */
package com.zendesk.android.composition;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.composition.mentions.MentionableEditText;
import com.zendesk.android.ui.widget.CcButton;
import com.zendesk.android.ui.widget.CompositionToolbar;
import com.zendesk.android.ui.widget.ReplyTypeSpinner;
import com.zendesk.android.ui.widget.attachments.AttachmentsUploadView;

public class CompositionView_ViewBinding implements Unbinder {
  private CompositionView target;

  private View replyBoxView;

  private TextWatcher replyBoxTextWatcher;

  private View macroIconCollapsedView;

  private View applyMacroButtonView;

  public CompositionView_ViewBinding(CompositionView target) {
    // The single-argument form searches the target itself for the child views.
    this(target, target);
  }

  public CompositionView_ViewBinding(final CompositionView target, View source) {
    this.target = target;

    View view;
    // The description strings are used only in the error raised when a required id is missing or
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.reply_box_edittext, "field 'replyBoxEditText' and method 'onTextChanged'");
    target.replyBoxEditText = Utils.castView(view, R.id.reply_box_edittext, "field 'replyBoxEditText'", MentionableEditText.class);
    replyBoxView = view;
    // Only onTextChanged is forwarded; the CharSequence is cast to Editable, so the edit text must
    // supply one.
    replyBoxTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(replyBoxTextWatcher);
    target.replyTypeSpinner = Utils.findRequiredViewAsType(source, R.id.reply_type_spinner, "field 'replyTypeSpinner'", ReplyTypeSpinner.class);
    target.compositionToolbar = Utils.findRequiredViewAsType(source, R.id.ticket_reply_composition_toolbar, "field 'compositionToolbar'", CompositionToolbar.class);
    view = Utils.findRequiredView(source, R.id.macro_icon_collapsed_state_container, "field 'macroIconCollapsedContainer' and method 'onMacroButtonClicked'");
    target.macroIconCollapsedContainer = Utils.castView(view, R.id.macro_icon_collapsed_state_container, "field 'macroIconCollapsedContainer'", FrameLayout.class);
    macroIconCollapsedView = view;
    // The debouncing listener filters repeated clicks that arrive together, so the macro action is
    // not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMacroButtonClicked();
      }
    });
    target.replyLabel = Utils.findRequiredView(source, R.id.reply_label, "field 'replyLabel'");
    target.attachmentsUploadView = Utils.findRequiredViewAsType(source, R.id.ticket_reply_attachments_upload_view, "field 'attachmentsUploadView'", AttachmentsUploadView.class);
    target.privateNoteStamp = Utils.findRequiredView(source, R.id.private_note_stamp, "field 'privateNoteStamp'");
    target.addCcButton = Utils.findRequiredViewAsType(source, R.id.add_cc_button, "field 'addCcButton'", CcButton.class);
    // The apply-macro button is bound only for its click handler; no target field refers to it.
    view = Utils.findRequiredView(source, R.id.composition_toolbar_apply_macro_btn, "method 'onMacroButtonClicked'");
    applyMacroButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMacroButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompositionView target = this.target;
    // Clearing target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyBoxEditText = null;
    target.replyTypeSpinner = null;
    target.compositionToolbar = null;
    target.macroIconCollapsedContainer = null;
    target.replyLabel = null;
    target.attachmentsUploadView = null;
    target.privateNoteStamp = null;
    target.addCcButton = null;

    ((TextView) replyBoxView).removeTextChangedListener(replyBoxTextWatcher);
    replyBoxTextWatcher = null;
    replyBoxView = null;

    // Click listeners are removed so these views no longer call into the unbound target.
    macroIconCollapsedView.setOnClickListener(null);
    macroIconCollapsedView = null;
    applyMacroButtonView.setOnClickListener(null);
    applyMacroButtonView = null;
  }
}

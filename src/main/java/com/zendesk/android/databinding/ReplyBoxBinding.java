/*
 * Holds typed references to the reply composition views of the reply_box layout, plus two nested
 * bindings for the divider and private-note stamp subtrees. Here inflate adds the layout's views
 * straight into the given parent and then binds that parent, so the binding's root is the caller's
 * container rather than a view the layout creates. bind looks up ten views by id in a fixed order
 * and wraps the two subtree roots in their own bindings as soon as each is found. It throws a
 * NullPointerException naming the first view it cannot find.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.composition.mentions.MentionableEditText;
import com.zendesk.android.ui.widget.CcButton;
import com.zendesk.android.ui.widget.CompositionToolbar;
import com.zendesk.android.ui.widget.ReplyTypeSpinner;
import com.zendesk.android.ui.widget.attachments.AttachmentsUploadView;

public final class ReplyBoxBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container was passed to inflate or bind,
   * not a fixed layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CcButton addCcButton;

  /**
   * Binding over the divider subtree, made by DividerGreyBinding.bind from the view found under
   * the divider id.
   */
  @NonNull
  public final DividerGreyBinding divider;

  @NonNull
  public final AppCompatImageView macroIcon;

  @NonNull
  public final FrameLayout macroIconCollapsedStateContainer;

  /**
   * Binding over the private-note stamp subtree, made by PrivateNoteStampBinding.bind from the
   * view found under that id.
   */
  @NonNull
  public final PrivateNoteStampBinding privateNoteStamp;

  @NonNull
  public final MentionableEditText replyBoxEdittext;

  @NonNull
  public final TextView replyLabel;

  @NonNull
  public final ReplyTypeSpinner replyTypeSpinner;

  @NonNull
  public final AttachmentsUploadView ticketReplyAttachmentsUploadView;

  @NonNull
  public final CompositionToolbar ticketReplyCompositionToolbar;

  /**
   * Private, so bind is the only place an instance is made, after all ten lookups have succeeded.
   */
  private ReplyBoxBinding(@NonNull View rootView, @NonNull CcButton addCcButton,
      @NonNull DividerGreyBinding divider, @NonNull AppCompatImageView macroIcon,
      @NonNull FrameLayout macroIconCollapsedStateContainer,
      @NonNull PrivateNoteStampBinding privateNoteStamp,
      @NonNull MentionableEditText replyBoxEdittext, @NonNull TextView replyLabel,
      @NonNull ReplyTypeSpinner replyTypeSpinner,
      @NonNull AttachmentsUploadView ticketReplyAttachmentsUploadView,
      @NonNull CompositionToolbar ticketReplyCompositionToolbar) {
    this.rootView = rootView;
    this.addCcButton = addCcButton;
    this.divider = divider;
    this.macroIcon = macroIcon;
    this.macroIconCollapsedStateContainer = macroIconCollapsedStateContainer;
    this.privateNoteStamp = privateNoteStamp;
    this.replyBoxEdittext = replyBoxEdittext;
    this.replyLabel = replyLabel;
    this.replyTypeSpinner = replyTypeSpinner;
    this.ticketReplyAttachmentsUploadView = ticketReplyAttachmentsUploadView;
    this.ticketReplyCompositionToolbar = ticketReplyCompositionToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked here despite the annotation, because the inflated views are added into parent and
    // bind then reads from it; a null parent fails at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent when parent is
    // non-null, so they become its children and the return value, parent itself, is not needed.
    inflater.inflate(R.layout.reply_box, parent);
    // Binds parent because the inflated views now sit directly under it.
    return bind(parent);
  }

  @NonNull
  public static ReplyBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so a break leaves it naming the absent view; e.g. if
    // add_cc_button and divider exist but macro_icon does not, the divider binding is already
    // built and dropped, and the message names macro_icon.
    missingId: {
      id = R.id.add_cc_button;
      CcButton addCcButton = ViewBindings.findChildViewById(rootView, id);
      if (addCcButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so anything
      // DividerGreyBinding.bind throws surfaces before the later ids are checked.
      DividerGreyBinding dividerBinding = DividerGreyBinding.bind(divider);

      id = R.id.macro_icon;
      AppCompatImageView macroIcon = ViewBindings.findChildViewById(rootView, id);
      if (macroIcon == null) {
        break missingId;
      }

      id = R.id.macro_icon_collapsed_state_container;
      FrameLayout macroIconCollapsedStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (macroIconCollapsedStateContainer == null) {
        break missingId;
      }

      id = R.id.private_note_stamp;
      View privateNoteStamp = ViewBindings.findChildViewById(rootView, id);
      if (privateNoteStamp == null) {
        break missingId;
      }
      // Same as for the divider: the stamp binding is made before the edit text and later views
      // are looked up.
      PrivateNoteStampBinding privateNoteStampBinding = PrivateNoteStampBinding.bind(privateNoteStamp);

      id = R.id.reply_box_edittext;
      MentionableEditText replyBoxEdittext = ViewBindings.findChildViewById(rootView, id);
      if (replyBoxEdittext == null) {
        break missingId;
      }

      id = R.id.reply_label;
      TextView replyLabel = ViewBindings.findChildViewById(rootView, id);
      if (replyLabel == null) {
        break missingId;
      }

      id = R.id.reply_type_spinner;
      ReplyTypeSpinner replyTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (replyTypeSpinner == null) {
        break missingId;
      }

      id = R.id.ticket_reply_attachments_upload_view;
      AttachmentsUploadView ticketReplyAttachmentsUploadView = ViewBindings.findChildViewById(rootView, id);
      if (ticketReplyAttachmentsUploadView == null) {
        break missingId;
      }

      id = R.id.ticket_reply_composition_toolbar;
      CompositionToolbar ticketReplyCompositionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketReplyCompositionToolbar == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View.
      return new ReplyBoxBinding(rootView, addCcButton, dividerBinding, macroIcon,
          macroIconCollapsedStateContainer, privateNoteStampBinding, replyBoxEdittext, replyLabel,
          replyTypeSpinner, ticketReplyAttachmentsUploadView, ticketReplyCompositionToolbar);
    }
    // Reached only through a break; getResourceName turns the id left in id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

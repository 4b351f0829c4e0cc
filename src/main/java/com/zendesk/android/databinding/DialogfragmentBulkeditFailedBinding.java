/*
 * Maps the views of R.layout.dialogfragment_bulkedit_failed to typed fields. The inflate overloads
 * create the layout and give its root to bind. bind treats the root LinearLayout itself as
 * bulkEditDialog and looks up four children by id, throwing with the name of the first one not
 * found. The resulting object only holds references, and getRoot and bulkEditDialog return the
 * same view.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;

public final class DialogfragmentBulkeditFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView, because bind casts the one root view for both.
   */
  @NonNull
  public final LinearLayout bulkEditDialog;

  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final TextView dialogDiscard;

  @NonNull
  public final EmptyStateView dialogImage;

  @NonNull
  public final TextView dialogTitle;

  private DialogfragmentBulkeditFailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bulkEditDialog, @NonNull TextView dialogBody,
      @NonNull TextView dialogDiscard, @NonNull EmptyStateView dialogImage,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.bulkEditDialog = bulkEditDialog;
    this.dialogBody = dialogBody;
    this.dialogDiscard = dialogDiscard;
    this.dialogImage = dialogImage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentBulkeditFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentBulkeditFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the root; when attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialogfragment_bulkedit_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentBulkeditFailedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // bulkEditDialog is the root view, so it is cast rather than searched for; a root that is not
    // a LinearLayout throws ClassCastException before any lookup runs, the one failure here that
    // does not go through id.
    missingId: {
      LinearLayout bulkEditDialog = (LinearLayout) rootView;

      // Lookups go dialog_body, dialog_discard, dialog_image, dialog_title; the first null ends
      // the block with id left on that view, and the later ones are skipped.
      id = R.id.dialog_body;
      TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_discard;
      TextView dialogDiscard = ViewBindings.findChildViewById(rootView, id);
      if (dialogDiscard == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      EmptyStateView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogfragmentBulkeditFailedBinding((LinearLayout) rootView, bulkEditDialog,
          dialogBody, dialogDiscard, dialogImage, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

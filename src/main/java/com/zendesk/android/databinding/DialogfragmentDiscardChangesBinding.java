/*
 * Gives typed access to the four TextViews of R.layout.dialogfragment_discard_changes, whose root
 * is a LinearLayout. The inflate overloads create the layout and pass its root to bind. bind
 * resolves cancel, discard, discard_dialog_body and discard_dialog_title in that order and returns
 * a holder of final references, or throws naming the first id it could not find.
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

public final class DialogfragmentDiscardChangesBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView discard;

  @NonNull
  public final TextView discardDialogBody;

  @NonNull
  public final TextView discardDialogTitle;

  private DialogfragmentDiscardChangesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView discard, @NonNull TextView discardDialogBody,
      @NonNull TextView discardDialogTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.discard = discard;
    this.discardDialogBody = discardDialogBody;
    this.discardDialogTitle = discardDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentDiscardChangesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentDiscardChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root even when a parent is given;
    // attaching is a separate addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialogfragment_discard_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentDiscardChangesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each lookup sets id before searching, so if discard_dialog_body is missing, for example, the
    // block breaks with id equal to R.id.discard_dialog_body and that is the name reported;
    // discard_dialog_title is then not checked.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.discard;
      TextView discard = ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.discard_dialog_body;
      TextView discardDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (discardDialogBody == null) {
        break missingId;
      }

      id = R.id.discard_dialog_title;
      TextView discardDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (discardDialogTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout only after every lookup succeeded; another root type throws
      // ClassCastException.
      return new DialogfragmentDiscardChangesBinding((LinearLayout) rootView, cancel, discard,
          discardDialogBody, discardDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

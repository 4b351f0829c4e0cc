/*
 * Holds typed references to the views of the activity_confirm_and_retry_dialog layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, and bind can also wrap a tree that was
 * inflated elsewhere. bind looks up ten required children by id in a fixed order and returns an
 * instance only when all of them are found. Otherwise it throws and names the first missing id.
 * Every field is final and set once in the private constructor, so an instance always reflects a
 * single view tree.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class ActivityConfirmAndRetryDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final RelativeLayout dialogConfirmLayout;

  @NonNull
  public final TextView dialogConfirmMessage;

  @NonNull
  public final ProgressBar dialogLoadingLayout;

  @NonNull
  public final Button dialogRetry;

  @NonNull
  public final Button dialogRetryCancel;

  @NonNull
  public final RelativeLayout dialogRetryLayout;

  @NonNull
  public final TextView dialogRetryMessage;

  @NonNull
  public final Button dialogSubmit;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityConfirmAndRetryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCancel, @NonNull RelativeLayout dialogConfirmLayout,
      @NonNull TextView dialogConfirmMessage, @NonNull ProgressBar dialogLoadingLayout,
      @NonNull Button dialogRetry, @NonNull Button dialogRetryCancel,
      @NonNull RelativeLayout dialogRetryLayout, @NonNull TextView dialogRetryMessage,
      @NonNull Button dialogSubmit, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirmLayout = dialogConfirmLayout;
    this.dialogConfirmMessage = dialogConfirmMessage;
    this.dialogLoadingLayout = dialogLoadingLayout;
    this.dialogRetry = dialogRetry;
    this.dialogRetryCancel = dialogRetryCancel;
    this.dialogRetryLayout = dialogRetryLayout;
    this.dialogRetryMessage = dialogRetryMessage;
    this.dialogSubmit = dialogSubmit;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmAndRetryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmAndRetryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches, though a non-null parent still supplies
    // layout params for the root. Attaching is done by hand below, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_confirm_and_retry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmAndRetryDialogBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Labeled block: any break skips the return and falls through to the throw after the block.
    missingId: {
      // Lookups run in this order, so if both dialog_cancel and dialog_title were absent, the
      // error would name dialog_cancel.
      id = R.id.dialog_cancel;
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_layout;
      RelativeLayout dialogConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmLayout == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_message;
      TextView dialogConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmMessage == null) {
        break missingId;
      }

      id = R.id.dialog_loading_layout;
      ProgressBar dialogLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingLayout == null) {
        break missingId;
      }

      id = R.id.dialog_retry;
      Button dialogRetry = ViewBindings.findChildViewById(rootView, id);
      if (dialogRetry == null) {
        break missingId;
      }

      id = R.id.dialog_retry_cancel;
      Button dialogRetryCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogRetryCancel == null) {
        break missingId;
      }

      id = R.id.dialog_retry_layout;
      RelativeLayout dialogRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRetryLayout == null) {
        break missingId;
      }

      id = R.id.dialog_retry_message;
      TextView dialogRetryMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogRetryMessage == null) {
        break missingId;
      }

      id = R.id.dialog_submit;
      Button dialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new ActivityConfirmAndRetryDialogBinding((LinearLayout) rootView, dialogCancel,
          dialogConfirmLayout, dialogConfirmMessage, dialogLoadingLayout, dialogRetry,
          dialogRetryCancel, dialogRetryLayout, dialogRetryMessage, dialogSubmit, dialogTitle);
    }
    // Turns the recorded int id into its full resource name in package:id/entry form, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

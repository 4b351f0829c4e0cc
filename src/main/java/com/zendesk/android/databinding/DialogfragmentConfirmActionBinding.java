/*
 * Binds R.layout.dialogfragment_confirm_action, a RelativeLayout root with three required
 * TextViews: actionButton, cancel and titleMessage. bind finds them by id in that order, then
 * either returns a holder of all three or throws a NullPointerException naming the first id not
 * found. Both inflate overloads end in bind.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class DialogfragmentConfirmActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView titleMessage;

  private DialogfragmentConfirmActionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionButton, @NonNull TextView cancel, @NonNull TextView titleMessage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancel = cancel;
    this.titleMessage = titleMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentConfirmActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentConfirmActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the parent provide layout params yet
    // keeps the returned view the layout root, which bind needs; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialogfragment_confirm_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentConfirmActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // If cancel is absent, the break happens with id equal to R.id.cancel, so the message names
    // cancel and title_message is never looked up.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once all three views are found, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new DialogfragmentConfirmActionBinding((RelativeLayout) rootView, actionButton, cancel,
          titleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

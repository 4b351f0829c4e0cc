/*
 * Maps the dialogfragment_edit_list_select_property layout onto typed view references. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds the title, the
 * cancel and ok buttons and the options list by ID, then hands them to the private constructor,
 * which is called nowhere else. Callers use the public final fields after one of the static
 * factories returns.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.MaxHeightFrameLayout;

public final class DialogfragmentEditListSelectPropertyBinding implements ViewBinding {
  /**
   * bind sets this by casting the view it receives, so getRoot returns that same object.
   */
  @NonNull
  private final MaxHeightFrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ListView optionsList;

  private DialogfragmentEditListSelectPropertyBinding(@NonNull MaxHeightFrameLayout rootView,
      @NonNull TextView cancel, @NonNull TextView dialogTitle, @NonNull TextView ok,
      @NonNull ListView optionsList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogTitle = dialogTitle;
    this.ok = ok;
    this.optionsList = optionsList;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentEditListSelectPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentEditListSelectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // LayoutParams made by that parent, and any attaching happens below.
    View root = inflater.inflate(R.layout.dialogfragment_edit_list_select_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentEditListSelectPropertyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming that view. For example, if cancel is found but dialog_title is not, id holds
    // R.id.dialog_title when the exception is built.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.options_list;
      ListView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a MaxHeightFrameLayout, even after
      // all four children were found.
      return new DialogfragmentEditListSelectPropertyBinding((MaxHeightFrameLayout) rootView, cancel,
          dialogTitle, ok, optionsList);
    }
    // This is reached only through a break. getResourceName turns the int ID into its
    // "package:type/entry" name, so the message ends in something like
    // "<package>:id/dialog_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the recipients_view layout: a ConstraintLayout root with
 * from, to and CC rows and a show/hide toggle. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing view tree to bind. Both routes end in bind, which
 * looks up each child by id in a fixed order and builds the binding only when all seven are
 * present. Every field is final and set once, so callers read the views directly and use getRoot
 * to place the tree.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.RecipientTextView;

public final class RecipientsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ccsLabel;

  @NonNull
  public final RecyclerView emailCcsList;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final RecipientTextView fromValue;

  @NonNull
  public final TextView recipientsShowHideToggle;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final RecipientTextView toValue;

  /**
   * Private, so bind is the only place an instance is made, and every field was found before the
   * binding exists.
   */
  private RecipientsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ccsLabel,
      @NonNull RecyclerView emailCcsList, @NonNull TextView fromLabel,
      @NonNull RecipientTextView fromValue, @NonNull TextView recipientsShowHideToggle,
      @NonNull TextView toLabel, @NonNull RecipientTextView toValue) {
    this.rootView = rootView;
    this.ccsLabel = ccsLabel;
    this.emailCcsList = emailCcsList;
    this.fromLabel = fromLabel;
    this.fromValue = fromValue;
    this.recipientsShowHideToggle = recipientsShowHideToggle;
    this.toLabel = toLabel;
    this.toValue = toValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given, so the parent only supplies layout
    // params and attaching happens on the next line; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.recipients_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so breaking out of this labeled block leaves id naming the view
    // that was not found; e.g. if ccs_label is found but email_ccs_list is not, the message names
    // email_ccs_list.
    missingId: {
      id = R.id.ccs_label;
      TextView ccsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ccsLabel == null) {
        break missingId;
      }

      id = R.id.email_ccs_list;
      RecyclerView emailCcsList = ViewBindings.findChildViewById(rootView, id);
      if (emailCcsList == null) {
        break missingId;
      }

      id = R.id.from_label;
      TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.from_value;
      RecipientTextView fromValue = ViewBindings.findChildViewById(rootView, id);
      if (fromValue == null) {
        break missingId;
      }

      id = R.id.recipients_show_hide_toggle;
      TextView recipientsShowHideToggle = ViewBindings.findChildViewById(rootView, id);
      if (recipientsShowHideToggle == null) {
        break missingId;
      }

      id = R.id.to_label;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.to_value;
      RecipientTextView toValue = ViewBindings.findChildViewById(rootView, id);
      if (toValue == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException even after all seven lookups succeed.
      return new RecipientsViewBinding((ConstraintLayout) rootView, ccsLabel, emailCcsList,
          fromLabel, fromValue, recipientsShowHideToggle, toLabel, toValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

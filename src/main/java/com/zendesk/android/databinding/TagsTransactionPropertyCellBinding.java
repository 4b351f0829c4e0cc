/*
 * Binds the tags_transaction_property_cell layout, a LinearLayout root with an ErrorableTextView
 * label and two text views for tags to add and tags to remove. inflate inflates the layout and
 * hands the root to bind; bind checks property_label, tags_to_add and tags_to_remove in that order
 * and throws on the first one absent, so a returned binding has all three fields set.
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
import com.zendesk.android.ui.widget.ErrorableTextView;

public final class TagsTransactionPropertyCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorableTextView propertyLabel;

  @NonNull
  public final TextView tagsToAdd;

  @NonNull
  public final TextView tagsToRemove;

  private TagsTransactionPropertyCellBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorableTextView propertyLabel, @NonNull TextView tagsToAdd,
      @NonNull TextView tagsToRemove) {
    this.rootView = rootView;
    this.propertyLabel = propertyLabel;
    this.tagsToAdd = tagsToAdd;
    this.tagsToRemove = tagsToRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsTransactionPropertyCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; callers that need them use
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsTransactionPropertyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tags_transaction_property_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsTransactionPropertyCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.property_label;
      ErrorableTextView propertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (propertyLabel == null) {
        break missingId;
      }

      id = R.id.tags_to_add;
      TextView tagsToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tagsToAdd == null) {
        break missingId;
      }

      id = R.id.tags_to_remove;
      TextView tagsToRemove = ViewBindings.findChildViewById(rootView, id);
      if (tagsToRemove == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other root type fails here
      // with ClassCastException, after all three child lookups have succeeded.
      return new TagsTransactionPropertyCellBinding((LinearLayout) rootView, propertyLabel,
          tagsToAdd, tagsToRemove);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // like the id declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

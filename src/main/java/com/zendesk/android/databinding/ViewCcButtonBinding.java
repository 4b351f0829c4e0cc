/*
 * Adds the view_cc_button layout's views into a given parent and binds an add icon and two text
 * views, a count and a label. The parent serves as root, so inflate requires it and bind takes any
 * View without casting. bind checks the three ids in turn and throws on the first that is absent.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class ViewCcButtonBinding implements ViewBinding {
  /**
   * A plain View because it is the caller's parent container, not a root taken from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final TextView ccCount;

  @NonNull
  public final TextView ccsLabel;

  private ViewCcButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView addButton,
      @NonNull TextView ccCount, @NonNull TextView ccsLabel) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.ccCount = ccCount;
    this.ccsLabel = ccsLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCcButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message parent, since the views must be added straight into
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; bind then searches that same parent, which also
    // becomes the root.
    inflater.inflate(R.layout.view_cc_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCcButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it names the missing view: add_button
    // first, then cc_count, then ccs_label.
    missingId: {
      id = R.id.add_button;
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cc_count;
      TextView ccCount = ViewBindings.findChildViewById(rootView, id);
      if (ccCount == null) {
        break missingId;
      }

      id = R.id.ccs_label;
      TextView ccsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ccsLabel == null) {
        break missingId;
      }

      return new ViewCcButtonBinding(rootView, addButton, ccCount, ccsLabel);
    }
    // Only a break reaches here; the id is turned into its resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

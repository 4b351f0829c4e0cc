/*
 * Binds the submit icon and progress spinner that basic_submit_action_view_content places into a
 * caller-supplied parent. inflate adds the layout's views directly to that parent and then binds
 * the parent itself, so getRoot returns the parent rather than a separate layout root. bind looks
 * up each required child in a fixed order and fails on the first one absent, naming its id.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ProgressSpinner;

public final class BasicSubmitActionViewContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView submitIcon;

  @NonNull
  public final ProgressSpinner submittingSpinner;

  private BasicSubmitActionViewContentBinding(@NonNull View rootView,
      @NonNull AppCompatImageView submitIcon, @NonNull ProgressSpinner submittingSpinner) {
    this.rootView = rootView;
    this.submitIcon = submitIcon;
    this.submittingSpinner = submittingSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicSubmitActionViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, which
    // is why bind receives parent rather than the returned view.
    inflater.inflate(R.layout.basic_submit_action_view_content, parent);
    return bind(parent);
  }

  @NonNull
  public static BasicSubmitActionViewContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.submit_icon;
      AppCompatImageView submitIcon = ViewBindings.findChildViewById(rootView, id);
      if (submitIcon == null) {
        break missingId;
      }

      id = R.id.submitting_spinner;
      ProgressSpinner submittingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (submittingSpinner == null) {
        break missingId;
      }

      return new BasicSubmitActionViewContentBinding(rootView, submitIcon, submittingSpinner);
    }
    // id still holds the lookup that failed. For example, if submit_icon is found but
    // submitting_spinner is not, the message names submitting_spinner in the form
    // package:id/submitting_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

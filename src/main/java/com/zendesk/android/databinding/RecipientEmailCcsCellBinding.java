/*
 * Wraps the recipient email CC cell layout, whose root is itself a RecipientTextView. bind casts
 * that root once for rootView and once for emailCcValue, so both fields point to the same view and
 * no child lookup can fail.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.RecipientTextView;

public final class RecipientEmailCcsCellBinding implements ViewBinding {
  @NonNull
  private final RecipientTextView rootView;

  /**
   * Same object as rootView, exposed under this name for callers.
   */
  @NonNull
  public final RecipientTextView emailCcValue;

  private RecipientEmailCcsCellBinding(@NonNull RecipientTextView rootView,
      @NonNull RecipientTextView emailCcValue) {
    this.rootView = rootView;
    this.emailCcValue = emailCcValue;
  }

  @Override
  @NonNull
  public RecipientTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientEmailCcsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientEmailCcsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recipient_email_ccs_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientEmailCcsCellBinding bind(@NonNull View rootView) {
    // Besides this null check, the only failure is a ClassCastException when the root is not a
    // RecipientTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecipientTextView emailCcValue = (RecipientTextView) rootView;
    return new RecipientEmailCcsCellBinding((RecipientTextView) rootView, emailCcValue);
  }
}

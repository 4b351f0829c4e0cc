/*
 * Binds the apply_macro_action_view_content layout, whose children are merged into an existing
 * parent instead of sitting under a root of their own. inflate adds the layout's children straight
 * into the given parent and then binds against that parent. getRoot therefore returns the parent,
 * and bind finds the spinner and text view among its descendants. The parent passed to inflate is
 * modified in place, so it should be the container meant to host these children.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ProgressSpinner;

public final class ApplyMacroActionViewContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressSpinner applyMacroProgressSpinner;

  @NonNull
  public final TextView applyMacroTextView;

  private ApplyMacroActionViewContentBinding(@NonNull View rootView,
      @NonNull ProgressSpinner applyMacroProgressSpinner, @NonNull TextView applyMacroTextView) {
    this.rootView = rootView;
    this.applyMacroProgressSpinner = applyMacroProgressSpinner;
    this.applyMacroTextView = applyMacroTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload here because the content has no root view of its own, so a
   * parent is required and null is rejected up front.
   */
  @NonNull
  public static ApplyMacroActionViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent and returns parent, which is why
    // bind is given parent rather than the return value.
    inflater.inflate(R.layout.apply_macro_action_view_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ApplyMacroActionViewContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in a fixed order with the spinner first, so when both children are missing the
      // error names apply_macro_progress_spinner.
      id = R.id.apply_macro_progress_spinner;
      ProgressSpinner applyMacroProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (applyMacroProgressSpinner == null) {
        break missingId;
      }

      id = R.id.apply_macro_text_view;
      TextView applyMacroTextView = ViewBindings.findChildViewById(rootView, id);
      if (applyMacroTextView == null) {
        break missingId;
      }

      return new ApplyMacroActionViewContentBinding(rootView, applyMacroProgressSpinner,
          applyMacroTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

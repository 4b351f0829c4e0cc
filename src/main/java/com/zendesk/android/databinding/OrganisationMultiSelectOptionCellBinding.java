/*
 * Holds typed references to the title text and the check box of an organisation multi-select
 * option cell, rooted in a LinearLayoutCompat. The inflate overloads inflate the layout and pass
 * the root to bind, which looks up both children by ID and throws naming whichever is missing
 * first.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class OrganisationMultiSelectOptionCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final AppCompatCheckBox organisationCheckBox;

  private OrganisationMultiSelectOptionCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView optionTitle, @NonNull AppCompatCheckBox organisationCheckBox) {
    this.rootView = rootView;
    this.optionTitle = optionTitle;
    this.organisationCheckBox = organisationCheckBox;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no parent-derived layout params.
   */
  @NonNull
  public static OrganisationMultiSelectOptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganisationMultiSelectOptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below rather than by the inflater; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.organisation_multi_select_option_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganisationMultiSelectOptionCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error below.
    int id;
    // The title is checked before the check box, so if both are missing the error names the
    // title's ID.
    missingId: {
      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.organisation_check_box;
      AppCompatCheckBox organisationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (organisationCheckBox == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new OrganisationMultiSelectOptionCellBinding((LinearLayoutCompat) rootView, optionTitle,
          organisationCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of an organization property cell: the ConstraintLayout root,
 * a label text, a value text and a divider view. bind takes the root itself as the cell field and
 * finds the other three children by ID, throwing with the resource name of the first one missing.
 * Both inflate overloads finish in bind.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class OrganizationPropertyCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final ConstraintLayout orgPropertyCell;

  @NonNull
  public final TextView orgPropertyCellLabel;

  @NonNull
  public final TextView orgPropertyCellValue;

  @NonNull
  public final View userPropertyCategoryDivider;

  private OrganizationPropertyCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orgPropertyCell, @NonNull TextView orgPropertyCellLabel,
      @NonNull TextView orgPropertyCellValue, @NonNull View userPropertyCategoryDivider) {
    this.rootView = rootView;
    this.orgPropertyCell = orgPropertyCell;
    this.orgPropertyCellLabel = orgPropertyCellLabel;
    this.orgPropertyCellValue = orgPropertyCellValue;
    this.userPropertyCategoryDivider = userPropertyCategoryDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationPropertyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationPropertyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflating, so parent must not be
    // null then.
    View root = inflater.inflate(R.layout.organization_property_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationPropertyCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // No ID lookup for the cell, because the root view is the cell. This cast cannot fail the
      // missing-view check, but it throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout orgPropertyCell = (ConstraintLayout) rootView;

      id = R.id.org_property_cell_label;
      TextView orgPropertyCellLabel = ViewBindings.findChildViewById(rootView, id);
      if (orgPropertyCellLabel == null) {
        break missingId;
      }

      id = R.id.org_property_cell_value;
      TextView orgPropertyCellValue = ViewBindings.findChildViewById(rootView, id);
      if (orgPropertyCellValue == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view with this ID satisfies the lookup.
      id = R.id.user_property_category_divider;
      View userPropertyCategoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (userPropertyCategoryDivider == null) {
        break missingId;
      }

      return new OrganizationPropertyCellBinding((ConstraintLayout) rootView, orgPropertyCell,
          orgPropertyCellLabel, orgPropertyCellValue, userPropertyCategoryDivider);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the title, cancel and OK texts and the options list of an organisation
 * multi-select dialog, whose root is a MaxHeightFrameLayout. Inflating goes through bind, which
 * looks up the four children by ID in order. It either returns a binding with all of them set or
 * throws naming the first one not found.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.MaxHeightFrameLayout;

public final class OrganisationMultiSelectOptionDialogBinding implements ViewBinding {
  @NonNull
  private final MaxHeightFrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final RecyclerView optionsList;

  private OrganisationMultiSelectOptionDialogBinding(@NonNull MaxHeightFrameLayout rootView,
      @NonNull TextView cancel, @NonNull TextView dialogTitle, @NonNull TextView okButton,
      @NonNull RecyclerView optionsList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogTitle = dialogTitle;
    this.okButton = okButton;
    this.optionsList = optionsList;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static OrganisationMultiSelectOptionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganisationMultiSelectOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The root is attached by the addView
    // below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.organisation_multi_select_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganisationMultiSelectOptionDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error below.
    int id;
    // Lookup order is cancel, title, OK, list; a layout lacking both the OK button and the list
    // fails naming the OK button's ID.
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

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.options_list;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a MaxHeightFrameLayout.
      return new OrganisationMultiSelectOptionDialogBinding((MaxHeightFrameLayout) rootView, cancel,
          dialogTitle, okButton, optionsList);
    }
    // getResourceName turns the saved numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

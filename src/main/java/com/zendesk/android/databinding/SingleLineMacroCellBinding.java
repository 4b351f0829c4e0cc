/*
 * Binds the single-line macro cell layout, a LinearLayout root holding a folder icon, a macro icon
 * and a name label, to typed view references. inflate builds the tree and passes it to bind. bind
 * resolves each child by ID and fails fast with the missing resource name if any child is absent.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class SingleLineMacroCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView macroFolderIcon;

  @NonNull
  public final AppCompatImageView macroIcon;

  /**
   * Not a separate child. bind assigns the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout macroListItemContainer;

  @NonNull
  public final TextView macroName;

  private SingleLineMacroCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView macroFolderIcon, @NonNull AppCompatImageView macroIcon,
      @NonNull LinearLayout macroListItemContainer, @NonNull TextView macroName) {
    this.rootView = rootView;
    this.macroFolderIcon = macroFolderIcon;
    this.macroIcon = macroIcon;
    this.macroListItemContainer = macroListItemContainer;
    this.macroName = macroName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineMacroCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineMacroCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is added by hand when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.single_line_macro_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineMacroCellBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception after the labeled block reports the first ID
    // that failed. For example, if the folder icon is found but the macro icon is not, the message
    // names macro_icon.
    int id;
    missingId: {
      id = R.id.macro_folder_icon;
      AppCompatImageView macroFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (macroFolderIcon == null) {
        break missingId;
      }

      id = R.id.macro_icon;
      AppCompatImageView macroIcon = ViewBindings.findChildViewById(rootView, id);
      if (macroIcon == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot break out of the block. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view exception.
      LinearLayout macroListItemContainer = (LinearLayout) rootView;

      id = R.id.macro_name;
      TextView macroName = ViewBindings.findChildViewById(rootView, id);
      if (macroName == null) {
        break missingId;
      }

      return new SingleLineMacroCellBinding((LinearLayout) rootView, macroFolderIcon, macroIcon,
          macroListItemContainer, macroName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

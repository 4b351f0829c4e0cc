/*
 * Gathers the views of the multi_line_macro_cell layout into one object with typed fields, so
 * callers reach the breadcrumb text, both icons and the name without their own lookups. The first
 * inflate overload delegates to the second, which builds the view tree and hands its root to bind.
 * Callers that already hold the tree call bind directly. Only bind calls the private constructor,
 * and each field is set once there and never changes.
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

public final class MultiLineMacroCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView macroBreadcrumbs;

  @NonNull
  public final AppCompatImageView macroFolderIcon;

  @NonNull
  public final AppCompatImageView macroIcon;

  /**
   * Holds the same object as rootView, not a separate child: bind fills it by casting the root, so
   * layout changes to the row container affect both fields.
   */
  @NonNull
  public final LinearLayout macroListItemContainer;

  @NonNull
  public final TextView macroName;

  private MultiLineMacroCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView macroBreadcrumbs, @NonNull AppCompatImageView macroFolderIcon,
      @NonNull AppCompatImageView macroIcon, @NonNull LinearLayout macroListItemContainer,
      @NonNull TextView macroName) {
    this.rootView = rootView;
    this.macroBreadcrumbs = macroBreadcrumbs;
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
  public static MultiLineMacroCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent forced to false, so parent only supplies layout
   * params, and the root is then added by hand. When attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static MultiLineMacroCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_line_macro_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLineMacroCellBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the labeled block is left, id still names
    // the missing view. For example, with breadcrumbs and folder icon present but macro_icon
    // absent, id holds R.id.macro_icon and the message names that view.
    int id;
    missingId: {
      id = R.id.macro_breadcrumbs;
      TextView macroBreadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (macroBreadcrumbs == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after the first three lookups succeed.
      LinearLayout macroListItemContainer = (LinearLayout) rootView;

      id = R.id.macro_name;
      TextView macroName = ViewBindings.findChildViewById(rootView, id);
      if (macroName == null) {
        break missingId;
      }

      return new MultiLineMacroCellBinding((LinearLayout) rootView, macroBreadcrumbs,
          macroFolderIcon, macroIcon, macroListItemContainer, macroName);
    }
    // Turns the numeric id into its resource name so the exception message shows the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

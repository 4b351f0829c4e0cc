/*
 * Adds the view_empty_state layout's views into a caller-supplied parent and binds five of them:
 * an action button, a body text, an image, a Space used as a margin, and a title. The parent
 * becomes the root, so inflate rejects a null parent and bind stores any View as root without a
 * cast. bind checks the ids in a fixed order and throws on the first one it cannot find.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class ViewEmptyStateBinding implements ViewBinding {
  /**
   * A plain View because it holds the caller's parent container, which can be of any type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton viewEmptyStateAction;

  @NonNull
  public final TextView viewEmptyStateBody;

  @NonNull
  public final AppCompatImageView viewEmptyStateImage;

  @NonNull
  public final Space viewEmptyStateMargin;

  @NonNull
  public final TextView viewEmptyStateTitle;

  private ViewEmptyStateBinding(@NonNull View rootView,
      @NonNull AppCompatButton viewEmptyStateAction, @NonNull TextView viewEmptyStateBody,
      @NonNull AppCompatImageView viewEmptyStateImage, @NonNull Space viewEmptyStateMargin,
      @NonNull TextView viewEmptyStateTitle) {
    this.rootView = rootView;
    this.viewEmptyStateAction = viewEmptyStateAction;
    this.viewEmptyStateBody = viewEmptyStateBody;
    this.viewEmptyStateImage = viewEmptyStateImage;
    this.viewEmptyStateMargin = viewEmptyStateMargin;
    this.viewEmptyStateTitle = viewEmptyStateTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views go straight into parent, so a null parent is rejected with the message parent
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the new views become parent's
    // children and bind is pointed at parent instead of a fresh root.
    inflater.inflate(R.layout.view_empty_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves the first missing id in it; the order is
    // action, body, image, margin, title. With no image view present, for instance, the margin and
    // title are never checked.
    missingId: {
      id = R.id.view_empty_state_action;
      AppCompatButton viewEmptyStateAction = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyStateAction == null) {
        break missingId;
      }

      id = R.id.view_empty_state_body;
      TextView viewEmptyStateBody = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyStateBody == null) {
        break missingId;
      }

      id = R.id.view_empty_state_image;
      AppCompatImageView viewEmptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyStateImage == null) {
        break missingId;
      }

      id = R.id.view_empty_state_margin;
      Space viewEmptyStateMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyStateMargin == null) {
        break missingId;
      }

      id = R.id.view_empty_state_title;
      TextView viewEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyStateTitle == null) {
        break missingId;
      }

      // All five views must be present for the binding to be built, so none of its fields is ever
      // null.
      return new ViewEmptyStateBinding(rootView, viewEmptyStateAction, viewEmptyStateBody,
          viewEmptyStateImage, viewEmptyStateMargin, viewEmptyStateTitle);
    }
    // Reached only by a break; the id is turned into its resource name so the error identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

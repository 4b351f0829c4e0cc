/*
 * Binds a LinearLayout holding two TextView children, a title and a subtitle. Both inflate
 * overloads hand the inflated root to bind, which looks up the subtitle first and then the title.
 * The object is built only when both are found. Otherwise the first absent id is reported by
 * resource name in a NullPointerException.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

/// LayoutRelatedInformationToolbarBinding is a generated view binding class that provides direct
/// access to the views defined in the layout_related_information_toolbar.xml layout.
///
public final class LayoutRelatedInformationToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and relatedInformationToolbarTitle are both plain TextView, so only their ids tell
   * them apart. bind assigns each one from its own id.
   */
  @NonNull
  public final TextView relatedInformationToolbarSubtitle;

  @NonNull
  public final TextView relatedInformationToolbarTitle;

  private LayoutRelatedInformationToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView relatedInformationToolbarSubtitle,
      @NonNull TextView relatedInformationToolbarTitle) {
    this.rootView = rootView;
    this.relatedInformationToolbarSubtitle = relatedInformationToolbarSubtitle;
    this.relatedInformationToolbarTitle = relatedInformationToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static LayoutRelatedInformationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attaching is done by addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutRelatedInformationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_related_information_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedInformationToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The subtitle is checked before the title, so when both are missing the message names
    // related_information_toolbar_subtitle.
    missingId: {
      id = R.id.related_information_toolbar_subtitle;
      TextView relatedInformationToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedInformationToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.related_information_toolbar_title;
      TextView relatedInformationToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedInformationToolbarTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both TextViews are found, so a root of another type
      // throws ClassCastException rather than a missing-id error.
      return new LayoutRelatedInformationToolbarBinding((LinearLayout) rootView,
          relatedInformationToolbarSubtitle, relatedInformationToolbarTitle);
    }
    // id here is the subtitle or title id, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

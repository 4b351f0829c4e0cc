/*
 * Binds the licences screen. inflate builds R.layout.activity_licences, and bind requires a
 * TextView with ID licence_textview under a LinearLayout root. getRoot and the public rootView
 * field both return that root.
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

public final class ActivityLicencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView licenceTextview;

  /**
   * Same object that getRoot returns; bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityLicencesBinding(@NonNull LinearLayout root, @NonNull TextView licenceTextview,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.licenceTextview = licenceTextview;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLicencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_licences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicencesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.licence_textview;
      TextView licenceTextview = ViewBindings.findChildViewById(rootView, id);
      if (licenceTextview == null) {
        break missingId;
      }

      // The cast comes after the text view lookup, so a missing text view is reported before a
      // wrong root type would raise ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityLicencesBinding((LinearLayout) rootView, licenceTextview, rootView_);
    }
    // Reached only when licence_textview was not found, because that lookup is the only break, so
    // the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

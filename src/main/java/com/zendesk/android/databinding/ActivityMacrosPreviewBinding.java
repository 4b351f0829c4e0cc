/*
 * Binds the macro preview layout. inflate builds R.layout.activity_macros_preview, and bind
 * requires one StatefulRecyclerView with ID properties_list under a LinearLayout root. getRoot and
 * the public rootView field return the same root.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public final class ActivityMacrosPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final StatefulRecyclerView propertiesList;

  /**
   * Filled by casting the root in bind, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityMacrosPreviewBinding(@NonNull LinearLayout root,
      @NonNull StatefulRecyclerView propertiesList, @NonNull LinearLayout rootView) {
    this.root = root;
    this.propertiesList = propertiesList;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMacrosPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMacrosPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_macros_preview, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMacrosPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.properties_list;
      // Returns null when no view under the root has this ID. A view with this ID but of another
      // class throws ClassCastException at this assignment.
      StatefulRecyclerView propertiesList = ViewBindings.findChildViewById(rootView, id);
      if (propertiesList == null) {
        break missingId;
      }

      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityMacrosPreviewBinding((LinearLayout) rootView, propertiesList, rootView_);
    }
    // properties_list is the only lookup that can break out, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

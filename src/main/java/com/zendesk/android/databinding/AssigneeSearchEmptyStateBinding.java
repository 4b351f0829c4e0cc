/*
 * Binds the assignee_search_empty_state layout, exposing only its LinearLayout root.
 * AssigneesRootLevelBinding also calls bind on the view it finds under the empty_state id, so bind
 * has to accept a view inflated elsewhere, not only by this class's inflate.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;

public final class AssigneeSearchEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AssigneeSearchEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssigneeSearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssigneeSearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assignee_search_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssigneeSearchEmptyStateBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null view and a root that is not a LinearLayout are the only
    // ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AssigneeSearchEmptyStateBinding((LinearLayout) rootView);
  }
}

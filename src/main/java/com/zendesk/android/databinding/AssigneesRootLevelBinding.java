/*
 * Binds the assignees_root_level layout: a RootLevelAssigneesView root holding a
 * StatefulRecyclerView and an empty-state block bound through AssigneeSearchEmptyStateBinding.
 * bind first resolves assignee_list, then finds the empty_state view and hands it to that nested
 * binding. The included layout's root must therefore be a LinearLayout, or the nested cast fails.
 * The nested binding is kept as a field, so callers reach its root without another lookup.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.assignee.RootLevelAssigneesView;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public final class AssigneesRootLevelBinding implements ViewBinding {
  @NonNull
  private final RootLevelAssigneesView rootView;

  @NonNull
  public final StatefulRecyclerView assigneeList;

  @NonNull
  public final AssigneeSearchEmptyStateBinding emptyState;

  private AssigneesRootLevelBinding(@NonNull RootLevelAssigneesView rootView,
      @NonNull StatefulRecyclerView assigneeList,
      @NonNull AssigneeSearchEmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.assigneeList = assigneeList;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public RootLevelAssigneesView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssigneesRootLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssigneesRootLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assignees_root_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssigneesRootLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.assignee_list;
      StatefulRecyclerView assigneeList = ViewBindings.findChildViewById(rootView, id);
      if (assigneeList == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // Found as a plain View because typed access comes from the nested binding below, not from
      // this class.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates unchanged. That binding checks no child ids,
      // so it can fail only on a null view or a wrong root type.
      AssigneeSearchEmptyStateBinding binding_emptyState = AssigneeSearchEmptyStateBinding.bind(emptyState);

      return new AssigneesRootLevelBinding((RootLevelAssigneesView) rootView, assigneeList,
          binding_emptyState);
    }
    // If the list was found but empty_state is missing, id holds R.id.empty_state and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

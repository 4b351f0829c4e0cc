/*
 * Connects RootLevelAssigneesView to its layout: required views go into the view's fields, the
 * clear and search-cell views get click handlers, and the search hint string is read from
 * resources. unbind reverses this once, nulling the fields and removing both click listeners.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public class RootLevelAssigneesView_ViewBinding implements Unbinder {
  private RootLevelAssigneesView target;

  private View view7f090102;

  private View view7f0903f7;

  public RootLevelAssigneesView_ViewBinding(RootLevelAssigneesView target) {
    this(target, target);
  }

  public RootLevelAssigneesView_ViewBinding(final RootLevelAssigneesView target, View source) {
    this.target = target;

    View view;
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchBox'", EditText.class);
    target.assigneeList = Utils.findRequiredViewAsType(source, R.id.assignee_list, "field 'assigneeList'", StatefulRecyclerView.class);
    // This one view backs a field and two handlers, so its single listener below runs both in
    // sequence.
    view = Utils.findRequiredView(source, R.id.clear_filter, "field 'clearFilterButton', method 'focusSearchBox', and method 'clearFilter'");
    target.clearFilterButton = view;
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Order matters here: focus and keyboard come first, then the text is cleared, which also
        // resets the adapter filter through the view's text watcher.
        target.focusSearchBox();
        target.clearFilter();
      }
    });
    target.emptyState = Utils.findRequiredView(source, R.id.empty_state, "field 'emptyState'");
    view = Utils.findRequiredView(source, R.id.search_cell, "method 'focusSearchBox'");
    view7f0903f7 = view;
    // This is a debouncing listener, so rapid repeated taps are collapsed instead of each calling
    // focusSearchBox.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusSearchBox();
      }
    });
    Context context = source.getContext();
    // The hint is read at bind time, so onFinishInflate can apply it right after binding.
    target.searchTextHint = context.getResources().getString(R.string.ticket_property_editor_assignee_search_hint);
  }

  @Override
  public void unbind() {
    RootLevelAssigneesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBox = null;
    target.assigneeList = null;
    target.clearFilterButton = null;
    target.emptyState = null;

    // Removing the listeners drops their references to the target view.
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
  }
}

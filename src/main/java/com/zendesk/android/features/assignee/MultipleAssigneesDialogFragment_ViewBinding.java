/*
 * Butter Knife binding for MultipleAssigneesDialogFragment, built on top of the parent dialog
 * binding. The constructor wires click handlers on the clear-filter and search-cell views and
 * copies three integer resources into the fragment. unbind() removes the handlers and drops the
 * references.
 */
package com.zendesk.android.features.assignee;

import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment_ViewBinding;

public final class MultipleAssigneesDialogFragment_ViewBinding extends EditPropertyDialogFragment_ViewBinding {
  private MultipleAssigneesDialogFragment target;

  private View clearFilterView;

  private View searchCellView;

  public MultipleAssigneesDialogFragment_ViewBinding(
      final MultipleAssigneesDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails, with the quoted method names in its message, if R.id.clear_filter is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.clear_filter, "method 'clearSearchFilter$app_playStoreRelease' and method 'focusSearchBox$app_playStoreRelease'");
    clearFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clearing runs first, and the search box is focused afterwards.
        target.clearSearchFilter$app_playStoreRelease(p0);
        target.focusSearchBox$app_playStoreRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cell, "method 'focusSearchBox$app_playStoreRelease'");
    searchCellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusSearchBox$app_playStoreRelease();
      }
    });

    Resources res = source.getContext().getResources();
    // These values are read once, at bind time, from the source view's resources.
    target.sectionAlphaAnimationDuration = res.getInteger(R.integer.property_selected_items_alpha_anim_duration);
    target.loadingAlphaAnimationDuration = res.getInteger(R.integer.property_search_spinner_alpha_anim_duration);
    target.searchFilterDebounce = res.getInteger(R.integer.network_autocomplete_search_buffer);
  }

  @Override
  public void unbind() {
    // A second unbind() throws, because target is cleared here and serves as the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clearFilterView.setOnClickListener(null);
    clearFilterView = null;
    searchCellView.setOnClickListener(null);
    searchCellView = null;

    // Parent bindings are released last, after this class's own views.
    super.unbind();
  }
}

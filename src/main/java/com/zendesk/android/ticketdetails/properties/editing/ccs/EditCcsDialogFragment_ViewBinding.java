/*
 * Binds the CC editing dialog fragment to its layout and resources after the parent binding has
 * run. The constructor looks up each required view by id and stores it in the fragment's fields.
 * Three of those views also get debounced click listeners that call back into the fragment. It
 * then reads the integer and string resources the fragment needs. `unbind` reverses this by
 * clearing the fields and listeners, and it can run only once per binding.
 */
package com.zendesk.android.ticketdetails.properties.editing.ccs;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment_ViewBinding;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public class EditCcsDialogFragment_ViewBinding extends EditPropertyDialogFragment_ViewBinding {
  /**
   * Kept so `unbind` can clear the fragment's fields. It is set to null there, which also marks
   * this binding as already unbound.
   */
  private EditCcsDialogFragment target;

  /**
   * Views that carry a click listener are kept separately so `unbind` can detach their listeners
   * after the fragment's fields are cleared.
   */
  private View clearFilterView;
  private View searchCellView;
  private View ccMeButtonView;

  public EditCcsDialogFragment_ViewBinding(final EditCcsDialogFragment target, View source) {
    // The parent binding runs first and binds the views and fields it declares for the shared
    // property dialog.
    super(target, source);

    this.target = target;

    // The quoted text names the field in the error Butter Knife raises when the id is missing from
    // the layout or the view has the wrong type.
    target.ccChipsList = Utils.findRequiredViewAsType(source, R.id.chips_list, "field 'ccChipsList'", StatefulRecyclerView.class);
    target.searchResultsList = Utils.findRequiredViewAsType(source, R.id.search_results_list, "field 'searchResultsList'", RecyclerView.class);
    target.chipsEmptyState = Utils.findRequiredView(source, R.id.empty_state, "field 'chipsEmptyState'");
    target.noNetworkConnectionState = Utils.findRequiredView(source, R.id.ccs_no_network_connection_state, "field 'noNetworkConnectionState'");
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    target.searchLoading = Utils.findRequiredViewAsType(source, R.id.search_loading, "field 'searchLoading'", ProgressBar.class);
    target.ccChipsListContainer = Utils.findRequiredView(source, R.id.chips_list_container, "field 'ccChipsListContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.clear_filter, "field 'clearFilter', method 'clearSearchFilter', and method 'focusSearchBox'");
    target.clearFilter = view;
    clearFilterView = view;
    // A click first clears the filter and then returns focus to the search box. If the two calls
    // were swapped, focus would land before the filter text is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchFilter(p0);
        target.focusSearchBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cell, "field 'searchCell' and method 'focusSearchBox'");
    target.searchCell = view;
    searchCellView = view;
    // The whole search cell acts as a tap target that focuses the search box.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusSearchBox();
      }
    });
    target.searchCellDivider = Utils.findRequiredView(source, R.id.search_cell_divider, "field 'searchCellDivider'");
    target.cancelButton = Utils.findRequiredView(source, R.id.cancel, "field 'cancelButton'");
    target.okButton = Utils.findRequiredView(source, R.id.ok, "field 'okButton'");
    target.coordinatorLayout = Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    // The view is fetched as a plain `View` and then cast, so the same object can serve both as
    // the `TextView` field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.add_self_as_collaborator_button, "field 'ccMeButton' and method 'ccCurrentUser'");
    target.ccMeButton = Utils.castView(view, R.id.add_self_as_collaborator_button, "field 'ccMeButton'", TextView.class);
    ccMeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ccCurrentUser();
      }
    });

    // Resource values are read once, at bind time, from the context of the bound view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.spinnerAlphaAnimDuration = res.getInteger(R.integer.property_search_spinner_alpha_anim_duration);
    target.searchFilterBuffer = res.getInteger(R.integer.network_autocomplete_search_buffer);
    target.chipsListAlphaAnimDuration = res.getInteger(R.integer.property_selected_items_alpha_anim_duration);
    target.maxCcs = res.getInteger(R.integer.max_ccs_allowed);
    target.searchTextHint = res.getString(R.string.cc_search_hint);
  }

  @Override
  public void unbind() {
    EditCcsDialogFragment target = this.target;
    // A second `unbind` call finds `target` already null and throws, so each binding can be torn
    // down only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ccChipsList = null;
    target.searchResultsList = null;
    target.chipsEmptyState = null;
    target.noNetworkConnectionState = null;
    target.searchEditText = null;
    target.searchLoading = null;
    target.ccChipsListContainer = null;
    target.clearFilter = null;
    target.searchCell = null;
    target.searchCellDivider = null;
    target.cancelButton = null;
    target.okButton = null;
    target.coordinatorLayout = null;
    target.ccMeButton = null;

    // Detaching the listeners stops these views from holding callbacks that reach the fragment
    // after unbinding.
    clearFilterView.setOnClickListener(null);
    clearFilterView = null;
    searchCellView.setOnClickListener(null);
    searchCellView = null;
    ccMeButtonView.setOnClickListener(null);
    ccMeButtonView = null;

    // The parent's bindings are cleared last, after this class has released its own.
    super.unbind();
  }
}

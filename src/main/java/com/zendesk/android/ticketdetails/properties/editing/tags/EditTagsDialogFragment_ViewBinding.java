/*
 * Binds the edit-tags dialog's views, click handlers and resource values onto an
 * EditTagsDialogFragment, layered over the base property-dialog binding, and undoes that on
 * unbind. The constructor first lets the superclass bind its own share, then fills the fragment's
 * fields from the source view, attaches debounced click listeners to three views and copies
 * integer and string resources into fields. unbind clears this subclass's fields and listeners
 * before handing over to the superclass, and it can run only once per instance.
 */
package com.zendesk.android.ticketdetails.properties.editing.tags;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment_ViewBinding;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public class EditTagsDialogFragment_ViewBinding extends EditPropertyDialogFragment_ViewBinding {
  /**
   * Held so unbind can reach the fragment's fields; it is set to null on the first unbind, which
   * marks this binding as spent.
   */
  private EditTagsDialogFragment target;

  /**
   * This and the next two view references exist so unbind can detach the click listeners set in
   * the constructor; the ok view has no matching fragment field at all.
   */
  private View viewClearFilter;

  private View viewSearchCell;

  private View viewOk;

  public EditTagsDialogFragment_ViewBinding(final EditTagsDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout, and the quoted text names
    // the field in the error, so a layout change breaks binding at once rather than later.
    target.tagsChipsList = Utils.findRequiredViewAsType(source, R.id.chips_list, "field 'tagsChipsList'", StatefulRecyclerView.class);
    target.searchResultsList = Utils.findRequiredViewAsType(source, R.id.search_results_list, "field 'searchResultsList'", RecyclerView.class);
    target.chipsEmptyState = Utils.findRequiredView(source, R.id.empty_state, "field 'chipsEmptyState'");
    target.noNetworkConnectionState = Utils.findRequiredView(source, R.id.tags_no_network_connection_state, "field 'noNetworkConnectionState'");
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    target.searchLoading = Utils.findRequiredViewAsType(source, R.id.search_loading, "field 'searchLoading'", ProgressBar.class);
    target.chipsListContainer = Utils.findRequiredView(source, R.id.chips_list_container, "field 'chipsListContainer'");
    view = Utils.findRequiredView(source, R.id.clear_filter, "field 'clearFilter', method 'clearSearchFilter', and method 'focusSearchBox'");
    target.clearFilter = view;
    viewClearFilter = view;
    // Debounced so rapid repeated taps fire once; the filter is cleared first and focus then
    // returns to the search box.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchFilter(p0);
        target.focusSearchBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cell, "field 'searchCell' and method 'focusSearchBox'");
    target.searchCell = view;
    viewSearchCell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusSearchBox();
      }
    });
    target.searchCellDivider = Utils.findRequiredView(source, R.id.search_cell_divider, "field 'searchCellDivider'");
    target.cancelButton = Utils.findRequiredView(source, R.id.cancel, "field 'cancelButton'");
    // The ok button is looked up only to attach confirm, so nothing on the fragment refers to it.
    view = Utils.findRequiredView(source, R.id.ok, "method 'confirm'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // Resource values are read once here and kept on the fragment as plain values.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.spinnerAlphaAnimDuration = res.getInteger(R.integer.property_search_spinner_alpha_anim_duration);
    target.searchFilterBuffer = res.getInteger(R.integer.network_autocomplete_search_buffer);
    target.chipsListAlphaAnimDuration = res.getInteger(R.integer.property_selected_items_alpha_anim_duration);
    target.searchTextHint = res.getString(R.string.tag_search_hint);
  }

  @Override
  public void unbind() {
    EditTagsDialogFragment target = this.target;
    // A second unbind fails fast because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagsChipsList = null;
    target.searchResultsList = null;
    target.chipsEmptyState = null;
    target.noNetworkConnectionState = null;
    target.searchEditText = null;
    target.searchLoading = null;
    target.chipsListContainer = null;
    target.clearFilter = null;
    target.searchCell = null;
    target.searchCellDivider = null;
    target.cancelButton = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment.
    viewClearFilter.setOnClickListener(null);
    viewClearFilter = null;
    viewSearchCell.setOnClickListener(null);
    viewSearchCell = null;
    viewOk.setOnClickListener(null);
    viewOk = null;

    // The superclass unbinds last, the reverse of the constructor, where it bound first.
    super.unbind();
  }
}

/*
 * Binds an EditMacroTagsDialogFragment's search box, tag pager, tab strip, clear button and
 * spinner after the parent binding has bound its own views. The constructor finds each view by id
 * in source and assigns it to the fragment. It attaches debounced click listeners that call
 * clearSearchFilter and confirm, and reads two integers and a hint string from resources. unbind
 * undoes this: it nulls the fields, detaches both listeners and then lets the parent unbind, and
 * it can run only once per binding.
 */
package com.zendesk.android.ticketdetails.properties.editing.tags;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment_ViewBinding;
import com.zendesk.android.ui.widget.ViewPager;

public class EditMacroTagsDialogFragment_ViewBinding extends EditPropertyDialogFragment_ViewBinding {
  private EditMacroTagsDialogFragment target;

  /**
   * Kept only so unbind can remove the clear-filter click listener.
   */
  private View view7f090102;

  /**
   * Holds the OK view for the same reason; the fragment has no field for it.
   */
  private View view7f09030b;

  public EditMacroTagsDialogFragment_ViewBinding(final EditMacroTagsDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws when the layout lacks the id or the view has another type, so a
    // broken layout fails at bind time rather than later.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    target.transactionTagsViewPager = Utils.findRequiredViewAsType(source, R.id.transaction_tags_view_pager, "field 'transactionTagsViewPager'", ViewPager.class);
    target.transactionTagsTabLayout = Utils.findRequiredViewAsType(source, R.id.transaction_tags_tab_layout, "field 'transactionTagsTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_filter, "field 'clearFilter' and method 'clearSearchFilter'");
    target.clearFilter = view;
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchFilter(p0);
      }
    });
    target.searchLoading = Utils.findRequiredViewAsType(source, R.id.search_loading, "field 'searchLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ok, "method 'confirm'");
    view7f09030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.spinnerAlphaAnimDuration = res.getInteger(R.integer.property_search_spinner_alpha_anim_duration);
    target.searchFilterBuffer = res.getInteger(R.integer.network_autocomplete_search_buffer);
    target.searchTextHint = res.getString(R.string.tag_search_hint);
  }

  @Override
  public void unbind() {
    EditMacroTagsDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.transactionTagsViewPager = null;
    target.transactionTagsTabLayout = null;
    target.clearFilter = null;
    target.searchLoading = null;

    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;

    super.unbind();
  }
}

/*
 * Fills a TagsTransactionView's search list, chip container, empty-state and chip-list fields and
 * its fade duration from the view's own hierarchy and resources, and nulls the view fields on
 * unbind.
 */
package com.zendesk.android.ticketdetails.properties.editing.tags;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public class TagsTransactionView_ViewBinding implements Unbinder {
  private TagsTransactionView target;

  public TagsTransactionView_ViewBinding(TagsTransactionView target) {
    // The view binds against itself, so it is both the target and the root of the lookups.
    this(target, target);
  }

  public TagsTransactionView_ViewBinding(TagsTransactionView target, View source) {
    this.target = target;

    target.searchResultsList = Utils.findRequiredViewAsType(source, R.id.search_results_list, "field 'searchResultsList'", RecyclerView.class);
    target.chipsListContainer = Utils.findRequiredView(source, R.id.chips_list_container, "field 'chipsListContainer'");
    target.chipsEmptyState = Utils.findRequiredView(source, R.id.empty_state, "field 'chipsEmptyState'");
    // Each lookup throws if its id is missing beneath source.
    target.tagsChipsList = Utils.findRequiredViewAsType(source, R.id.chips_list, "field 'tagsChipsList'", StatefulRecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // Read once at bind time into a plain int.
    target.chipsListAlphaAnimDuration = res.getInteger(R.integer.property_selected_items_alpha_anim_duration);
  }

  @Override
  public void unbind() {
    TagsTransactionView target = this.target;
    // A second call throws because target is nulled on the first; the duration field is left as
    // is, since it holds no view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultsList = null;
    target.chipsListContainer = null;
    target.chipsEmptyState = null;
    target.tagsChipsList = null;
  }
}

/*
 * ButterKnife binding for MacroTagsViewHolder. After the inherited property fields are bound, it
 * finds the tags-to-add and tags-to-remove TextViews, and unbind() nulls both before handing over
 * to the parent.
 */
package com.zendesk.android.macros;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.TicketPropertiesListAdapter$PropertyViewHolder_ViewBinding;

public class MacroPreviewPropertiesListAdapter$MacroTagsViewHolder_ViewBinding extends
    TicketPropertiesListAdapter$PropertyViewHolder_ViewBinding {
  private MacroPreviewPropertiesListAdapter.MacroTagsViewHolder target;

  public MacroPreviewPropertiesListAdapter$MacroTagsViewHolder_ViewBinding(
      MacroPreviewPropertiesListAdapter.MacroTagsViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups must succeed. A missing or wrongly typed view makes this constructor throw.
    target.tagsToAdd = Utils.findRequiredViewAsType(source, R.id.tags_to_add, "field 'tagsToAdd'", TextView.class);
    target.tagsToRemove = Utils.findRequiredViewAsType(source, R.id.tags_to_remove, "field 'tagsToRemove'", TextView.class);
  }

  @Override
  public void unbind() {
    MacroPreviewPropertiesListAdapter.MacroTagsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind() throw at the check above.
    this.target = null;

    target.tagsToAdd = null;
    target.tagsToRemove = null;

    super.unbind();
  }
}

/*
 * Finds a group row's title text and checkbox inside the row view and assigns them to its view
 * holder. unbind sets both fields to null and throws if the binding was already cleared.
 */
package com.zendesk.android.settings.groupnotificationselection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class GroupSelectionListAdapter$GroupsSelectionItemViewHolder_ViewBinding implements Unbinder {
  private GroupSelectionListAdapter.GroupsSelectionItemViewHolder target;

  public GroupSelectionListAdapter$GroupsSelectionItemViewHolder_ViewBinding(GroupSelectionListAdapter.GroupsSelectionItemViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails if the id is missing from the row layout or the view has the wrong
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.view_config_list_cell_title, "field 'title'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.view_config_list_cell_checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    GroupSelectionListAdapter.GroupsSelectionItemViewHolder target = this.target;
    // A repeated unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.checkBox = null;
  }
}

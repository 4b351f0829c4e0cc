/*
 * Binds GroupSelectionActivity's toolbar, title and group list by looking each up by id in the
 * source view, and reads its title format string. unbind clears the view fields so the activity no
 * longer holds them.
 */
package com.zendesk.android.settings.groupnotificationselection;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.base.BaseActivity_ViewBinding;

public class GroupSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupSelectionActivity target;

  public GroupSelectionActivity_ViewBinding(GroupSelectionActivity target) {
    // Looks up views in the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GroupSelectionActivity_ViewBinding(GroupSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.groupList = Utils.findRequiredViewAsType(source, R.id.group_selection_group_list, "field 'groupList'", RecyclerView.class);

    target.toolbarTitleFormatter = source.getContext().getResources().getString(R.string.group_selection_title_with_count);
  }

  @Override
  public void unbind() {
    GroupSelectionActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The formatter string stays set; only the view fields are released.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.groupList = null;

    super.unbind();
  }
}

/*
 * Binds ViewConfigActivity's views and one string resource by id, and clears the view fields on
 * unbind. Views are looked up from a root view, by default the window's decor view. The error
 * string is read from that root's context resources.
 */
package com.zendesk.android.viewconfig;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;

public class ViewConfigActivity_ViewBinding implements Unbinder {
  private ViewConfigActivity target;

  public ViewConfigActivity_ViewBinding(ViewConfigActivity target) {
    // The decor view is used as root, so ids are searched across the whole window, including the
    // toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public ViewConfigActivity_ViewBinding(ViewConfigActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the id is missing or has
    // another type.
    target.viewsList = Utils.findRequiredViewAsType(source, R.id.view_config_views_list, "field 'viewsList'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Plain View fields use findRequiredView, with no type cast.
    target.progressSpinner = Utils.findRequiredView(source, R.id.view_Config_list_progress_spinner, "field 'progressSpinner'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_config_list_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.disconnectedStateView = Utils.findRequiredView(source, R.id.view_config_disconnected_state_view, "field 'disconnectedStateView'");

    Context context = source.getContext();
    // The message is read once at bind time, from the root view's context.
    target.minViewsSelected = context.getResources().getString(R.string.view_config_minimum_one_view_selected_error_msg);
  }

  @Override
  public void unbind() {
    ViewConfigActivity target = this.target;
    // A second unbind fails fast, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; minViewsSelected keeps its string.
    target.viewsList = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.progressSpinner = null;
    target.swipeRefreshLayout = null;
    target.disconnectedStateView = null;
  }
}

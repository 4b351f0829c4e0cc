/*
 * Binds TicketPropertiesActivity's properties list, toolbar and toolbar title by id from the
 * source view, and clears those fields again on unbind.
 */
package com.zendesk.android.ticketdetails.properties;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.base.BaseActivity_ViewBinding;

public class TicketPropertiesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TicketPropertiesActivity target;

  public TicketPropertiesActivity_ViewBinding(TicketPropertiesActivity target) {
    // Looks up views in the window's decor view; any required view missing from the layout makes
    // the constructor throw.
    this(target, target.getWindow().getDecorView());
  }

  public TicketPropertiesActivity_ViewBinding(TicketPropertiesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.propertiesList = Utils.findRequiredViewAsType(source, R.id.properties_list, "field 'propertiesList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketPropertiesActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propertiesList = null;
    target.toolbar = null;
    target.toolbarTitle = null;

    // Clears its own fields before the base class releases the rest.
    super.unbind();
  }
}

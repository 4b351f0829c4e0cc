/*
 * Wires MacrosPreviewActivity's property list, toolbar and toolbar title into its fields by
 * looking each up by id in a source view, by default the window's decor view, and resolves the
 * white color into an int field. The base binding runs first. unbind nulls the three view fields
 * only, then hands on to the base binding.
 */
package com.zendesk.android.macros;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.base.BaseActivity_ViewBinding;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public class MacrosPreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MacrosPreviewActivity target;

  public MacrosPreviewActivity_ViewBinding(MacrosPreviewActivity target) {
    // The lookups search the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MacrosPreviewActivity_ViewBinding(MacrosPreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the id is missing from source or the view is not of the given type, so the
    // layout must contain all three views.
    target.propertiesList = Utils.findRequiredViewAsType(source, R.id.properties_list, "field 'propertiesList'", StatefulRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);

    // Resolved with the source view's context, so it follows that context's theme and
    // configuration.
    target.white = ContextCompat.getColor(source.getContext(), R.color.white);
  }

  @Override
  public void unbind() {
    MacrosPreviewActivity target = this.target;
    // Clearing twice throws here, as the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propertiesList = null;
    target.toolbar = null;
    target.toolbarTitle = null;

    super.unbind();
  }
}

/*
 * A ButterKnife binding that finds macros_list in the source view and assigns it to
 * NestedMacrosView.macrosList; the lookup fails if that view is missing or is not a RecyclerView.
 * unbind clears the field again.
 */
package com.zendesk.android.macros;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class NestedMacrosView_ViewBinding implements Unbinder {
  private NestedMacrosView target;

  public NestedMacrosView_ViewBinding(NestedMacrosView target) {
    this(target, target);
  }

  public NestedMacrosView_ViewBinding(NestedMacrosView target, View source) {
    this.target = target;

    target.macrosList = Utils.findRequiredViewAsType(source, R.id.macros_list, "field 'macrosList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NestedMacrosView target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.macrosList = null;
  }
}

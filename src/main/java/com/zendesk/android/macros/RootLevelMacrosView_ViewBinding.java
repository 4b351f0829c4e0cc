/*
 * Wires RootLevelMacrosView's list and empty-state fields to child views found by id, and nulls
 * them again on unbind.
 */
package com.zendesk.android.macros;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public class RootLevelMacrosView_ViewBinding implements Unbinder {
  private RootLevelMacrosView target;

  @UiThread
  public RootLevelMacrosView_ViewBinding(RootLevelMacrosView target) {
    // Uses the view itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public RootLevelMacrosView_ViewBinding(RootLevelMacrosView target, View source) {
    this.target = target;

    // The lookup throws if no view has this id or if the view is not the requested type, so a
    // layout missing either child fails fast.
    target.macrosList = Utils.findRequiredViewAsType(source, R.id.macros_list, "field 'macrosList'", StatefulRecyclerView.class);
    target.macrosEmptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'macrosEmptyState'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RootLevelMacrosView target = this.target;
    // unbind works only once. The target is cleared right after, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.macrosList = null;
    target.macrosEmptyState = null;
  }
}

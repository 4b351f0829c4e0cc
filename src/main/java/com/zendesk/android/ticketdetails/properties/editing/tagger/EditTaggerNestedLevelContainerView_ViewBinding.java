/*
 * Binds the nested tagger container's view pager field and sends clicks on its back control to the
 * container's onBackPressed. unbind clears the field and the listener, and throws if it is called
 * twice.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ViewPager;

public class EditTaggerNestedLevelContainerView_ViewBinding implements Unbinder {
  private EditTaggerNestedLevelContainerView target;

  private View view7f0b001a;

  public EditTaggerNestedLevelContainerView_ViewBinding(EditTaggerNestedLevelContainerView target) {
    // The container view is also the root used for lookups, so its own children are searched.
    this(target, target);
  }

  public EditTaggerNestedLevelContainerView_ViewBinding(final EditTaggerNestedLevelContainerView target,
      View source) {
    this.target = target;

    View view;
    target.nestedViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'nestedViewPager'", ViewPager.class);
    // The back view gets no field on the target; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    view7f0b001a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    EditTaggerNestedLevelContainerView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedViewPager = null;

    view7f0b001a.setOnClickListener(null);
    view7f0b001a = null;
  }
}

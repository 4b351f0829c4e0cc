/*
 * Gives typed access to R.layout.dialogfragment_edit_assignee, a FrameLayout root holding two
 * TextViews, a LinearLayout and a ViewPager from the ui.widget package. Both inflate overloads end
 * in bind. bind resolves cancel, cancel_cell, take_it and viewpager in that order, then returns a
 * binding with all four or throws naming the first one missing.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ViewPager;

public final class DialogfragmentEditAssigneeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout cancelCell;

  @NonNull
  public final TextView takeIt;

  /**
   * Typed as the ViewPager from com.zendesk.android.ui.widget; if the view with this id is of
   * another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewpager;

  private DialogfragmentEditAssigneeBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout cancelCell, @NonNull TextView takeIt, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelCell = cancelCell;
    this.takeIt = takeIt;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentEditAssigneeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentEditAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; with attachToParent true the root is added
    // to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialogfragment_edit_assignee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentEditAssigneeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The first null lookup breaks out with id still on that view; a layout lacking take_it, for
    // instance, reports take_it and never looks up viewpager.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_cell;
      LinearLayout cancelCell = ViewBindings.findChildViewById(rootView, id);
      if (cancelCell == null) {
        break missingId;
      }

      id = R.id.take_it;
      TextView takeIt = ViewBindings.findChildViewById(rootView, id);
      if (takeIt == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all four views were found.
      return new DialogfragmentEditAssigneeBinding((FrameLayout) rootView, cancel, cancelCell,
          takeIt, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

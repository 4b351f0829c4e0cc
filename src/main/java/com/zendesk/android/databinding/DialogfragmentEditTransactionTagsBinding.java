/*
 * Binds the transaction-tags editing dialog layout, rooted in a RelativeLayout, to typed fields
 * for its cancel and ok views, a tab layout with a view pager, and two included sub-layouts. The
 * inflate overloads lead into bind, which resolves every child by id in order and stops at the
 * first missing one with a NullPointerException naming it. The two included layouts are found as
 * plain views and then handed to their own binding classes' bind, so each nested binding object
 * wraps the included root. Both the private rootView_ field and the public rootView field end up
 * holding the same root view.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ViewPager;

public final class DialogfragmentEditTransactionTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout cancelCell;

  @NonNull
  public final RelativeLayout mainBody;

  @NonNull
  public final TextView ok;

  /**
   * The same view that getRoot returns, set from the cast in bind rather than found by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PropertySearchCellBinding searchCell;

  @NonNull
  public final DividerGreyBinding searchCellDivider;

  @NonNull
  public final TabLayout transactionTagsTabLayout;

  @NonNull
  public final ViewPager transactionTagsViewPager;

  private DialogfragmentEditTransactionTagsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull FrameLayout cancelCell,
      @NonNull RelativeLayout mainBody, @NonNull TextView ok,
      @NonNull RelativeLayout rootView_, @NonNull PropertySearchCellBinding searchCell,
      @NonNull DividerGreyBinding searchCellDivider, @NonNull TabLayout transactionTagsTabLayout,
      @NonNull ViewPager transactionTagsViewPager) {
    // Parameter and field names are crossed: the first argument fills the private rootView_ and
    // the sixth fills the public rootView. bind passes the same root for both, so the two fields
    // agree.
    this.rootView_ = rootView;
    this.cancel = cancel;
    this.cancelCell = cancelCell;
    this.mainBody = mainBody;
    this.ok = ok;
    this.rootView = rootView_;
    this.searchCell = searchCell;
    this.searchCellDivider = searchCellDivider;
    this.transactionTagsTabLayout = transactionTagsTabLayout;
    this.transactionTagsViewPager = transactionTagsViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogfragmentEditTransactionTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentEditTransactionTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root itself; the optional addView after
    // it does the attaching.
    View root = inflater.inflate(R.layout.dialogfragment_edit_transaction_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentEditTransactionTagsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_cell;
      FrameLayout cancelCell = ViewBindings.findChildViewById(rootView, id);
      if (cancelCell == null) {
        break missingId;
      }

      id = R.id.main_body;
      RelativeLayout mainBody = ViewBindings.findChildViewById(rootView, id);
      if (mainBody == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException even when later children are also missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.search_cell;
      View searchCell = ViewBindings.findChildViewById(rootView, id);
      if (searchCell == null) {
        break missingId;
      }
      // The included search cell is wrapped by its own binding class; any failure inside that bind
      // surfaces from this line, after the outer id was already found.
      PropertySearchCellBinding binding_searchCell = PropertySearchCellBinding.bind(searchCell);

      id = R.id.search_cell_divider;
      View searchCellDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchCellDivider == null) {
        break missingId;
      }
      // DividerGreyBinding.bind uses the view it is given as its divider, so
      // binding_searchCellDivider.divider and its root are this same found view.
      DividerGreyBinding binding_searchCellDivider = DividerGreyBinding.bind(searchCellDivider);

      id = R.id.transaction_tags_tab_layout;
      TabLayout transactionTagsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionTagsTabLayout == null) {
        break missingId;
      }

      id = R.id.transaction_tags_view_pager;
      ViewPager transactionTagsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (transactionTagsViewPager == null) {
        break missingId;
      }

      // The cast root and rootView_ are one object, so the private and public root fields are
      // filled alike.
      return new DialogfragmentEditTransactionTagsBinding((RelativeLayout) rootView, cancel,
          cancelCell, mainBody, ok, rootView_, binding_searchCell, binding_searchCellDivider,
          transactionTagsTabLayout, transactionTagsViewPager);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

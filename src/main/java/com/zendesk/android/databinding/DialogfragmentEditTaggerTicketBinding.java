/*
 * Maps the dialogfragment_edit_tagger_ticket layout, whose root is a ConstraintLayout, onto typed
 * references. The inflate overloads build the view tree and pass its root to bind. bind finds the
 * cancel and ok buttons, a FrameLayout, the nested-level items view, the search view and the
 * header text by ID, then calls the private constructor. The search view comes from an included
 * layout and is stored as a DropdownSearchViewBinding built over the found view. Unlike bindings
 * that keep a public root alias, the root is reachable only through getRoot.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.tagger.EditTaggerNestedLevelContainerView;

public final class DialogfragmentEditTaggerTicketBinding implements ViewBinding {
  /**
   * bind sets this by casting the view it receives after all lookups succeed. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * bind looks this up as an EditTaggerNestedLevelContainerView, so the view with ID items_view
   * must be of that type.
   */
  @NonNull
  public final EditTaggerNestedLevelContainerView itemsView;

  @NonNull
  public final TextView ok;

  /**
   * This is the binding over the included search view, not the view itself.
   */
  @NonNull
  public final DropdownSearchViewBinding search;

  @NonNull
  public final TextView taggerDialogHeaderText;

  private DialogfragmentEditTaggerTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull FrameLayout frameLayout,
      @NonNull EditTaggerNestedLevelContainerView itemsView, @NonNull TextView ok,
      @NonNull DropdownSearchViewBinding search, @NonNull TextView taggerDialogHeaderText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.frameLayout = frameLayout;
    this.itemsView = itemsView;
    this.ok = ok;
    this.search = search;
    this.taggerDialogHeaderText = taggerDialogHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentEditTaggerTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentEditTaggerTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its LayoutParams. Attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.dialogfragment_edit_tagger_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentEditTaggerTicketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: cancel, frameLayout, items_view, ok, search,
    // tagger_dialog_header_text. Because id is set before each lookup, a null result breaks out
    // with id naming that view. For example, if search is absent, id holds R.id.search.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.items_view;
      EditTaggerNestedLevelContainerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // DropdownSearchViewBinding.bind runs only after the null check, so it always receives the
      // found view.
      DropdownSearchViewBinding binding_search = DropdownSearchViewBinding.bind(search);

      id = R.id.tagger_dialog_header_text;
      TextView taggerDialogHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (taggerDialogHeaderText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout
      // throws ClassCastException even when all six children exist.
      return new DialogfragmentEditTaggerTicketBinding((ConstraintLayout) rootView, cancel,
          frameLayout, itemsView, ok, binding_search, taggerDialogHeaderText);
    }
    // This is reached only through a break. The last assigned id is resolved to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the status filter views of the search_filter_status layout inside a LinearLayout root: a
 * label and six AppCompatCheckBox views named new, open, pending, on hold, solved and closed. The
 * two inflate methods create the tree and delegate to bind. bind looks up the seven views by id
 * and builds the binding only when every one is found. Fields are final and public, so callers use
 * the views directly.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class SearchFilterStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox searchFilterStatusClosed;

  @NonNull
  public final TextView searchFilterStatusLabel;

  @NonNull
  public final AppCompatCheckBox searchFilterStatusNew;

  @NonNull
  public final AppCompatCheckBox searchFilterStatusOnHold;

  @NonNull
  public final AppCompatCheckBox searchFilterStatusOpen;

  @NonNull
  public final AppCompatCheckBox searchFilterStatusPending;

  @NonNull
  public final AppCompatCheckBox searchFilterStatusSolved;

  /**
   * Private, so bind is the only place an instance is made, after all seven lookups have
   * succeeded.
   */
  private SearchFilterStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox searchFilterStatusClosed,
      @NonNull TextView searchFilterStatusLabel,
      @NonNull AppCompatCheckBox searchFilterStatusNew,
      @NonNull AppCompatCheckBox searchFilterStatusOnHold,
      @NonNull AppCompatCheckBox searchFilterStatusOpen,
      @NonNull AppCompatCheckBox searchFilterStatusPending,
      @NonNull AppCompatCheckBox searchFilterStatusSolved) {
    this.rootView = rootView;
    this.searchFilterStatusClosed = searchFilterStatusClosed;
    this.searchFilterStatusLabel = searchFilterStatusLabel;
    this.searchFilterStatusNew = searchFilterStatusNew;
    this.searchFilterStatusOnHold = searchFilterStatusOnHold;
    this.searchFilterStatusOpen = searchFilterStatusOpen;
    this.searchFilterStatusPending = searchFilterStatusPending;
    this.searchFilterStatusSolved = searchFilterStatusSolved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so parent only supplies layout params; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_filter_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in id order closed, label, new, on_hold, open, pending, solved, not in status
    // order, so with several views absent the message names the first in this sequence; e.g. if
    // on_hold and solved are both missing, it names search_filter_status_on_hold.
    missingId: {
      id = R.id.search_filter_status_closed;
      AppCompatCheckBox searchFilterStatusClosed = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterStatusClosed == null) {
        break missingId;
      }

      id = R.id.search_filter_status_label;
      TextView searchFilterStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterStatusLabel == null) {
        break missingId;
      }

      id = R.id.search_filter_status_new;
      AppCompatCheckBox searchFilterStatusNew = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterStatusNew == null) {
        break missingId;
      }

      id = R.id.search_filter_status_on_hold;
      AppCompatCheckBox searchFilterStatusOnHold = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterStatusOnHold == null) {
        break missingId;
      }

      id = R.id.search_filter_status_open;
      AppCompatCheckBox searchFilterStatusOpen = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterStatusOpen == null) {
        break missingId;
      }

      id = R.id.search_filter_status_pending;
      AppCompatCheckBox searchFilterStatusPending = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterStatusPending == null) {
        break missingId;
      }

      id = R.id.search_filter_status_solved;
      AppCompatCheckBox searchFilterStatusSolved = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterStatusSolved == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // after all lookups pass.
      return new SearchFilterStatusBinding((LinearLayout) rootView, searchFilterStatusClosed,
          searchFilterStatusLabel, searchFilterStatusNew, searchFilterStatusOnHold,
          searchFilterStatusOpen, searchFilterStatusPending, searchFilterStatusSolved);
    }
    // Reached only through a break; getResourceName turns the id left in id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search_filter_type layout to typed fields: a LinearLayout with one label TextView and
 * four AppCompatCheckBox children. The inflate overloads create the view tree and hand it to bind.
 * bind resolves every child by id and yields either a complete binding or a NullPointerException,
 * so a binding is never built with some fields unset.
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

public final class SearchFilterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox searchFilterTypeIncident;

  @NonNull
  public final TextView searchFilterTypeLabel;

  @NonNull
  public final AppCompatCheckBox searchFilterTypeProblem;

  @NonNull
  public final AppCompatCheckBox searchFilterTypeQuestion;

  @NonNull
  public final AppCompatCheckBox searchFilterTypeTask;

  private SearchFilterTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox searchFilterTypeIncident, @NonNull TextView searchFilterTypeLabel,
      @NonNull AppCompatCheckBox searchFilterTypeProblem,
      @NonNull AppCompatCheckBox searchFilterTypeQuestion,
      @NonNull AppCompatCheckBox searchFilterTypeTask) {
    this.rootView = rootView;
    this.searchFilterTypeIncident = searchFilterTypeIncident;
    this.searchFilterTypeLabel = searchFilterTypeLabel;
    this.searchFilterTypeProblem = searchFilterTypeProblem;
    this.searchFilterTypeQuestion = searchFilterTypeQuestion;
    this.searchFilterTypeTask = searchFilterTypeTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a given parent only informs the root's layout
    // parameters. When attachToParent is true, addView attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterTypeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Its value after the labeled block exits early is the
    // id the error message reports.
    int id;
    // Lookups run in the order incident, label, problem, question, task, and the first null one
    // stops the rest. If both problem and task are absent, only problem is reported.
    missingId: {
      id = R.id.search_filter_type_incident;
      AppCompatCheckBox searchFilterTypeIncident = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterTypeIncident == null) {
        break missingId;
      }

      id = R.id.search_filter_type_label;
      TextView searchFilterTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterTypeLabel == null) {
        break missingId;
      }

      id = R.id.search_filter_type_problem;
      AppCompatCheckBox searchFilterTypeProblem = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterTypeProblem == null) {
        break missingId;
      }

      id = R.id.search_filter_type_question;
      AppCompatCheckBox searchFilterTypeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterTypeQuestion == null) {
        break missingId;
      }

      id = R.id.search_filter_type_task;
      AppCompatCheckBox searchFilterTypeTask = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterTypeTask == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException, even though all five children were found.
      return new SearchFilterTypeBinding((LinearLayout) rootView, searchFilterTypeIncident,
          searchFilterTypeLabel, searchFilterTypeProblem, searchFilterTypeQuestion,
          searchFilterTypeTask);
    }
    // getResourceName turns the integer id into its package:id/entry name. A missing task
    // checkbox, for example, gives "Missing required view with ID:
    // <package>:id/search_filter_type_task".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dropdown search field layout, whose root is a Material TextInputLayout, to the
 * TextInputEditText holding the query. bind is reached by the inflate path and also by the
 * dropdown user property dialog binding, which calls it on its included search view. The same
 * root-type and child-id rules apply in both cases.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zendesk.android.R;

public final class DropdownSearchViewBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText query;

  private DropdownSearchViewBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText query) {
    this.rootView = rootView;
    this.query = query;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownSearchViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The query field is sought among the root's descendants. If it is absent, the exception
      // names the query id, even when this binding was reached from an outer layout's include.
      id = R.id.query;
      TextInputEditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      // The cast requires a TextInputLayout root; a root of another type throws ClassCastException
      // here after the query was found.
      return new DropdownSearchViewBinding((TextInputLayout) rootView, query);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

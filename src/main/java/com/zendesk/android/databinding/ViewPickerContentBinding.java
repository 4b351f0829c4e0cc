/*
 * Wraps a picker layout whose views are placed straight into a caller-supplied parent, so that
 * parent becomes the binding root. inflate adds the views to the parent and then calls bind, which
 * resolves the separator, list and edit button by id. bind either returns a binding with every
 * field set or throws, naming the first id it could not find.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class ViewPickerContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView viewsList;

  @NonNull
  public final LinearLayout viewsListEditViewsBtn;

  private ViewPickerContentBinding(@NonNull View rootView, @NonNull View separator,
      @NonNull RecyclerView viewsList, @NonNull LinearLayout viewsListEditViewsBtn) {
    this.rootView = rootView;
    this.separator = separator;
    this.viewsList = viewsList;
    this.viewsListEditViewsBtn = viewsListEditViewsBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added into parent and later looked up there, so a null parent is rejected
    // here, before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind is given
    // parent itself.
    inflater.inflate(R.layout.view_picker_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPickerContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if the separator is found but views_list is not, the message names views_list.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.views_list;
      RecyclerView viewsList = ViewBindings.findChildViewById(rootView, id);
      if (viewsList == null) {
        break missingId;
      }

      id = R.id.views_list_edit_views_btn;
      LinearLayout viewsListEditViewsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewsListEditViewsBtn == null) {
        break missingId;
      }

      return new ViewPickerContentBinding(rootView, separator, viewsList, viewsListEditViewsBtn);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

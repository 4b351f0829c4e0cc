/*
 * Wraps a layout whose root is itself a single TextView. Callers either inflate the layout through
 * one of the two inflate methods or hand an existing view to bind, and both paths end in bind,
 * which casts the root and stores the same object twice.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;

public final class LinkedTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView linkedTicket;

  private LinkedTicketLayoutBinding(@NonNull TextView rootView, @NonNull TextView linkedTicket) {
    this.rootView = rootView;
    this.linkedTicket = linkedTicket;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkedTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkedTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
    // happens separately below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.linked_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkedTicketLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and linkedTicket are the same object, so any view that is not a TextView fails here
    // with a ClassCastException.
    TextView linkedTicket = (TextView) rootView;

    return new LinkedTicketLayoutBinding((TextView) rootView, linkedTicket);
  }
}

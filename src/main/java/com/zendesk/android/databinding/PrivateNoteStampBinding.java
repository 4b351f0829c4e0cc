/*
 * Wraps the private note stamp layout, whose root is a single TextView with no child views to look
 * up, so the binding holds only that root. inflate hands the inflated view to bind, which checks
 * it for null and casts it.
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

public final class PrivateNoteStampBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PrivateNoteStampBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateNoteStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateNoteStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.private_note_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateNoteStampBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no child lookup to fail first; a null root throws with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PrivateNoteStampBinding((TextView) rootView);
  }
}

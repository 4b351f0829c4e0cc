/*
 * Binds the talk_status_option layout, a ConstraintLayout holding two image views, a check and an
 * icon, and a label text view. The single-argument inflate forwards to the full inflate with no
 * parent, which inflates detached, optionally adds the root to the parent and then calls bind.
 * bind finds talk_status_check, talk_status_icon and talk_status_label in that order and returns a
 * binding only when all three exist.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class TalkStatusOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView talkStatusCheck;

  @NonNull
  public final AppCompatImageView talkStatusIcon;

  @NonNull
  public final AppCompatTextView talkStatusLabel;

  /**
   * All fields are assigned once here and are final, so a binding keeps referring to the same
   * views for its whole life.
   */
  private TalkStatusOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView talkStatusCheck, @NonNull AppCompatImageView talkStatusIcon,
      @NonNull AppCompatTextView talkStatusLabel) {
    this.rootView = rootView;
    this.talkStatusCheck = talkStatusCheck;
    this.talkStatusIcon = talkStatusIcon;
    this.talkStatusLabel = talkStatusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalkStatusOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkStatusOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.talk_status_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkStatusOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.talk_status_check;
      // A null result means the view is absent from the tree; the typed assignment also relies on
      // the found view being an AppCompatImageView, otherwise a ClassCastException is thrown.
      AppCompatImageView talkStatusCheck = ViewBindings.findChildViewById(rootView, id);
      if (talkStatusCheck == null) {
        break missingId;
      }

      id = R.id.talk_status_icon;
      AppCompatImageView talkStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (talkStatusIcon == null) {
        break missingId;
      }

      id = R.id.talk_status_label;
      AppCompatTextView talkStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (talkStatusLabel == null) {
        break missingId;
      }

      return new TalkStatusOptionBinding((ConstraintLayout) rootView, talkStatusCheck,
          talkStatusIcon, talkStatusLabel);
    }
    // Reached only through a break, with id still holding the lookup that returned null; for
    // example, if talk_status_icon is missing, the check lookup has already passed and the message
    // names talk_status_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

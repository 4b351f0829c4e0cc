/*
 * Binds one option row of a single-select tagger list. inflate builds edit_tagger_option_cell, and
 * bind finds the next-arrow image, the title text and the selected tick under the RelativeLayout
 * root. bind either fills all three fields or throws with the first missing ID.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class EditTaggerOptionCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final AppCompatImageView selectedTick;

  /**
   * Private, so bind is the only way in, and every field is non-null.
   */
  private EditTaggerOptionCellBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView nextButton, @NonNull TextView optionTitle,
      @NonNull AppCompatImageView selectedTick) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.optionTitle = optionTitle;
    this.selectedTick = selectedTick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTaggerOptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTaggerOptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root for bind to cast. parent only supplies layout params until the
    // optional addView.
    View root = inflater.inflate(R.layout.edit_tagger_option_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTaggerOptionCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. With only selected_tick absent, id
    // ends as R.id.selected_tick after both earlier views are found.
    missingId: {
      id = R.id.next_button;
      AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.selected_tick;
      AppCompatImageView selectedTick = ViewBindings.findChildViewById(rootView, id);
      if (selectedTick == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new EditTaggerOptionCellBinding((RelativeLayout) rootView, nextButton, optionTitle,
          selectedTick);
    }
    // The message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one option row of a multi-select tagger list. inflate builds
 * edit_tagger_multi_select_option_cell, and bind finds the next-arrow image, the title text and
 * the checkbox under the RelativeLayout root. bind is the only way to build an instance, and all
 * three fields are non-null once it returns.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class EditTaggerMultiSelectOptionCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final AppCompatCheckBox selectedCheckMark;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private EditTaggerMultiSelectOptionCellBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView nextButton, @NonNull TextView optionTitle,
      @NonNull AppCompatCheckBox selectedCheckMark) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.optionTitle = optionTitle;
    this.selectedCheckMark = selectedCheckMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTaggerMultiSelectOptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTaggerMultiSelectOptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the layout root rather than parent. addView below attaches it
    // when asked, so bind always works on the root.
    View root = inflater.inflate(R.layout.edit_tagger_multi_select_option_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTaggerMultiSelectOptionCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups stop at the first miss. If next_button exists but option_title does not, id is
    // R.id.option_title and selected_check_mark is never searched.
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

      id = R.id.selected_check_mark;
      AppCompatCheckBox selectedCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckMark == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new EditTaggerMultiSelectOptionCellBinding((RelativeLayout) rootView, nextButton,
          optionTitle, selectedCheckMark);
    }
    // Names the missing view by its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

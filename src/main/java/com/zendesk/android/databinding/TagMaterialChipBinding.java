/*
 * Wraps the tag chip layout, whose root is a MaterialChip with no child views to bind. inflate
 * creates the chip and bind only checks and casts the root.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.matericalchip.MaterialChip;

public final class TagMaterialChipBinding implements ViewBinding {
  @NonNull
  private final MaterialChip rootView;

  private TagMaterialChipBinding(@NonNull MaterialChip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialChip getRoot() {
    return rootView;
  }

  @NonNull
  public static TagMaterialChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagMaterialChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params at inflation. The chip is added to it by hand when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.tag_material_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagMaterialChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type fails here with ClassCastException. A null root was
    // already rejected with a NullPointerException naming rootView.
    return new TagMaterialChipBinding((MaterialChip) rootView);
  }
}

/*
 * Wraps the default_material_chip layout, whose root is a MaterialChip, and exposes it through
 * getRoot with its concrete type. Both inflate overloads end in bind. Because this binding exposes
 * no child views, bind only rejects null and casts the root.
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

public final class DefaultMaterialChipBinding implements ViewBinding {
  @NonNull
  private final MaterialChip rootView;

  private DefaultMaterialChipBinding(@NonNull MaterialChip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialChip getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultMaterialChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultMaterialChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. A true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.default_material_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultMaterialChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new DefaultMaterialChipBinding((MaterialChip) rootView);
  }
}

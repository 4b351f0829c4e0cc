/*
 * Binds the talk-feature dialog layout, rooted in a LinearLayout, to its title text, animation
 * image and action button. Both inflate overloads funnel into bind, which looks the three children
 * up by id in order. It returns a binding only when all three are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class DialogfragmentTalkFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertTitle;

  @NonNull
  public final ImageView talkStatusFeatureAnimationView;

  @NonNull
  public final Button talkStatusFeatureButton;

  private DialogfragmentTalkFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertTitle, @NonNull ImageView talkStatusFeatureAnimationView,
      @NonNull Button talkStatusFeatureButton) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.talkStatusFeatureAnimationView = talkStatusFeatureAnimationView;
    this.talkStatusFeatureButton = talkStatusFeatureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentTalkFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentTalkFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs; attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.dialogfragment_talk_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentTalkFeatureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // This id is camel case unlike the others, so a missing title is reported under a resource
      // name ending in alertTitle.
      id = R.id.alertTitle;
      AppCompatTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.talk_status_feature_animation_view;
      ImageView talkStatusFeatureAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (talkStatusFeatureAnimationView == null) {
        break missingId;
      }

      id = R.id.talk_status_feature_button;
      Button talkStatusFeatureButton = ViewBindings.findChildViewById(rootView, id);
      if (talkStatusFeatureButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The three children only need to exist somewhere
      // below the root, not as its direct children.
      return new DialogfragmentTalkFeatureBinding((LinearLayout) rootView, alertTitle,
          talkStatusFeatureAnimationView, talkStatusFeatureButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so the message names the first id in the order above that
    // could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

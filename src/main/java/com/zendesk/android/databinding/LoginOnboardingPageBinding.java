/*
 * Binds a page layout containing a LottieAnimationView and two text views, inflating those views
 * directly into a caller-supplied container. inflate requires a non-null parent, adds the layout's
 * views into it and then binds parent itself. As a result the binding's root is the container, and
 * the three children are found beneath it.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendesk.android.R;

public final class LoginOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView loginOnboardingPageLottieView;

  @NonNull
  public final TextView loginOnboardingPagePrimaryText;

  @NonNull
  public final TextView loginOnboardingPageSecondaryText;

  private LoginOnboardingPageBinding(@NonNull View rootView,
      @NonNull LottieAnimationView loginOnboardingPageLottieView,
      @NonNull TextView loginOnboardingPagePrimaryText,
      @NonNull TextView loginOnboardingPageSecondaryText) {
    this.rootView = rootView;
    this.loginOnboardingPageLottieView = loginOnboardingPageLottieView;
    this.loginOnboardingPagePrimaryText = loginOnboardingPagePrimaryText;
    this.loginOnboardingPageSecondaryText = loginOnboardingPageSecondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup parent) {
    // A null parent would leave nothing to attach to or bind, so it is rejected with a
    // NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate overload attaches the inflated views to parent, which is
    // why no addView follows.
    inflater.inflate(R.layout.login_onboarding_page, parent);
    return bind(parent);
  }

  @NonNull
  public static LoginOnboardingPageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // The order is animation, primary text, then secondary text. The secondary text ID is spelled
    // login_onboarding_page_secondaryText in mixed case, and R.id only has that field if the
    // layout uses the same spelling.
    missingId: {
      id = R.id.login_onboarding_page_lottie_view;
      LottieAnimationView loginOnboardingPageLottieView = ViewBindings.findChildViewById(rootView, id);
      if (loginOnboardingPageLottieView == null) {
        break missingId;
      }

      id = R.id.login_onboarding_page_primary_text;
      TextView loginOnboardingPagePrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (loginOnboardingPagePrimaryText == null) {
        break missingId;
      }

      id = R.id.login_onboarding_page_secondaryText;
      TextView loginOnboardingPageSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (loginOnboardingPageSecondaryText == null) {
        break missingId;
      }

      // rootView is stored uncast because it is the caller's container, whatever its class.
      return new LoginOnboardingPageBinding(rootView, loginOnboardingPageLottieView,
          loginOnboardingPagePrimaryText, loginOnboardingPageSecondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

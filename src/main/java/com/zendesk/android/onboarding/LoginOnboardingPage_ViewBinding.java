/*
 * Connects LoginOnboardingPage's animation view and two text views to the children its own layout
 * inflates, and clears them again on unbind. The one-argument constructor searches the page
 * itself, and unbind throws if called a second time.
 */
package com.zendesk.android.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zendesk.android.R;

public class LoginOnboardingPage_ViewBinding implements Unbinder {
  private LoginOnboardingPage target;

  @UiThread
  public LoginOnboardingPage_ViewBinding(LoginOnboardingPage target) {
    this(target, target);
  }

  @UiThread
  public LoginOnboardingPage_ViewBinding(LoginOnboardingPage target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.login_onboarding_page_lottie_view, "field 'animationView'", LottieAnimationView.class);
    target.primaryText = Utils.findRequiredViewAsType(source, R.id.login_onboarding_page_primary_text, "field 'primaryText'", TextView.class);
    target.secondaryText = Utils.findRequiredViewAsType(source, R.id.login_onboarding_page_secondaryText, "field 'secondaryText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOnboardingPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a repeat call fails the check above.
    this.target = null;

    target.animationView = null;
    target.primaryText = null;
    target.secondaryText = null;
  }
}

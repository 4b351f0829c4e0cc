/*
 * Connects LoginOnboardingActivity's fields to the views in its layout and sends clicks on the
 * next button and on the skip button to endOnboarding. The constructor looks up each required view
 * in the source view and keeps the two clicked views in fields so unbind can clear their
 * listeners; unbind may run only once.
 */
package com.zendesk.android.onboarding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ViewPager;
import com.zendesk.android.ui.widget.ViewPagerIndicators;

public class LoginOnboardingActivity_ViewBinding implements Unbinder {
  private LoginOnboardingActivity target;

  private View view7f09024d;

  private View view7f090251;

  @UiThread
  public LoginOnboardingActivity_ViewBinding(LoginOnboardingActivity target) {
    // Uses the window's decor view as the source, so views are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOnboardingActivity_ViewBinding(final LoginOnboardingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.login_onboarding_viewpager, "field 'viewPager'", ViewPager.class);
    target.viewPagerIndicators = Utils.findRequiredViewAsType(source, R.id.login_onboarding_viewpager_indicator, "field 'viewPagerIndicators'", ViewPagerIndicators.class);
    // This view is both the fab field and a click target, so it is found once, then cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.login_onboarding_next_fab, "field 'fab' and method 'endOnboarding'");
    target.fab = Utils.castView(view, R.id.login_onboarding_next_fab, "field 'fab'", FloatingActionButton.class);
    view7f09024d = view;
    // The debouncing listener drops a tap that arrives right after another, so a quick double tap
    // calls endOnboarding once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endOnboarding();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_onboarding_skip_btn, "method 'endOnboarding'");
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endOnboarding();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOnboardingActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewPagerIndicators = null;
    target.fab = null;

    // Listeners are cleared so the views no longer hold a reference to the activity.
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
  }
}

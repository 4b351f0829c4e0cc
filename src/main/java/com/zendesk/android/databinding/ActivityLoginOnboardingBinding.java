/*
 * Binds the login onboarding layout. inflate builds R.layout.activity_login_onboarding, and bind
 * finds a content container, a next button, a skip text view, a pager and its indicator. There is
 * no public field for the root: the CoordinatorLayout root is kept in a private field named
 * rootView and reached only through getRoot. bind throws with the resource name of the first child
 * it cannot find.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ViewPager;
import com.zendesk.android.ui.widget.ViewPagerIndicators;

public final class ActivityLoginOnboardingBinding implements ViewBinding {
  /**
   * Despite its name, this holds the root itself and is private, so getRoot is its only accessor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout loginOnboardingContent;

  @NonNull
  public final FloatingActionButton loginOnboardingNextFab;

  @NonNull
  public final TextView loginOnboardingSkipBtn;

  @NonNull
  public final ViewPager loginOnboardingViewpager;

  @NonNull
  public final ViewPagerIndicators loginOnboardingViewpagerIndicator;

  /**
   * Only bind calls this, once all five children are found; the values are stored without checks.
   */
  private ActivityLoginOnboardingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout loginOnboardingContent,
      @NonNull FloatingActionButton loginOnboardingNextFab,
      @NonNull TextView loginOnboardingSkipBtn, @NonNull ViewPager loginOnboardingViewpager,
      @NonNull ViewPagerIndicators loginOnboardingViewpagerIndicator) {
    this.rootView = rootView;
    this.loginOnboardingContent = loginOnboardingContent;
    this.loginOnboardingNextFab = loginOnboardingNextFab;
    this.loginOnboardingSkipBtn = loginOnboardingSkipBtn;
    this.loginOnboardingViewpager = loginOnboardingViewpager;
    this.loginOnboardingViewpagerIndicator = loginOnboardingViewpagerIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added to parent
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_login_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs five lookups in order, then casts the root inside the constructor call, so a wrong root
   * type shows up as ClassCastException only after every child is found. Example: if the skip
   * button is absent, the content and next-button lookups pass, id becomes
   * R.id.login_onboarding_skip_btn, the null result breaks out, and the pager lookups never run.
   */
  @NonNull
  public static ActivityLoginOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.login_onboarding_content;
      RelativeLayout loginOnboardingContent = ViewBindings.findChildViewById(rootView, id);
      if (loginOnboardingContent == null) {
        break missingId;
      }

      id = R.id.login_onboarding_next_fab;
      FloatingActionButton loginOnboardingNextFab = ViewBindings.findChildViewById(rootView, id);
      if (loginOnboardingNextFab == null) {
        break missingId;
      }

      id = R.id.login_onboarding_skip_btn;
      TextView loginOnboardingSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginOnboardingSkipBtn == null) {
        break missingId;
      }

      id = R.id.login_onboarding_viewpager;
      ViewPager loginOnboardingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (loginOnboardingViewpager == null) {
        break missingId;
      }

      id = R.id.login_onboarding_viewpager_indicator;
      ViewPagerIndicators loginOnboardingViewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loginOnboardingViewpagerIndicator == null) {
        break missingId;
      }

      return new ActivityLoginOnboardingBinding((CoordinatorLayout) rootView,
          loginOnboardingContent, loginOnboardingNextFab, loginOnboardingSkipBtn,
          loginOnboardingViewpager, loginOnboardingViewpagerIndicator);
    }
    // The name is resolved from rootView's resources for the last ID assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

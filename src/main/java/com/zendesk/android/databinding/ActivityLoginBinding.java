/*
 * Binds the login screen layout. inflate builds R.layout.activity_login, and bind finds the
 * animated logo, the login button, its container, a progress spinner and a logo container under a
 * CoordinatorLayout root. Each lookup must succeed, or bind throws and names the missing ID.
 * getRoot and the public rootView field hold the same root object.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ProgressSpinner;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final LottieAnimationView loginAnimatedSupportLogo;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final FrameLayout loginButtonContainer;

  @NonNull
  public final ProgressSpinner loginPreAuthenticatedSpinner;

  /**
   * Not found by ID: bind casts the root into it, so it is identical to what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout signInLogosContainer;

  private ActivityLoginBinding(@NonNull CoordinatorLayout root,
      @NonNull LottieAnimationView loginAnimatedSupportLogo, @NonNull MaterialButton loginButton,
      @NonNull FrameLayout loginButtonContainer,
      @NonNull ProgressSpinner loginPreAuthenticatedSpinner, @NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout signInLogosContainer) {
    this.root = root;
    this.loginAnimatedSupportLogo = loginAnimatedSupportLogo;
    this.loginButton = loginButton;
    this.loginButtonContainer = loginButtonContainer;
    this.loginPreAuthenticatedSpinner = loginPreAuthenticatedSpinner;
    this.rootView = rootView;
    this.signInLogosContainer = signInLogosContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching.
    // attachToParent then adds the view explicitly, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, except that the root cast sits between the spinner lookup and the
   * logo container lookup. Example: with a LinearLayout root, the four earlier lookups pass and
   * the cast throws ClassCastException before sign_in_logos_container is checked.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.login_animated_support_logo;
      // Returns null when nothing under rootView has this ID. A match of another class throws
      // ClassCastException on assignment instead.
      LottieAnimationView loginAnimatedSupportLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginAnimatedSupportLogo == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_button_container;
      FrameLayout loginButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonContainer == null) {
        break missingId;
      }

      id = R.id.login_pre_authenticated_spinner;
      ProgressSpinner loginPreAuthenticatedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loginPreAuthenticatedSpinner == null) {
        break missingId;
      }

      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.sign_in_logos_container;
      FrameLayout signInLogosContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInLogosContainer == null) {
        break missingId;
      }

      return new ActivityLoginBinding((CoordinatorLayout) rootView, loginAnimatedSupportLogo,
          loginButton, loginButtonContainer, loginPreAuthenticatedSpinner, rootView_,
          signInLogosContainer);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

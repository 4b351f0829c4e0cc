/*
 * Builds one onboarding page as a vertical, centered LinearLayout that inflates its own layout
 * with a looping Lottie animation above two text views. The Builder gathers an animation asset and
 * two string resources, then build creates the page, copies them in and calls init, which needs
 * the views already bound and the fields already set. The activity calls pauseVideo and
 * resumeVideo to control the animation as pages go in and out of view.
 */
package com.zendesk.android.onboarding;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zendesk.android.R;
import com.zendesk.android.ui.Themes;

class LoginOnboardingPage extends LinearLayout {
    @BindView(R.id.login_onboarding_page_lottie_view)
    LottieAnimationView animationView;
    @BindView(R.id.login_onboarding_page_primary_text)
    TextView primaryText;
    @BindView(R.id.login_onboarding_page_secondaryText)
    TextView secondaryText;
    private String animationAsset;
    private int primaryTextRes;
    private int secondaryTextRes;

    private LoginOnboardingPage(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Uses the theme's window background color so the page matches the screen behind it.
        setBackgroundColor(Themes.getThemeColor(getContext(), android.R.attr.windowBackground));
        // Inflates into this view itself, so ButterKnife finds the child views on the next line.
        inflate(getContext(), R.layout.login_onboarding_page, this);
        ButterKnife.bind(this);
    }

    private void init() {
        animationView.setAnimation(animationAsset);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        // Playback starts from the composition-loaded callback, so it begins only once the asset
        // is ready.
        animationView.addLottieOnCompositionLoadedListener(composition -> animationView.playAnimation());
        // Both ids must be valid string resources; the activity supplies both for every page it
        // builds.
        primaryText.setText(primaryTextRes);
        secondaryText.setText(secondaryTextRes);
    }

    void resumeVideo() {
        // Continues from the frame where pauseVideo stopped rather than restarting.
        animationView.resumeAnimation();
    }

    void pauseVideo() {
        animationView.pauseAnimation();
    }

    static class Builder {
        private final Context context;
        private String animationAsset;
        private int primaryTextRes;
        private int secondaryTextRes;

        Builder(Context context) {
            this.context = context;
        }

        Builder withLottieAnimation(@NonNull String animationAsset) {
            this.animationAsset = animationAsset;
            return this;
        }

        Builder withPrimaryText(@StringRes int primaryTextRes) {
            this.primaryTextRes = primaryTextRes;
            return this;
        }

        Builder withSecondaryText(@StringRes int secondaryTextRes) {
            this.secondaryTextRes = secondaryTextRes;
            return this;
        }

        /**
         * Fields are copied onto the page before init, which reads them.
         */
        LoginOnboardingPage build() {
            LoginOnboardingPage page = new LoginOnboardingPage(context);
            page.animationAsset = animationAsset;
            page.primaryTextRes = primaryTextRes;
            page.secondaryTextRes = secondaryTextRes;
            page.init();
            return page;
        }
    }
}

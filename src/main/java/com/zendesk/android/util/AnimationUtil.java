package com.zendesk.android.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

/**
 * Collection of re-usable animation functions
 */
public class AnimationUtil {
    /**
     * toMillis on milliseconds returns its input unchanged: 300 ms.
     */
    public final static long PROPERTIES_ENABLE_DISABLE_ANIM_DURATION = TimeUnit.MILLISECONDS.toMillis(300);

    private final static int FULL_ALPHA = 255;
    private final static int TRANSPARENT_ALPHA = 0;
    /**
     * "alpha" maps to Drawable.setAlpha(int), hence int values from 0 to 255.
     */
    private final static String ALPHA_STRING = "alpha";

    /**
     * These holders are templates; every drawable fade animator that is created gets its own copy.
     */
    private final static PropertyValuesHolder TRANSITION_TO_TRANSPARENT_ALPHA_PVH =
            PropertyValuesHolder.ofInt(ALPHA_STRING, FULL_ALPHA, TRANSPARENT_ALPHA);
    private final static PropertyValuesHolder TRANSITION_TO_FULL_ALPHA_PVH =
            PropertyValuesHolder.ofInt(ALPHA_STRING, TRANSPARENT_ALPHA, FULL_ALPHA);

    public static final long SUBMIT_ICON_ANIMATION_DURATIONS = TimeUnit.MILLISECONDS.toMillis(300);

    private AnimationUtil() {
        // Util
    }

    /**
     * Reset a view's animatable properties to default values
     *
     * @param view
     */
    public static void resetView(View view) {
        // ViewCompat setters reset the view directly, with no animation.
        ViewCompat.setAlpha(view, 1f);
        ViewCompat.setScaleY(view, 1f);
        ViewCompat.setScaleX(view, 1f);
        ViewCompat.setTranslationY(view, 0f);
        ViewCompat.setTranslationX(view, 0f);
        ViewCompat.setRotation(view, 0f);
        ViewCompat.setRotationY(view, 0f);
        ViewCompat.setRotationX(view, 0f);
        // Integer division puts the pivot at the centre. An unmeasured view has size 0, so its
        // pivot goes to 0.
        ViewCompat.setPivotY(view, view.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);
        // A null interpolator puts the compat animator back to its default timing.
        ViewCompat.animate(view).setInterpolator(null);
    }

    /**
     * Fade a view to an alpha value
     *
     * @param view
     * @param alpha
     * @return
     */
    public static ObjectAnimator fadeView(View view, float alpha) {
        // Made visible first, so a fade from a hidden view can be seen.
        view.setVisibility(View.VISIBLE);
        return ViewPropertyObjectAnimator.animate(view)
                .alpha(alpha)
                .get();
    }

    public static ObjectAnimator moveViewDown(View view, float distance, long duration) {
        // A null view yields a null animator, which callers must handle.
        if (view != null) {
            return ViewPropertyObjectAnimator.animate(view)
                    .translationYBy(distance)
                    .setDuration(duration)
                    .get();
        } else {
            return null;
        }
    }

    /**
     * Scale view on the X and Y axis from 0 to 1 (from invisible to totally visible)
     *
     * @param view
     * @return
     */
    public static ObjectAnimator scaleViewIn(View view) {
        // Scale is set to 0 before VISIBLE, so no frame shows at full size.
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.setVisibility(View.VISIBLE);

        return ViewPropertyObjectAnimator.animate(view)
                .scaleX(1f)
                .scaleY(1f)
                .get();
    }

    /**
     * Scale view on the X and Y axis from 1 to 0 (from totally visible to invisible)
     *
     * @param view
     * @return
     */
    public static ObjectAnimator scaleViewOut(View view) {
        // Nothing hides the view at the end; it stays VISIBLE at scale 0.
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setVisibility(View.VISIBLE);

        return ViewPropertyObjectAnimator.animate(view)
                .scaleX(0f)
                .scaleY(0f)
                .get();
    }

    /**
     * A helper to fade all views in a collection together.
     *
     * @return a collection of Animator, one for each view to fade in
     */
    public static Collection<Animator> fadeViewsIn(Collection<View> views, long duration) {
        Collection<Animator> animations = new ArrayList<>();
        for (View view : views) {
            animations.add(AnimationUtil.fadeViewIn(view, duration));
        }

        return animations;
    }

    /**
     * A helper to fade a view in
     *
     * @return an Animator that fades in the View
     */
    public static ObjectAnimator fadeViewIn(View view, long duration) {
        // Alpha goes to 0 before VISIBLE to avoid a one-frame flash at full opacity.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);

        return ViewPropertyObjectAnimator.animate(view)
                .alpha(1f)
                .setDuration(duration)
                .get();
    }

    /**
     * A helper to fade a view out
     *
     * @return an Animator that fades out the View
     */
    public static ObjectAnimator fadeViewOut(View view, long duration) {
        return fadeViewOut(view, duration, true);
    }

    /**
     * A helper to fade a view out
     *
     * @return an Animator that fades out the View
     */
    public static ObjectAnimator fadeViewOut(View view, long duration, boolean forceStartState) {
        // When false, the fade starts from the current alpha and visibility. For example, a
        // half-faded view fades from 0.5.
        if (forceStartState) {
            view.setAlpha(1f);
            view.setVisibility(View.VISIBLE);
        }

        return ViewPropertyObjectAnimator.animate(view)
                .alpha(0f)
                .setDuration(duration)
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // INVISIBLE keeps the view's layout space, unlike GONE.
                        view.setVisibility(View.INVISIBLE);
                    }
                })
                .get();
    }

    /**
     * A helper to fade and scale a view in at the same time
     */
    public static ObjectAnimator fadeAndScaleViewIn(View view) {
        return fadeAndScaleViewIn(view, 1f);
    }

    /**
     * A helper to fade and scale a view in at the same time
     */
    public static ObjectAnimator fadeAndScaleViewIn(View view, float alpha) {
        view.setVisibility(View.VISIBLE);
        // Fading can stop below full opacity when a smaller alpha is passed.
        view.setAlpha(0f);
        view.setScaleY(0f);
        view.setScaleX(0f);

        return ViewPropertyObjectAnimator.animate(view)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(alpha)
                .get();
    }

    /**
     * A helper to fade and scale a view out at the same time
     */
    public static ObjectAnimator fadeAndScaleViewOut(View view) {
        // Alpha is not reset here, so the fade starts from the current alpha.
        view.setVisibility(View.VISIBLE);
        view.setScaleY(1f);
        view.setScaleX(1f);

        return ViewPropertyObjectAnimator.animate(view)
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .get();
    }

    /**
     * A helper method to fade out a drawable
     *
     * @return an Animator that fades out the Drawable
     */
    public static ObjectAnimator fadeDrawableOut(Drawable target, long duration) {
        // Always starts from 255, whatever the drawable's current alpha is.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(target, TRANSITION_TO_TRANSPARENT_ALPHA_PVH.clone());
        anim.setTarget(target);
        anim.setDuration(duration);
        return anim;
    }

    /**
     * A helper method to fade in a drawable
     *
     * @return an Animator that fades in the Drawable
     */
    public static ObjectAnimator fadeDrawableIn(Drawable target, long duration) {
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(target, TRANSITION_TO_FULL_ALPHA_PVH.clone());
        anim.setTarget(target);
        anim.setDuration(duration);
        return anim;
    }
}

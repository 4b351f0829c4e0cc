/*
 * A FrameLayout base for action views that hold two children: a clickable first view and a second
 * view that replaces it during a busy phase. Subclasses fill in the two views in init, which each
 * constructor calls right after super. Callers start the swap with playTransitionAnimation and
 * reverse it with endTransitionAnimation, and isPerforming links the two. While that flag is set,
 * or while the view is disabled, setFirstAction drops clicks. The enabled state is shown by the
 * first view's alpha: 1 when enabled, 0.3 when disabled.
 */
package com.zendesk.android.ui.widget.viewswitcher;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.zendesk.android.util.AnimationUtil;

public abstract class ViewSwitcher extends FrameLayout {
    /**
     * Set by playTransitionAnimation and cleared by endTransitionAnimation; it blocks a second
     * transition and suppresses first-view clicks in between.
     */
    private boolean isPerforming = false;
    private View firstView;
    private View secondView;

    public ViewSwitcher(Context context) {
        super(context);
        // init runs inside the superclass constructor chain, so firstView and secondView are set
        // before any public method can be called on the new instance.
        init();
    }

    public ViewSwitcher(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewSwitcher(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ViewSwitcher(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    abstract void init();

    protected void setFirstView(View firstView) {
        this.firstView = firstView;
    }

    protected void setSecondView(View secondView) {
        this.secondView = secondView;
    }

    public void setEnabled(boolean enabled, boolean animate) {
        // A call that does not change the enabled state does nothing, so no alpha change or
        // animation runs.
        if (enabled == isEnabled()) {
            return;
        }

        setEnabled(enabled);

        if (animate) {
            startEnableAnimation(enabled);
        } else {
            // On the non-animated path the first view goes through AnimationUtil.resetView before
            // its alpha is set directly.
            AnimationUtil.resetView(firstView);
            firstView.setAlpha(enabled ? 1F : 0.3F);
        }
    }

    private void startEnableAnimation(boolean enabled) {
        AnimatorSet enableAnimation = new AnimatorSet();
        float alpha = enabled ? 1F : 0.3F;
        // Only the alpha of the first view is animated; the second view is not touched by enable
        // changes.
        enableAnimation.play(ViewPropertyObjectAnimator.animate(firstView).alpha(alpha).get());
        enableAnimation.setDuration(AnimationUtil.SUBMIT_ICON_ANIMATION_DURATIONS);
        enableAnimation.setInterpolator(new FastOutSlowInInterpolator());
        enableAnimation.start();
    }

    public void playTransitionAnimation() {
        // A second call while a transition is running is ignored, so the fade-out and fade-in
        // animators are not stacked on the same views.
        if (isPerforming) {
            return;
        }
        isPerforming = true;

        AnimatorSet submitAnimation = new AnimatorSet();
        submitAnimation.play(AnimationUtil.fadeAndScaleViewOut(firstView));
        submitAnimation.play(AnimationUtil.fadeAndScaleViewIn(secondView));
        submitAnimation.setDuration(AnimationUtil.SUBMIT_ICON_ANIMATION_DURATIONS);
        submitAnimation.setInterpolator(new FastOutSlowInInterpolator());
        submitAnimation.start();
    }

    public void endTransitionAnimation(boolean enabled) {
        // The flag is cleared before the reverse animation starts, so clicks on the first view
        // pass through again at once while it fades back in.
        isPerforming = false;

        AnimatorSet doneSubmittingAnimation = new AnimatorSet();
        doneSubmittingAnimation.play(AnimationUtil.fadeAndScaleViewOut(secondView));
        // The first view fades back to the alpha that matches the enabled argument, for example
        // 0.3 when enabled is false, so it agrees with the disabled look set by setEnabled.
        doneSubmittingAnimation.play(AnimationUtil.fadeAndScaleViewIn(firstView, enabled ? 1F : 0.3F));
        doneSubmittingAnimation.setDuration(AnimationUtil.SUBMIT_ICON_ANIMATION_DURATIONS);
        doneSubmittingAnimation.start();
    }

    public void setFirstAction(final OnClickListener listener) {
        firstView.setOnClickListener(view -> {
            // The click is checked at the time it happens, not when the listener is set, so later
            // calls to setEnabled or to the transition methods take effect without setting the
            // listener again.
            if (isPerforming || !isEnabled()) {
                return;
            }
            listener.onClick(view);
        });
    }
}

/*
 * Adds a swipe switch read from XML, animated paging by code, and item-index helpers to
 * RtlViewPager. When swipeable is false, both touch interception and touch handling return false,
 * so users cannot swipe. pageForward and pageBack still move pages because they work through fake
 * drags driven by a ValueAnimator. Subclasses read the protected swipeable field directly.
 */
package com.zendesk.android.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.zendesk.android.R;
import com.zendesk.android.ui.rtlviewpager.RtlViewPager;
import com.zendesk.logger.Logger;

import java.util.concurrent.TimeUnit;

public class ViewPager extends RtlViewPager {

    private static final String TAG = ViewPager.class.getSimpleName();

    private static final long DEFAULT_PAGING_DURATION = TimeUnit.MILLISECONDS.toMillis(200);

    /**
     * Read when each paging animation starts, so a change applies from the next pageForward or
     * pageBack.
     */
    private long pagingDuration = DEFAULT_PAGING_DURATION;

    /**
     * Only the two-argument constructor sets this from attributes; a view built with the
     * one-argument constructor keeps false and ignores swipes until setSwipeable(true).
     */
    protected boolean swipeable;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Index 0 is the first attribute of the ViewPager styleable; it defaults to true when
        // unset.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ViewPager, defStyle, 0);
        swipeable = array.getBoolean(0, true);
        // The TypedArray must be recycled once read.
        array.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When swipeable is false, the super call is skipped, so the pager never starts tracking
        // the gesture.
        return this.swipeable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (this.swipeable) {
            handled = super.onTouchEvent(event);
        }
        return handled;
    }

    public int getPreviousItem() {
        // Has no bounds check; on the first page this returns -1, which is why hasPreviousPage
        // exists. getNextItem likewise does not check the adapter's count.
        return getCurrentItem() - 1;
    }

    public int getNextItem() {
        return getCurrentItem() + 1;
    }

    public void pageForward() {
        // false makes every drag offset in animatePagerTransition negative; pageBack passes true,
        // making the offsets positive.
        animatePagerTransition(false);
    }

    public void pageBack() {
        animatePagerTransition(true);
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    public void setPagingDuration(long pagingDuration) {
        this.pagingDuration = pagingDuration;
    }

    private void animatePagerTransition(final boolean forward) {
        // Animates from 0 to the view width, so the summed drag offsets equal one page width, for
        // example 1080 px on a 1080 px pager.
        ValueAnimator animator = ValueAnimator.ofInt(0, getWidth());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending the fake drag lets the pager settle on a page; a cancelled animation does
                // the same so the pager is not left in a dragging state.
                if (isFakeDragging()) {
                    endFakeDrag();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (isFakeDragging()) {
                    endFakeDrag();
                }
            }
        });
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            // Each animation gets a new listener, so every transition starts counting from 0.
            private int oldDragPosition = 0;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final int dragPosition = (Integer) animation.getAnimatedValue();
                // Frames carry absolute positions, so the delta since the last frame is dragged.
                // For example, frames at 0, 300 and 700 give offsets of 300 and 400.
                final int dragOffset = dragPosition - oldDragPosition;
                oldDragPosition = dragPosition;

                // Runs on every frame; when beginFakeDrag returns false, that frame's offset is
                // dropped and only a warning is logged.
                if (beginFakeDrag()) {
                    fakeDragBy(dragOffset * (forward ? 1 : -1));
                } else {
                    Logger.w(TAG, "Could not start fake drag");
                }
            }
        });
        animator.setDuration(pagingDuration);
        animator.start();
    }

    public boolean hasPreviousPage() {
        return getCurrentItem() > 0;
    }
}

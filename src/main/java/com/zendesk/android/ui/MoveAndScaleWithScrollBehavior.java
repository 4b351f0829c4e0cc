/*
 * Moves and scales a view inside a CoordinatorLayout in step with how far an AppBarLayout has
 * scrolled. On the first dependency change, setUp captures the view's current position as the
 * start and sums a target view's offsets up to the parent as the end. Each change of the app bar
 * then gives a scrolled fraction, which linearly interpolates both the position and the size from
 * startSize to endSize. Sizes and the target id come from XML attributes or the setters. The sizes
 * are read on every change, but the target id is only read once, on that first change.
 */
package com.zendesk.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zendesk.android.R;
import com.zendesk.android.util.DisplayUtil;
import com.zendesk.logger.Logger;

/**
 * Animate scale a view (start size to end size) and also move the view (start position to end
 * position). This class extends the CoordinatorLayout.Behavior class, which allows the behavior
 * to be set as a constructor parameter in the layout XML.
 */
public class MoveAndScaleWithScrollBehavior extends CoordinatorLayout.Behavior<View> {
    private static final String TAG = "MoveAndScaleWithScrollBehavior";
    private int endSize;

    private int endTargetId;

    private int startSize;

    private Point startPos;

    private Point endPos;

    public MoveAndScaleWithScrollBehavior() {
    }

    public MoveAndScaleWithScrollBehavior(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MoveScaleViewBehavior);
            endTargetId = a.getResourceId(R.styleable.MoveScaleViewBehavior_endTargetId, 0);
            endSize = DisplayUtil.getDimenPixelValue(context, a.getResourceId(R.styleable.MoveScaleViewBehavior_endSize, 0));
            startSize = DisplayUtil.getDimenPixelValue(context, a.getResourceId(R.styleable.MoveScaleViewBehavior_startSize, 0));
            // Recycles the TypedArray once every attribute has been read, as the TypedArray API
            // requires.
            a.recycle();
        }
    }

    public void setEndSize(int endSize) {
        this.endSize = endSize;
    }

    public void setEndTargetId(int endTargetId) {
        this.endTargetId = endTargetId;
    }

    public void setStartSize(int startSize) {
        this.startSize = startSize;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View view, View dependency) {
        // Only an AppBarLayout sibling makes onDependentViewChanged run for this view.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        setUp(parent, child);
        AppBarLayout appBar = (AppBarLayout) dependency;
        int appBarTotalScrollRange = appBar.getTotalScrollRange();
        // getY runs from 0 down to minus the total scroll range, so y = -150 with a range of 300
        // gives a factor of 0.5.
        float scrollFactor = -appBar.getY() / appBarTotalScrollRange;

        // animate move
        int startPosLeftMargin = startPos.x;
        // Linear interpolation: a start x of 40, an end x of 200 and a factor of 0.5 give 40 +
        // (int) 80 = 120.
        int left = startPosLeftMargin + (int) ((endPos.x - startPosLeftMargin) * scrollFactor);

        int startPosTopMargin = startPos.y;
        int top = startPosTopMargin + (int) ((endPos.y - startPosTopMargin) * scrollFactor);

        // animate scale
        float animateScale = ((float) startSize + scrollFactor * (endSize - startSize)) / startSize;
        child.setScaleX(animateScale);
        child.setScaleY(animateScale);

        child.setX(left);
        child.setY(top);
        return true;
    }

    private void setUp(CoordinatorLayout parent, View child) {
        // Runs its body only once. Later calls reuse the captured points, so later layout moves or
        // endTargetId changes are not picked up.
        if (startPos != null) {
            return;
        }
        // setUp runs before setX and setY in onDependentViewChanged, so startPos is the position
        // before any movement is applied.
        startPos = new Point();
        endPos = new Point();
        startPos.x = (int) child.getX();
        startPos.y = (int) child.getY();

        View endTarget = parent.findViewById(endTargetId);
        if (endTarget != null) {
            // Calculate endPos relative to the top level view;
            View view = endTarget;
            // Adds the x and y of each view up to the parent, giving the target's offset within
            // the CoordinatorLayout. If the target is the parent itself, the loop is skipped and
            // endPos stays at (0, 0).
            while (view != parent) {
                endPos.x = endPos.x + (int) view.getX();
                endPos.y = endPos.y + (int) view.getY();
                view = (View) view.getParent();
            }
        } else {
            // With no target, endPos keeps its (0, 0) default, so the view moves toward the
            // parent's top-left corner.
            Logger.w(TAG, "Target view not found");
        }
    }
}

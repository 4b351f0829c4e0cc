/*
 * Extends the AndroidX swipe-to-refresh layout with a list of refresh listeners, a spinner that
 * can be turned transparent, deferred setRefreshing calls, and a pass-through for horizontal
 * gestures. init registers this object as the parent's only listener, and onRefresh then calls the
 * local list in insertion order. setOnRefreshListener replaces that list, while
 * addOnRefreshListener appends to it. Touch interception stops once the finger has moved
 * horizontally past the touch slop since ACTION_DOWN.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.ui.Themes;
import com.zendesk.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public static final long SWIPE_REFRESHER_RESET_STATE_AFTER_CANCEL_DELAY = TimeUnit.MILLISECONDS.toMillis(300);

    private static final String TAG = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getSimpleName();

    /**
     * Filled in pixels by ButterKnife.bind in init, and passed to setDistanceToTriggerSync right
     * after.
     */
    @BindDimen(R.dimen.distance_to_trigger_refresh)
    int distanceToTriggerTicketsRefresh;

    private int touchSlop;
    /**
     * X position of the last ACTION_DOWN; move events are measured against this point, not against
     * the previous move.
     */
    private float prevX;

    private boolean isProgressSpinnerHidden = false;
    private final List<androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener> listeners = new ArrayList<>();

    public SwipeRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Must run before setDistanceToTriggerSync, otherwise the trigger distance would still be
        // 0.
        ButterKnife.bind(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setDistanceToTriggerSync(distanceToTriggerTicketsRefresh);
        setColorSchemeColors(Themes.getThemeColor(context, R.attr.colorAccent));
        // in order not to interfere with listeners registered with addOnRefreshListener call we still maintain
        // the listener that belongs to parent SwipeRefreshLayout
        super.setOnRefreshListener(this);
    }

    public void hideProgressSpinner() {
        // A transparent color scheme leaves the refresh behavior intact but makes the spinner
        // invisible; showProgressSpinner restores the theme's accent color.
        setColorSchemeResources(R.color.transparent);
        isProgressSpinnerHidden = true;
    }

    public boolean isProgressSpinnerHidden() {
        return isProgressSpinnerHidden;
    }

    public void showProgressSpinner() {
        setColorSchemeColors(Themes.getThemeColor(getContext(), R.attr.colorAccent));
        isProgressSpinnerHidden = false;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The parent call is queued with post, so it runs later on the UI thread. isRefreshing
        // read right after this call may still return the old value.
        post(() -> super.setRefreshing(refreshing));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction keeps pointer-index bits, so only plain DOWN and MOVE events match these
        // cases.
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                prevX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final float eventX = ev.getX();
                float xDiff = Math.abs(eventX - prevX);
                // For example, with a touch slop of 24 px, a down at x=100 and a move to x=130
                // give 30 > 24, so the layout does not intercept and the child keeps the gesture.
                if (xDiff > touchSlop) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void addOnRefreshListener(androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setOnRefreshListener(androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener listener) {
        // The list is replaced, not appended to. A null argument is stored as is and would throw
        // NullPointerException on the next refresh.
        listeners.clear();
        listeners.add(listener);
    }

    @Override
    public void onRefresh() {
        Logger.d(TAG, "onRefresh");
        // Listeners are called in the order they were added. Adding a listener from inside a
        // callback would make this ArrayList loop throw ConcurrentModificationException.
        for (androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener listener : listeners) {
            listener.onRefresh();
        }
    }
}

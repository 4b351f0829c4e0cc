/*
 * Builds one indicator child per adapter page and keeps the child at the pager's current position
 * selected. setUpWithViewPager inflates the children, marks the starting selection, then registers
 * a listener that reselects on every page change. The pager must already have its adapter when
 * this runs; otherwise no indicators are added, although the listener is still registered.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.zendesk.android.R;

/**
 * Displays a series of indicators showing the current position in a ViewPager.
 */
public class ViewPagerIndicators extends LinearLayout {
    public ViewPagerIndicators(Context context) {
        super(context);
    }

    public ViewPagerIndicators(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerIndicators(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter != null) {
            final int count = pagerAdapter.getCount();
            for (int i = 0; i < count; i++) {
                // Inflating with attachToRoot false gives the indicator layout params from this
                // layout, and addView then adds it explicitly.
                addView(inflater.inflate(R.layout.viewpager_indicator, this, false));
            }
            // With zero pages there is no child, and getChildAt would return null, so selection is
            // skipped.
            if (count > 0) {
                getChildAt(viewPager.getCurrentItem()).setSelected(true);
            }
        }
        // The listener reads getChildCount at each event rather than the count captured above.
        // Calling setUpWithViewPager again adds a further set of children and a second listener.
        viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < getChildCount(); i++) {
                    // Example: with 4 indicators and position 2, only child 2 is selected and
                    // every other child is cleared.
                    getChildAt(i).setSelected(position == i);
                }
            }
        });
    }
}

/*
 * Adds nothing to ViewPager. Both constructors pass straight through; the two-argument one is the
 * form the layout inflater calls for XML.
 */
package com.zendesk.android.ui.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The base pager of ui/widget/ViewPager. Pages run in adapter order from left to right.
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

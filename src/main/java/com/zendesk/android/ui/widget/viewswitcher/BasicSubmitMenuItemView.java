/*
 * A submit-button action view that switches between a submit icon and a spinner, using the enable
 * and transition animations of ViewSwitcher. init inflates the content and registers the icon as
 * the first view and the spinner as the second. When the view comes from XML, it starts out
 * disabled with the icon dimmed.
 */
package com.zendesk.android.ui.widget.viewswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.zendesk.android.R;

public class BasicSubmitMenuItemView extends ViewSwitcher {
    public BasicSubmitMenuItemView(Context context) {
        super(context);
    }

    public BasicSubmitMenuItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BasicSubmitMenuItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BasicSubmitMenuItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    void init() {
        // This runs inside the ViewSwitcher constructor, before any field initializer of this
        // subclass, so it may only use the inflated children and no fields of this class.
        LayoutInflater.from(getContext()).inflate(R.layout.basic_submit_action_view_content, this, true);

        setFirstView(findViewById(R.id.submit_icon));
        setSecondView(findViewById(R.id.submitting_spinner));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A new View is enabled by default, so the early return in setEnabled(boolean, boolean)
        // does not apply here; the view turns disabled and the icon snaps to 0.3 alpha with no
        // animation. Android calls onFinishInflate only for XML inflation, so an instance built in
        // code stays enabled.
        setEnabled(false, false);
    }
}

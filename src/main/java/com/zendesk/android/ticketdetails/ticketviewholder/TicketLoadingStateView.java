/*
 * Placeholder layout for the ticket loading state. Once inflation finishes it binds four
 * placeholder views into textPlaceHolders, and hideTextPlaceholders applies
 * ButterKnifeUtil.MAKE_INVISIBLE to each of them.
 */
package com.zendesk.android.ticketdetails.ticketviewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.zendesk.android.R;
import com.zendesk.android.util.ButterKnifeUtil;

import java.util.List;

public class TicketLoadingStateView extends LinearLayout {

    /**
     * Comment text, both quick properties and the avatar placeholder make up this list.
     */
    @BindViews({R.id.comment_text_placeholder,R.id.quick_property_one_placeholder,
            R.id.quick_property_two_placeholder,R.id.placeholder_avatar_view})
    List<View> textPlaceHolders;

    public TicketLoadingStateView(Context context) {
        super(context);
    }

    public TicketLoadingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TicketLoadingStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TicketLoadingStateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until the children are inflated. Before this point textPlaceHolders is
        // null, and hideTextPlaceholders would fail.
        ButterKnife.bind(this);
    }

    public void hideTextPlaceholders() {
        ViewCollections.run(textPlaceHolders, ButterKnifeUtil.MAKE_INVISIBLE);
    }
}

/*
 * Draws one horizontal divider above the list row whose field editor has the ticket-form type.
 * During layout, getItemOffsets runs for each child, gives the form row top space equal to the
 * divider drawable's intrinsic height, and records that row's adapter position in
 * RecyclerView.State. onDraw later reads the position back and paints the drawable into the
 * reserved gap, inset on both sides by a margin. Nothing is drawn until getItemOffsets has stored
 * a form row position.
 */
package com.zendesk.android.ticketdetails.properties;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendesk.android.R;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.api2.model.enums.TicketFieldType;

public class FormDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Key under which getItemOffsets stores the form row's adapter position in RecyclerView.State,
     * so onDraw can read it back.
     */
    private static final int DRAW_DIVIDER_POSITION_KEY = 2;

    /**
     * Inset in pixels taken off both the left and right ends of the divider.
     */
    private final int dividerMargin;
    private final TicketPropertiesListAdapter listAdapter;
    private final Drawable listDivider;

    public FormDividerItemDecoration(Context context, TicketPropertiesListAdapter listAdapter) {
        listDivider = context.getDrawable(R.drawable.properties_list_divider);
        dividerMargin = context.getResources().getDimensionPixelSize(R.dimen.properties_margin_horizontal);
        this.listAdapter = listAdapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION is returned for a view with no adapter position (for example one being
        // removed), and such a view gets no offset.
        final int adapterPosition = parent.getChildAdapterPosition(view);

        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        final TicketFieldEditor ticketFieldEditor = listAdapter.getTicketFieldEditor(adapterPosition);

        // Rows without a field editor fall back to the default offsets from the superclass.
        if(ticketFieldEditor == null) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        if(TicketFieldType.TICKETFORM == ticketFieldEditor.getType()) {
            outRect.top = listDivider.getIntrinsicHeight(); // Leave room for the divider above the form item
            // Stored in the shared State because onDraw gets no view argument; if several form
            // rows are laid out, the last one offset overwrites the earlier value.
            state.put(DRAW_DIVIDER_POSITION_KEY, adapterPosition);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Null when no form row has been offset, so nothing is drawn.
        final Integer formItemViewPos = state.get(DRAW_DIVIDER_POSITION_KEY);

        if (formItemViewPos == null) {
            return;
        }

        // Example: with 16 px padding on each side, a 24 px margin and a 400 px width, left = 16 +
        // 24 = 40 and right = 400 - 16 - 24 = 360.
        final int dividerLeft = parent.getPaddingLeft() + dividerMargin;
        final int dividerRight = parent.getWidth() - parent.getPaddingRight() - dividerMargin;

        final int childCount = parent.getChildCount();
        // Scans the attached children for the one bound to the stored adapter position, since
        // child index and adapter position differ once the list scrolls.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final int childAdapterPosition = parent.getChildAdapterPosition(child);

            if(childAdapterPosition == formItemViewPos) {
                // The divider sits just above the child's top margin, inside the gap reserved by
                // getItemOffsets; child top 200, margin 0 and height 2 give bounds 198 to 200.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // draw
                final int dividerTop = child.getTop() - params.topMargin - listDivider.getIntrinsicHeight();
                final int dividerBottom = dividerTop + listDivider.getIntrinsicHeight();
                listDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                listDivider.draw(c);
            }
        }
    }
}

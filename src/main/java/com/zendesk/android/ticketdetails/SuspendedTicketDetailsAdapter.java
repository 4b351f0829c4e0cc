/*
 * Adapts the ticket details list for suspended tickets: position 0 becomes a properties cell
 * filled from the ticket editor, and every other position is reported as view type 100 and left to
 * the parent adapter to create and bind. The item count adds two non-comment cells to the parent's
 * comment items, and link highlighting is turned off.
 */
package com.zendesk.android.ticketdetails;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendesk.android.R;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.ticketdetails.ticketviewholder.AbstractTicketViewHolder;
import com.zendesk.android.ui.widget.SuspendedTicketPropertiesView;

public class SuspendedTicketDetailsAdapter extends TicketDetailsAdapter {

    /**
     * Cells beyond the comments; getItemCount adds this to items.size().
     */
    private static final int NON_COMMENT_CELL_COUNT = 2;

    private class SuspendedTicketPropertiesHolder extends RecyclerView.ViewHolder {

        private final SuspendedTicketPropertiesView suspendedTicketPropertiesView;

        SuspendedTicketPropertiesHolder(SuspendedTicketPropertiesView itemView) {
            super(itemView);

            suspendedTicketPropertiesView = itemView;
        }

        void bindEditor(TicketEditor editor) {
            suspendedTicketPropertiesView.populateValues(editor);
        }
    }

    public SuspendedTicketDetailsAdapter(Activity context, AbstractTicketViewHolder holder) {
        super(context, holder);
    }

    @Override
    public int getItemCount() {
        // With no ticket the list is empty; otherwise, for 3 comments, 3 + 2 gives 5 cells.
        if (ticket == null) {
            return 0;
        }

        // Add the cells that aren't comments; the first of them shows the suspended ticket's
        // properties.
        return items.size() + NON_COMMENT_CELL_COUNT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Type 400 is the one getItemViewType returns for position 0; other types go to the
            // parent unchanged.
            case 400:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());

                SuspendedTicketPropertiesView suspendedProperties =
                        (SuspendedTicketPropertiesView) inflater.inflate(
                                R.layout.suspended_ticket_properties, parent, false);
                return new SuspendedTicketPropertiesHolder(suspendedProperties);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is never passed to the parent; if the holder is not a properties holder or
        // the editor is still null, the cell is left unbound.
        if (position == 0) {
            // Bind the suspended ticket properties holder instead.
            if (holder instanceof SuspendedTicketPropertiesHolder) {
                SuspendedTicketPropertiesHolder propertiesCell = (SuspendedTicketPropertiesHolder) holder;

                if (ticketEditor != null) {
                    propertiesCell.bindEditor(ticketEditor);
                }
            }
            return;
        }

        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            // The first cell we show is the suspended ticket properties view.
            return 400;
        }

        // Every position after the first, including the second non-comment cell, reports type 100,
        // so the parent must create and bind those positions.
        return 100;
    }

    @Override
    public boolean shouldHighlightLinks() {
        return false;
    }
}

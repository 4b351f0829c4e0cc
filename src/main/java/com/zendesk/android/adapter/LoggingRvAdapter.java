/*
 * Base RecyclerView adapter whose protected helpers each write a line to the shared CrashInfo log
 * and then issue the matching RecyclerView notify call. Each log line carries the runtime class's
 * simple name, the helper's arguments and the getItemCount value at the moment of the call.
 * Subclasses call these helpers in place of the notify methods, so every structural change they
 * route through here leaves a trace.
 */
package com.zendesk.android.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zendesk.android.util.CrashInfo;

import java.util.Locale;

public abstract class LoggingRvAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * Static, so every adapter instance of every subclass writes to the same CrashInfo.
     */
    private static final CrashInfo crashInfo = CrashInfo.get();

    protected LoggingRvAdapter() {
        super();
        // getClass runs on the runtime object, so the logged name is the concrete subclass even
        // though this runs in the base constructor.
        crashInfo.log(String.format(Locale.US, "%s instantiated", getAdapterName()));
    }

    private String getAdapterName() {
        return this.getClass().getSimpleName();
    }

    protected void resetItems() {
        // Locale.US keeps the digits in the log the same whatever the device locale.
        crashInfo.log(String.format(Locale.US,"%s resetting items, count is %d", getAdapterName(), getItemCount()));
        notifyDataSetChanged();
    }

    protected void insertItems(final int startIndex, final int length) {
        crashInfo.log(String.format(Locale.US,"%s inserting %d items starting at position %d, count is %d",
                getAdapterName(), length, startIndex, getItemCount()));
        notifyItemRangeInserted(startIndex, length);
    }

    protected void removeItems(final int position, final int itemCount) {
        crashInfo.log(String.format(Locale.US,"%s removing %d items starting at position %d, count is %d",
                getAdapterName(), itemCount, position, getItemCount()));
        notifyItemRangeRemoved(position, itemCount);
    }

    protected void insertItem(final int position) {
        crashInfo.log(String.format(Locale.US,"%s inserting item at position %d, count is %d", getAdapterName(), position, getItemCount()));
        notifyItemInserted(position);
    }

    protected void removeItem(final int position) {
        crashInfo.log(String.format(Locale.US,"%s removing item at position %d, count is %d", getAdapterName(), position, getItemCount()));
        notifyItemRemoved(position);
    }

    protected void changeItem(final int position) {
        crashInfo.log(String.format(Locale.US,"%s changing item at position %d, count is %d", getAdapterName(), position, getItemCount()));
        notifyItemChanged(position);
    }
}

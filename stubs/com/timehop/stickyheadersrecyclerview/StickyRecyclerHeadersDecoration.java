// Stand-in for the sticky-headers RecyclerView library, AndroidX build (not served here): written from this app's callers.
// Draws each section's header above its first item and keeps the top one pinned until the next pushes it up.
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter adapter;
    private final LongSparseArray<RecyclerView.ViewHolder> headers = new LongSparseArray<>();
    private final SparseArray<Rect> drawnHeaders = new SparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) { this.adapter = adapter; }

    /** Drops the cached header views, so they are created and bound again. */
    public void invalidateHeaders() { headers.clear(); }

    /** The adapter position whose header was last drawn under (x, y), or -1. */
    public int findHeaderPositionUnder(int x, int y) {
        for (int i = 0; i < drawnHeaders.size(); i++) {
            if (drawnHeaders.valueAt(i).contains(x, y)) return drawnHeaders.keyAt(i);
        }
        return -1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top edge is offset, so every list is treated as vertical and top to bottom; the
        // library also handles horizontal and reversed layouts.
        outRect.set(0, hasNewHeader(position) ? header(parent, position).getHeight() : 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawnHeaders.clear();
        int top = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View item = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(item);
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) continue;
            boolean pinned = i == 0, fresh = hasNewHeader(position);
            if (!pinned && !fresh) continue;
            View header = header(parent, position);
            int y = item.getTop() - header.getHeight();
            if (pinned) {
                y = Math.max(top, y);
                View next = nextSectionStart(parent, i, position);
                if (next != null) y = Math.min(y, next.getTop() - header(parent, parent.getChildAdapterPosition(next)).getHeight() - header.getHeight());
            }
            // Margins in the header's layout params are ignored here, while the library offsets
            // and sizes each header by them.
            Rect bounds = new Rect(parent.getPaddingLeft(), y, parent.getPaddingLeft() + header.getWidth(), y + header.getHeight());
            drawnHeaders.put(position, bounds);
            canvas.save();
            canvas.translate(bounds.left, bounds.top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private View nextSectionStart(RecyclerView parent, int from, int position) {
        long id = adapter.getHeaderId(position);
        for (int j = from + 1; j < parent.getChildCount(); j++) {
            int p = parent.getChildAdapterPosition(parent.getChildAt(j));
            if (p != RecyclerView.NO_POSITION && adapter.getHeaderId(p) >= 0 && adapter.getHeaderId(p) != id && hasNewHeader(p)) {
                return parent.getChildAt(j);
            }
        }
        return null;
    }

    private boolean hasNewHeader(int position) {
        if (position < 0 || position >= adapter.getItemCount()) return false;
        long id = adapter.getHeaderId(position);
        return id >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    /** The header view of position's section: created and bound once per header id, laid out to the list's width. */
    @SuppressWarnings("unchecked")
    private View header(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            headers.put(id, holder);
        }
        View view = holder.itemView;
        int width = Math.max(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), 0);
        if (view.getWidth() != width || view.isLayoutRequested()) {
            ViewGroup.LayoutParams lp = view.getLayoutParams() != null ? view.getLayoutParams()
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
            view.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0, lp.width),
                    ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, lp.height));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return view;
    }
}

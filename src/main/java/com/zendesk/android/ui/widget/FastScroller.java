package com.zendesk.android.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

/**
 * A draggable scroll handle laid over a RecyclerView that uses a LinearLayoutManager. Scrolling
 * the list moves the handle to the matching fraction of this view's height, and dragging the
 * handle scrolls the list to the matching item; the handle hides two seconds after activity stops.
 * setViewsToUse must supply the handle before any event arrives, and setRecyclerView needs a list
 * that already has an adapter. The height captured in onSizeChanged is the track length for both
 * directions.
 */
public class FastScroller extends FrameLayout {

  /**
   * Pixels from the bottom of the track within which the handle counts as at the end, so the list
   * jumps to its last item.
   */
  private static final int TRACK_SNAP_RANGE = 5;
  private static final long HIDE_SCROLLER_TIMEOUT = TimeUnit.SECONDS.toMillis(2);

  private boolean isInitialized = false;
  private View handle;
  private int height;
  private RecyclerView recyclerView;
  private final Handler handler = new Handler();

  public FastScroller(final Context context) {
    super(context);
    init();
  }

  public FastScroller(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public FastScroller(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

    @Override public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {

      handle.setVisibility(View.VISIBLE);

      // While the user drags, the handle drives the list, so list scroll events must not move it
      // back.
      if (handle.isSelected()) {
        return;
      }

      final float proportion = getProportion(recyclerView);
      setHandlePosition(height * proportion);
      timeOutToHideScroller();
    }
  };

  private void timeOutToHideScroller() {
    handler.removeCallbacks(hideScrollerRunnable);
    handler.postDelayed(hideScrollerRunnable, HIDE_SCROLLER_TIMEOUT);
  }

  private float getProportion(RecyclerView recyclerView) {
    final int totalRange = recyclerView.computeVerticalScrollRange();
    final int currentOffset = recyclerView.computeVerticalScrollOffset();
    // The offset is divided by the scrollable distance, taken as range minus this view's height.
    // For example, offset 500 with range 1600 and height 600 gives 500 / 1000 = 0.5.
    return (float) currentOffset / (totalRange - height);
  }

  private void init() {
    if (isInitialized) {
      return;
    }

    isInitialized = true;
    setClipChildren(false);
  }

  public void setViewsToUse(final int layoutResId, final int handleResId) {
    LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
    handle = findViewById(handleResId);
  }

  @Override protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.height = h;
  }

  @Override public boolean onTouchEvent(final MotionEvent event) {

    final int action = event.getAction();

    switch (action) {
      case MotionEvent.ACTION_DOWN:
        handle.setVisibility(View.VISIBLE);
        // Touches to the left of the handle's padded start edge are not claimed, so they pass to
        // the views below.
        if (event.getX() < handle.getX() - ViewCompat.getPaddingStart(handle)) {
          return false;
        }
        handle.setSelected(true);
        // falls through to move the handle to the touch position
      case MotionEvent.ACTION_MOVE:
        handle.setVisibility(View.VISIBLE);
        final float y = event.getY();
        setHandlePosition(y);
        setRecyclerViewPosition(y);
        return true;
      case MotionEvent.ACTION_UP:
        timeOutToHideScroller();
        handle.setSelected(false);
        timeOutToHideScroller();
        return true;
      case MotionEvent.ACTION_CANCEL:
        handle.setSelected(false);
        timeOutToHideScroller();
        return true;
    }

    return super.onTouchEvent(event);
  }

  public void setRecyclerView(final RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    // The adapter must already be set here, because the data observer is registered on it.
    recyclerView.getAdapter().registerAdapterDataObserver(new DataObserver());
    recyclerView.addOnScrollListener(onScrollListener);
    recyclerView.getViewTreeObserver()
        .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
          @Override public boolean onPreDraw() {

            // The listener removes itself, so the handle is positioned only once, on the first
            // draw after attaching.
            recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);

            if (handle.isSelected()) {
              return true;
            }

            final float proportion = getProportion(recyclerView);
            setHandlePosition(height * proportion);
            return true;
          }
        });
  }

  private void updateScrollbar() {
    checkIfEmpty();
    final float proportion = getProportion(recyclerView);
    setHandlePosition(height * proportion);
  }

  private void checkIfEmpty() {
    if (recyclerView.getAdapter()
        .getItemCount() > 0) {
      handle.setVisibility(View.VISIBLE);
    } else {
      handle.setVisibility(View.GONE);
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (recyclerView != null) {
      recyclerView.removeOnScrollListener(onScrollListener);
    }
  }

  private void setRecyclerViewPosition(float y) {
    if (recyclerView != null) {
      final int itemCount = recyclerView.getAdapter()
          .getItemCount();
      float proportion;

      // Snapping at the top, or within TRACK_SNAP_RANGE of the bottom, makes the first and last
      // items reachable even when y would not give exactly 0 or 1.
      if (handle.getY() == 0) {
        proportion = 0f;
      } else if (handle.getY() + handle.getHeight() >= height - TRACK_SNAP_RANGE) {
        proportion = 1f;
      } else {
        proportion = y / (float) height;
      }

      // The fraction is mapped to an item index and clamped. For example, 0.5 of 40 items gives
      // position 20, and 1.0 gives 40, which is clamped to 39.
      final int targetPos = getValueInRange(0, itemCount - 1, (int) (proportion * (float) itemCount));
      ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(targetPos, 0);
    }
  }

  private int getValueInRange(final int min, final int max, final int value) {
    return Math.min(Math.max(min, value), max);
  }

  private void setHandlePosition(float y) {
    final int handleHeight = handle.getHeight();
    // Centers the handle on y and clamps it inside the track. With height 600 and a 60-pixel
    // handle, y 10 gives -20, clamped to 0, and y 590 gives 560, clamped to 540.
    handle.setY(getValueInRange(0, height - handleHeight, (int) (y - handleHeight / 2)));
  }

  private final Runnable hideScrollerRunnable = new Runnable() {
    @Override public void run() {
      handle.setVisibility(View.INVISIBLE);
    }
  };

  /**
   * Repositions the handle when the adapter reports a full change, an insertion or a removal;
   * other notifications, such as range changes or moves, are not handled.
   */
  private class DataObserver extends RecyclerView.AdapterDataObserver {

    @Override public void onChanged() {
      updateScrollbar();
    }

    @Override public void onItemRangeInserted(int positionStart, int itemCount) {
      updateScrollbar();
    }

    @Override public void onItemRangeRemoved(int positionStart, int itemCount) {
      updateScrollbar();
    }
  }
}

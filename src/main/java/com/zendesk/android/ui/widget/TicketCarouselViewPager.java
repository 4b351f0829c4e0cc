package com.zendesk.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.concurrent.TimeUnit;

public class TicketCarouselViewPager extends ViewPager {
    /**
     * This is slower than the 200 ms default in ViewPager.
     */
    private static final long TICKET_PAGING_DURATION = TimeUnit.MILLISECONDS.toMillis(350);
    /**
     * Measured in raw pixels, not dp, so the needed swipe length varies with screen density.
     */
    private static final float MIN_SWIPE_DISTANCE = 200;

    private TicketCarousel ticketCarousel;

    private float touchStartPos;

    public TicketCarouselViewPager(Context context) {
        super(context);
        init();
    }

    public TicketCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPagingDuration(TICKET_PAGING_DURATION);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The swipeable check comes first, so with swiping off no attempt callbacks fire.
        if (!swipeable) {
            return false;
        }

        // Without a carousel, or when the current ticket has no changes, normal paging applies.
        if (ticketCarousel != null && !ticketCarousel.currentTicketHasChanges()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartPos = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                float touchEndPos = ev.getX();
                // With unsaved changes, a horizontal move of at least 200 px is consumed on UP and
                // reported instead of paging. Shorter moves are not intercepted.
                if (Math.abs(touchStartPos - touchEndPos) >= MIN_SWIPE_DISTANCE) {
                    // A finger moving left (start greater than end) counts as going to the next
                    // ticket.
                    if (touchStartPos > touchEndPos) {
                        if (ticketCarousel != null) {
                            ticketCarousel.onSwipeToNextTicketAttempt();
                            return true;
                        }
                    }
                    if (ticketCarousel != null) {
                        ticketCarousel.onSwipeToPreviousTicketAttempt();
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    public void setTicketCarousel(TicketCarousel ticketCarousel) {
        this.ticketCarousel = ticketCarousel;
    }

    public interface TicketCarousel {

        /*
            Called when, if current ticket does have changes we will prevent the
            swipe action and invoke onSwipeToNextTicketAttempt()
         */
        void onSwipeToNextTicketAttempt();

        /*
            Called when, if current ticket does have changes we will prevent the
            swipe action and invoke onSwipeToPreviousTicketAttempt()
         */
        void onSwipeToPreviousTicketAttempt();

        /*
            Swipe action is intercepted when this method returns true. Returning false results into default
            swipe behavior.
         */
        boolean currentTicketHasChanges();
    }
}

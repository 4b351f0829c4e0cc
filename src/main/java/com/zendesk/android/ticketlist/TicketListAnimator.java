/*
 * Item animator for the ticket list that slides removed rows off to the right, and uses the same
 * fixed duration for moves. Each running removal animator is kept in a map keyed by its view
 * holder, so endAnimation can cancel that slide. The animator's end listener then drops the map
 * entry and resets the row's offset.
 */
package com.zendesk.android.ticketlist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.zendesk.android.ui.rvitemanimators.SimultaneousItemAnimator;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TicketListAnimator extends SimultaneousItemAnimator {

    /**
     * 350 ms; converting milliseconds to milliseconds leaves the number unchanged.
     */
    private static final long DURATION = TimeUnit.MILLISECONDS.toMillis(350);
    private final Map<RecyclerView.ViewHolder, Animator> itemRemovedAnimationsMap = new HashMap<>();

    public TicketListAnimator() {
        setMoveDuration(DURATION);
        // With change animations off, an updated row is rebound in place rather than cross-faded
        // between two holders.
        setSupportsChangeAnimations(false);
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        super.endAnimation(item);
        cancelCurrentAnimationForViewHolder(item);
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        // The target translation is the row's own width: for example, a 1080 px row ends at x =
        // 1080, just past the right edge.
        ObjectAnimator animator = ViewPropertyObjectAnimator.animate(holder.itemView)
                .translationX(holder.itemView.getWidth())
                .setDuration(DURATION)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .get();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on both normal end and cancel, so finished holders never stay in the map, and
                // the row is put back in place for its reuse.
                itemRemovedAnimationsMap.remove(holder);
                holder.itemView.setTranslationX(0f);
            }
        });
        animator.start();
        itemRemovedAnimationsMap.put(holder, animator);
    }

    private void cancelCurrentAnimationForViewHolder(RecyclerView.ViewHolder item) {
        if (itemRemovedAnimationsMap.containsKey(item)) {
            itemRemovedAnimationsMap.get(item).cancel();
        }
    }

}

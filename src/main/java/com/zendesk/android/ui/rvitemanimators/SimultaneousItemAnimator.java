/*
 * RecyclerView calls the animate methods during a layout pass. Each one resets the holder,
 * prepares its start state and queues a Runnable, and runPendingAnimations later starts them all
 * in one loop. A started holder stays in runningAnimations until its listener, or for removals a
 * delayed post, calls finished. The last holder to leave dispatches that all animations are done.
 * isRunning is true while anything is queued or running.
 */
package com.zendesk.android.ui.rvitemanimators;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An item animator that starts the removals, moves and additions of one layout pass all at once (rather than
 * one phase after the other). Subclasses shape each animation through the *Impl hooks; changes are not animated.
 */
public abstract class SimultaneousItemAnimator extends SimpleItemAnimator {

    private final List<Runnable> pendingAnimations = new ArrayList<>();
    /**
     * Holders whose animation has started and not yet finished; it is a set, so a holder is
     * counted once however often it is added.
     */
    private final Set<RecyclerView.ViewHolder> runningAnimations = new HashSet<>();

    /**
     * Positions of a move as passed to preAnimateMoveImpl; fromX and fromY already include any
     * translation the view had.
     */
    protected static class MoveInfo {
        public final RecyclerView.ViewHolder holder;
        public final int fromX, fromY, toX, toY;

        MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /** Ends an addition animation: the holder is reported finished, also when the animation is cancelled. */
    protected class DefaultAddVpaListener extends ViewPropertyAnimatorListenerAdapter {
        private final RecyclerView.ViewHolder holder;

        public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        /**
         * Restores full alpha and scale so a cancelled addition does not leave the row half faded
         * or scaled.
         */
        @Override
        public void onAnimationCancel(@NonNull View view) {
            view.setAlpha(1f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        }

        @Override
        public void onAnimationEnd(@NonNull View view) {
            ViewCompat.animate(view).setListener(null);
            dispatchAddFinished(holder);
            finished(holder);
        }
    }

    /**
     * Runs when the addition is queued, so the new row is already invisible before the pending
     * animations start.
     */
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0f);
    }

    /**
     * An addition reaches the private finished method only through DefaultAddVpaListener, so the
     * animation an override starts needs that listener.
     */
    protected void animateAddImpl(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView).alpha(1f).setDuration(getAddDuration())
                .setListener(new DefaultAddVpaListener(holder)).start();
    }

    /** Runs the removal's animation; the holder is reported finished after the remove duration. */
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView).alpha(0f).setDuration(getRemoveDuration()).start();
    }

    protected void preAnimateMoveImpl(RecyclerView.ViewHolder holder, MoveInfo moveInfo) {
    }

    /**
     * Receives the move animator before its listener is set. Overrides may adjust it, for example
     * its interpolator, and the returned animator is the one that starts.
     */
    protected ViewPropertyAnimatorCompat modifyMoveAnimation(ViewPropertyAnimatorCompat moveAnimation) {
        return moveAnimation;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        pendingAnimations.add(() -> {
            runningAnimations.add(holder);
            animateRemoveImpl(holder);
            // The removal is timed by a post, not by an animation listener. Alpha goes back to 1
            // before the holder is reported, so the reused view is not left transparent.
            holder.itemView.postDelayed(() -> {
                holder.itemView.setAlpha(1f);
                dispatchRemoveFinished(holder);
                finished(holder);
            }, getRemoveDuration());
        });
        return true;
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        preAnimateAddImpl(holder);
        pendingAnimations.add(() -> {
            runningAnimations.add(holder);
            animateAddImpl(holder);
        });
        return true;
    }

    @Override
    public boolean animateMove(final RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        final View view = holder.itemView;
        // Any translation left from an unfinished move counts as part of the start position,
        // before endAnimation sets it to zero.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // With no distance to cover, the move is reported done at once, and false tells
        // RecyclerView that no runPendingAnimations call is needed for it.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The view is shifted back to where it was. For example, moving from y 100 to y 40 gives
        // deltaY -60 and translationY 60, and the animation brings it to 0.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        preAnimateMoveImpl(holder, new MoveInfo(holder, fromX, fromY, toX, toY));
        pendingAnimations.add(() -> {
            runningAnimations.add(holder);
            ViewPropertyAnimatorCompat animation = ViewCompat.animate(view).translationX(0f).translationY(0f)
                    .setDuration(getMoveDuration());
            modifyMoveAnimation(animation).setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(@NonNull View v) {
                    v.setTranslationX(0f);
                    v.setTranslationY(0f);
                }

                @Override
                public void onAnimationEnd(@NonNull View v) {
                    ViewCompat.animate(v).setListener(null);
                    dispatchMoveFinished(holder);
                    finished(holder);
                }
            }).start();
        });
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
            int fromLeft, int fromTop, int toLeft, int toTop) {
        // Changes are reported finished at once. The second call is skipped when there is no
        // separate new holder, so one holder is not reported twice.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) dispatchChangeFinished(newHolder, false);
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // The list is copied and cleared first, so finished sees no pending work and a queued
        // runnable can add new entries without disturbing the loop.
        List<Runnable> animations = new ArrayList<>(pendingAnimations);
        pendingAnimations.clear();
        for (Runnable animation : animations) animation.run();
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {
        ViewCompat.animate(item.itemView).cancel();
        item.itemView.setTranslationX(0f);
        item.itemView.setTranslationY(0f);
        item.itemView.setAlpha(1f);
    }

    @Override
    public void endAnimations() {
        // Queued animations are started first, so their holders enter runningAnimations and are
        // ended with the rest.
        runPendingAnimations();
        for (RecyclerView.ViewHolder holder : new ArrayList<>(runningAnimations)) endAnimation(holder);
    }

    @Override
    public boolean isRunning() {
        return !pendingAnimations.isEmpty() || !runningAnimations.isEmpty();
    }

    private void finished(RecyclerView.ViewHolder holder) {
        // Only a holder still in the set counts, so a second report for it cannot dispatch twice.
        // For example, with two additions and a move running, only the third to finish dispatches.
        if (runningAnimations.remove(holder) && !isRunning()) dispatchAnimationsFinished();
    }
}

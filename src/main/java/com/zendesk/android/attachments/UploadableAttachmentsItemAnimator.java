/*
 * Turns adapter change notifications that carry an UpdateAction payload into short property
 * animations on an attachment view's progress indicator, retry button and content.
 * recordPreLayoutInformation wraps the first UpdateAction payload of a changed item in
 * AttachmentHolderInfo, and animateChange reads that action back and starts a matching AnimatorSet
 * on the holder. Each running set is kept in a per-action map keyed by ViewHolder. Its end
 * listener removes the entry and calls dispatchAnimationFinished. endAnimation and endAnimations
 * cancel the sets they find in these maps, which runs that same end listener.
 */
package com.zendesk.android.attachments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.zendesk.android.util.AnimationUtil;
import com.zendesk.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UploadableAttachmentsItemAnimator extends DefaultItemAnimator {

    private static final String TAG = UploadableAttachmentsItemAnimator.class.getSimpleName();
    /**
     * Converting 300 milliseconds to milliseconds gives 300, and setDuration on each AnimatorSet
     * applies this length to every child animator in it.
     */
    private static final long ANIMATION_DURATION = TimeUnit.MILLISECONDS.toMillis(300);

    /**
     * Each map holds at most one running set per holder for one action, and the set's own end
     * listener removes the entry, so an entry exists only while its animation runs.
     */
    private final Map<RecyclerView.ViewHolder, AnimatorSet> startUploadAnimationsMap = new HashMap<>();
    private final Map<RecyclerView.ViewHolder, AnimatorSet> uploadSuccessAnimationsMap = new HashMap<>();
    private final Map<RecyclerView.ViewHolder, AnimatorSet> uploadFailureAnimationsMap = new HashMap<>();
    private final Map<RecyclerView.ViewHolder, AnimatorSet> retryUploadAnimationsMap = new HashMap<>();
    private final Map<RecyclerView.ViewHolder, AnimatorSet> startDeleteAnimationsMap = new HashMap<>();

    /**
     * The adapter passes one of these values as the notifyItemChanged payload, and that payload is
     * what selects the animation in animateChange.
     */
    enum UpdateAction {
        START_UPLOAD, UPLOAD_SUCCESS, UPLOAD_FAILURE, RESTART_UPLOAD, START_DELETE
    }

    /**
     * Carries the action from pre-layout to animateChange. setFrom is never called on it, so the
     * inherited bounds fields stay at zero.
     */
    private static class AttachmentHolderInfo extends ItemHolderInfo {
        UpdateAction updateAction;

        AttachmentHolderInfo(UpdateAction updateAction) {
            this.updateAction = updateAction;
        }
    }

    /**
     * Only a plain change, where changeFlags equals FLAG_CHANGED exactly, can produce
     * AttachmentHolderInfo, and the first UpdateAction payload wins. For payloads [other,
     * UPLOAD_FAILURE, START_DELETE] the result carries UPLOAD_FAILURE. A change combined with
     * other flags, or one without such a payload, gets the default info.
     */
    @Override
    public @NonNull ItemHolderInfo recordPreLayoutInformation(@NonNull RecyclerView.State state, @NonNull RecyclerView.ViewHolder viewHolder, int changeFlags, @NonNull List<Object> payloads) {
        if (changeFlags == FLAG_CHANGED) {
            for (Object payload : payloads) {
                if (payload instanceof UpdateAction) {
                    return new AttachmentHolderInfo((UpdateAction) payload);
                }
            }
        }
        return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
    }

    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo) {
        // Sets found for this holder in the start-upload, success or failure maps are cancelled
        // first, so an older animation does not keep driving the same views.
        cancelCurrentAnimationForViewHolder(newHolder);
        if (preInfo instanceof AttachmentHolderInfo) {
            AttachmentHolderInfo attachmentHolderInfo = (AttachmentHolderInfo) preInfo;
            // The cast needs holders from UploadableAttachmentsListAdapter. With a non-empty
            // payload DefaultItemAnimator reuses the holder, so newHolder is the view already on
            // screen.
            final UploadableAttachmentsListAdapter.NewAttachmentViewHolder holder = (UploadableAttachmentsListAdapter.NewAttachmentViewHolder) newHolder;
            switch (attachmentHolderInfo.updateAction) {
                // START_UPLOAD has no animation here.
                case START_UPLOAD:
                    break;
                case UPLOAD_FAILURE:
                    animateUploadFailure(holder);
                    break;
                case RESTART_UPLOAD:
                    animateUploadRetry(holder);
                    break;
                case UPLOAD_SUCCESS:
                    animateUploadSuccess(holder);
                    break;
                case START_DELETE:
                    animateDeleteStart(holder);
                    break;
            }
            // Every branch returns false, so RecyclerView is not asked to run pending animations
            // for this change; the chosen set has already started.
            return false;
        }
        return false;
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {
        // The default animator ends its own work on the item first, and then any custom set for it
        // is cancelled too.
        super.endAnimation(item);
        cancelCurrentAnimationForViewHolder(item);
    }

    private void animateUploadSuccess(final UploadableAttachmentsListAdapter.NewAttachmentViewHolder holder) {
        Logger.d(TAG, "transitionToUploadedState");
        AnimatorSet animatorSet = new AnimatorSet();
        // The progress indicator shrinks away while the content fades from 0.2 to full opacity,
        // both over the same 300 ms.
        Animator scaleViewOutUploadProgressIndicator = AnimationUtil.scaleViewOut(holder.attachmentView.uploadProgressIndicator);
        ObjectAnimator attachmentContentAlphaAnimator = ObjectAnimator.ofFloat(holder.attachmentView.attachmentContent, "alpha", 0.2f, 1f);
        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        uploadSuccessAnimationsMap.remove(holder);
                                        dispatchAnimationFinished(holder);
                                    }
                                }
        );
        animatorSet.playTogether(scaleViewOutUploadProgressIndicator, attachmentContentAlphaAnimator);
        animatorSet.start();
        uploadSuccessAnimationsMap.put(holder, animatorSet);
    }

    private void animateUploadFailure(final UploadableAttachmentsListAdapter.NewAttachmentViewHolder holder) {
        Logger.d(TAG, "transitionToFailedState");
        AnimatorSet animatorSet = new AnimatorSet();
        // Failure swaps the progress indicator out for the retry button, both scaling at the same
        // time.
        Animator scaleViewOutProgressIndicator = AnimationUtil.scaleViewOut(holder.attachmentView.uploadProgressIndicator);
        Animator scaleInOutRetryUploadButton = AnimationUtil.scaleViewIn(holder.attachmentView.retryUploadBtn);
        animatorSet.setDuration(ANIMATION_DURATION)
                .playTogether(scaleViewOutProgressIndicator, scaleInOutRetryUploadButton);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                uploadFailureAnimationsMap.remove(holder);
                dispatchAnimationFinished(holder);
            }
        });
        animatorSet.start();
        uploadFailureAnimationsMap.put(holder, animatorSet);
    }

    private void animateUploadRetry(final UploadableAttachmentsListAdapter.NewAttachmentViewHolder holder) {
        Logger.d(TAG, "transitionToRetryUploadingState");
        AnimatorSet animatorSet = new AnimatorSet();
        // The two playTogether calls do not link these animators to each other, so both start when
        // the set starts: the indicator scales in while the retry button scales out.
        animatorSet.playTogether(getUploadProgressIndicatorInAnimator(holder));
        animatorSet.playTogether(getRetryButtonOutAnimator(holder));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                retryUploadAnimationsMap.remove(holder);
                dispatchAnimationFinished(holder);
            }
        });
        animatorSet.setDuration(ANIMATION_DURATION);
        // Here the set is stored before start, unlike the success and failure paths, which store
        // it after.
        retryUploadAnimationsMap.put(holder, animatorSet);
        animatorSet.start();
    }

    private void animateDeleteStart(final UploadableAttachmentsListAdapter.NewAttachmentViewHolder holder) {
        Logger.d(TAG, "transitionToDeletingState");
        AnimatorSet animatorSet = new AnimatorSet();
        // Deleting only brings the progress indicator back in; the item itself is removed through
        // a separate adapter notification.
        animatorSet.playTogether(getUploadProgressIndicatorInAnimator(holder));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startDeleteAnimationsMap.remove(holder);
                dispatchAnimationFinished(holder);
            }
        });
        animatorSet.setDuration(ANIMATION_DURATION);
        startDeleteAnimationsMap.put(holder, animatorSet);
        animatorSet.start();
    }

    private Animator getUploadProgressIndicatorInAnimator(final UploadableAttachmentsListAdapter.NewAttachmentViewHolder holder) {
        return AnimationUtil.scaleViewIn(holder.attachmentView.uploadProgressIndicator);
    }

    private Animator getRetryButtonOutAnimator(final UploadableAttachmentsListAdapter.NewAttachmentViewHolder holder) {
        return AnimationUtil.scaleViewOut(holder.attachmentView.retryUploadBtn);
    }

    /**
     * Cancelling an AnimatorSet also calls onAnimationEnd, so each cancelled set removes its own
     * map entry and reports the holder finished.
     */
    private void cancelCurrentAnimationForViewHolder(final RecyclerView.ViewHolder viewHolder) {
        if (startUploadAnimationsMap.containsKey(viewHolder)) {
            startUploadAnimationsMap.get(viewHolder).cancel();
        }
        if (uploadSuccessAnimationsMap.containsKey(viewHolder)) {
            uploadSuccessAnimationsMap.get(viewHolder).cancel();
        }
        if (uploadFailureAnimationsMap.containsKey(viewHolder)) {
            uploadFailureAnimationsMap.get(viewHolder).cancel();
        }
        if (uploadSuccessAnimationsMap.containsKey(viewHolder)) {
            uploadSuccessAnimationsMap.get(viewHolder).cancel();
        }
    }

    @Override
    public void endAnimations() {
        // The default animator finishes its queued animations before the custom sets are cancelled
        // map by map.
        super.endAnimations();
        for (AnimatorSet animatorSet : retryUploadAnimationsMap.values()) {
            animatorSet.cancel();
        }
        for (AnimatorSet animatorSet : startUploadAnimationsMap.values()) {
            animatorSet.cancel();
        }
        for (AnimatorSet animatorSet : uploadFailureAnimationsMap.values()) {
            animatorSet.cancel();
        }
        for (AnimatorSet animatorSet : uploadSuccessAnimationsMap.values()) {
            animatorSet.cancel();
        }
        for (AnimatorSet animatorSet : startDeleteAnimationsMap.values()) {
            animatorSet.cancel();
        }
    }
}

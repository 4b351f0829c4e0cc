/*
 * Shows a menu action with a submit icon and a pending-changes counter, and swaps them for a
 * spinner while a submission runs. Callers report the change count, whether submitting is allowed,
 * and when a submission starts and ends; each call either sets the views directly or starts an
 * AnimatorSet. Every set registers an AnimationCounter, so animationsCounter tracks the sets still
 * running. A begin or complete request that arrives while a set is running is stored in
 * pendingAnimation and replayed once the count drops to zero.
 */
package com.zendesk.android.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import butterknife.BindView
import butterknife.ButterKnife
import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator
import com.zendesk.android.R
import com.zendesk.android.util.AnimationUtil
import java.util.concurrent.atomic.AtomicInteger

class SubmitTicketChangesMenuItemView : FrameLayout {

    @BindView(R.id.submitting_spinner) lateinit var loadingSpinner: ProgressBar
    @BindView(R.id.changes_counter) lateinit var changesCounter: TextView
    @BindView(R.id.submit_changes_icon) lateinit var submitIcon: View

    private var changesCount: Int = 0
    /**
     * Holds at most one deferred request, so a newer request overwrites an older one that has not
     * run yet.
     */
    private var pendingAnimation: SubmitTicketChangesMenuItemView.Animation? = null
    private var isSubmissionEnabled: Boolean = false
    private var isSubmissionInProgress: Boolean = false
    /**
     * Goes up when a set starts and down when it ends, so a value above zero means some set is
     * still running.
     */
    private val animationsCounter = AtomicInteger()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.submit_ticket_changes_action_view, this, true)
        ButterKnife.bind(this)
        // Starts in the no-changes state without animation: the view is disabled, the icon is at
        // 0.3 alpha and the counter is hidden at zero scale.
        setHasChanges(hasChanges = false, animate = false)
    }

    private fun setHasChanges(hasChanges: Boolean, animate: Boolean) {
        // canBeginNewSubmission reads isEnabled, so while there are no changes, clicks and
        // onSubmitTicketClicked do nothing.
        isEnabled = hasChanges
        if (animate) animateToChangesState(hasChanges) else updateStateWithoutAnimation(hasChanges)
    }

    private fun updateStateWithoutAnimation(hasChanges: Boolean) {
        // Full alpha needs both changes and submission allowed; with changes but submission
        // disallowed, the icon and counter both sit at 0.3.
        val enabledAlpha = if (isSubmissionEnabled) 1f else 0.3f
        submitIcon.alpha = if (hasChanges) enabledAlpha else 0.3f
        changesCounter.alpha = if (hasChanges) enabledAlpha else 0f
        changesCounter.scaleX = if (hasChanges) 1f else 0f
        changesCounter.scaleY = if (hasChanges) 1f else 0f
        changesCounter.visibility = if (hasChanges) View.VISIBLE else View.INVISIBLE
    }

    private fun animateToChangesState(hasChanges: Boolean) {
        val enabledAlpha = if (isSubmissionEnabled) 1f else 0.3f
        val submitIconAlphaAnimator = if (hasChanges) enabledAlpha else 0.3f
        // The counter fades in to the same target alpha as the icon, so the two always match after
        // the set ends.
        val changesCounterAnimator = if (hasChanges) AnimationUtil.fadeAndScaleViewIn(changesCounter, submitIconAlphaAnimator) else AnimationUtil.fadeAndScaleViewOut(changesCounter)

        val set = AnimatorSet()
        set.playTogether(ViewPropertyObjectAnimator.animate(submitIcon).alpha(submitIconAlphaAnimator).get(), changesCounterAnimator)
        set.duration = AnimationUtil.SUBMIT_ICON_ANIMATION_DURATIONS
        set.interpolator = FAST_OUT_SLOW_IN_INTERPOLATOR
        // Registering the counter makes this set block new submissions until it has ended.
        set.addListener(AnimationCounter())
        set.start()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Mirrors the state onto the icon, which is a separate child view.
        submitIcon.isEnabled = enabled
    }

    fun setSubmissionEnabled(submissionEnabled: Boolean) {
        // With no changes only the flag is stored, so the icon is not faded in an empty state.
        val wasSubmissionEnabled = isSubmissionEnabled
        isSubmissionEnabled = submissionEnabled
        // Only a real change of the flag starts a fade, so repeated calls with the same value do
        // nothing.
        if (wasSubmissionEnabled != submissionEnabled && changesCount != 0) {
            isEnabled = submissionEnabled

            val alphaToAnimate = if (submissionEnabled) 1f else 0.3f
            val set = AnimatorSet()
            set.playTogether(AnimationUtil.fadeView(submitIcon, alphaToAnimate),
                    AnimationUtil.fadeView(changesCounter, alphaToAnimate))
            set.duration = AnimationUtil.SUBMIT_ICON_ANIMATION_DURATIONS
            set.addListener(AnimationCounter())
            set.interpolator = FAST_OUT_SLOW_IN_INTERPOLATOR
            set.start()
        }
    }

    fun setSubmitClickListener(submitClickListener: SubmitClickListener) {
        setOnClickListener {
            // Both checks are needed: isSubmissionEnabled can be false while isEnabled is still
            // true from setHasChanges.
            if (isSubmissionEnabled && canBeginNewSubmission()) {
                submitClickListener.onClick()
            }
        }
    }

    fun setChangesCount(newCount: Int) {
        if (newCount != changesCount) {
            changesCounter.text = Integer.toString(newCount)
            // With the count starting at 0, the new count is never 0 here, so hasChanges is false
            // only when a positive count drops to 0; for example, 3 to 0 gives false and 2 to 5
            // gives true.
            val hasChanges = newCount != 0 || changesCount < 1
            // Going to zero animates only if the counter is still shown. Otherwise the view
            // animates on the first change (0 to 1) or when the counter is hidden, for example
            // after a failed submission that left it faded out.
            val animate = if (newCount == 0 && changesCount >= 1) {
                changesCounter.visibility == View.VISIBLE
            } else {
                newCount == 1 && changesCount == 0 || changesCounter.visibility != View.VISIBLE
            }
            setHasChanges(hasChanges, animate)
            // Stored last because hasChanges and animate above are computed from the previous
            // count.
            changesCount = newCount
        }
    }

    /**
     * Returns true only when the begin animation actually started, so a false result means the
     * click should be ignored.
     */
    fun onSubmitTicketClicked(): Boolean {
        return if (canBeginNewSubmission()) {
            startBeginSubmissionAnimation()
            true
        } else {
            false
        }
    }

    private fun canBeginNewSubmission(): Boolean {
        return isEnabled && !isSubmissionInProgress && !isAnimating()
    }

    private fun isAnimating(): Boolean {
        return animationsCounter.get() > 0
    }

    fun startBeginSubmissionAnimation() {
        if (isAnimating()) {
            // Replayed by AnimationCounter only once isSubmissionInProgress is true.
            pendingAnimation = Animation.BEGIN_SUBMISSION
        } else {
            val set = AnimatorSet()
            set.playTogether(AnimationUtil.fadeAndScaleViewOut(submitIcon),
                    AnimationUtil.fadeAndScaleViewOut(changesCounter),
                    AnimationUtil.fadeAndScaleViewIn(loadingSpinner))
            set.duration = AnimationUtil.SUBMIT_ICON_ANIMATION_DURATIONS
            set.interpolator = FAST_OUT_SLOW_IN_INTERPOLATOR
            set.addListener(AnimationCounter())
            set.start()
            // Set right after starting, so that when this set ends the callback can replay a
            // completion queued during it.
            isSubmissionInProgress = true
        }
    }

    fun startSubmissionCompleteAnimation(success: Boolean) {
        if (isAnimating()) {
            pendingAnimation = if (success) Animation.SUBMISSION_SUCCESS else Animation.SUBMISSION_ERROR
        } else {
            // Sets the enabled state and alphas at once: success disables the view and clears the
            // count, while an error keeps the changes enabled.
            setHasChanges(!success, animate = false)
            if (success) {
                changesCount = 0
            }
            val spinnerOut = AnimationUtil.fadeAndScaleViewOut(loadingSpinner)
            val submitIconIn = AnimationUtil.fadeAndScaleViewIn(submitIcon)
            val changesCounterIn = AnimationUtil.fadeAndScaleViewIn(changesCounter)
            val fadedSubmitIconIn = AnimationUtil.fadeAndScaleViewIn(submitIcon, 0.3f)
            val clearChanges = arrayOf(spinnerOut, fadedSubmitIconIn)
            val animators = arrayOf(spinnerOut, changesCounterIn, submitIconIn)

            val set = AnimatorSet()
            // Success fades in only the icon, at 0.3, with no counter; an error brings back the
            // full icon and the counter.
            set.playTogether(*if (success) clearChanges else animators)
            set.duration = AnimationUtil.SUBMIT_ICON_ANIMATION_DURATIONS
            set.interpolator = FAST_OUT_SLOW_IN_INTERPOLATOR
            set.addListener(object : AnimationCounter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // After fading, the spinner is taken out of the layout.
                    loadingSpinner.visibility = View.GONE
                }
            })
            set.start()
            // Cleared now, so any request queued while this set runs is not replayed when it ends.
            isSubmissionInProgress = false
        }
    }

    private fun runPendingAnimation() {
        when (pendingAnimation) {
            SubmitTicketChangesMenuItemView.Animation.BEGIN_SUBMISSION -> startBeginSubmissionAnimation()
            SubmitTicketChangesMenuItemView.Animation.SUBMISSION_SUCCESS -> startSubmissionCompleteAnimation(true)
            SubmitTicketChangesMenuItemView.Animation.SUBMISSION_ERROR -> startSubmissionCompleteAnimation(false)
            null -> Unit
        }
        // Cleared after dispatch, so each stored request runs at most once.
        pendingAnimation = null
    }

    private enum class Animation {
        BEGIN_SUBMISSION,
        SUBMISSION_SUCCESS,
        SUBMISSION_ERROR
    }

    // Counts running animations and runs a deferred one once all of them have ended.
    private open inner class AnimationCounter : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            animationsCounter.incrementAndGet()
        }

        override fun onAnimationEnd(animation: Animator) {
            // Replays only after the last running set ends and only during a submission, so a
            // single queued request runs once nothing else is animating.
            if (animationsCounter.decrementAndGet() == 0 && isSubmissionInProgress && pendingAnimation != null) {
                runPendingAnimation()
            }
        }
    }

    private companion object {
        /**
         * One interpolator instance is shared by every set in every instance of this view.
         */
        val FAST_OUT_SLOW_IN_INTERPOLATOR = FastOutSlowInInterpolator()
    }
}

package com.zendesk.android.ui.fab

import android.content.Context
import android.util.AttributeSet

/**
 * Custom implementation of a Floating Action Button that allows hiding the button manually
 */
class FloatingActionButton : com.google.android.material.floatingactionbutton.FloatingActionButton {

    /**
     * Interface definition for a callback to be invoked via FABs hosts.
     */
    interface Host {
        /**
         * This method will be invoked on the Host prior to calling [show]
         * Implementations of this method are responsible for verifying that
         * the FAB should be shown.
         *
         *
         * If this method returns true, this FAB's [show] method will be called.
         *
         */
        fun canShowFab(): Boolean
    }

    /**
     * When null, show() never vetoes and always defers to the Material implementation.
     */
    private var host: Host? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Show the Floating Action Button,
     * delegating to the host (if set) for host specific rules to be evaluated.
     *
     */
    override fun show() {
        // A host that refuses returns before super.show(), leaving the current visibility
        // untouched, even mid-hide.
        host?.run {
            if (!canShowFab()) {
                return
            }
        }
        super.show()
    }

    override fun hide() {
        // once the hide animation finishes, keep the FAB invisible
        if (visibility == VISIBLE) {
            // INVISIBLE, unlike GONE, keeps the FAB's space in the layout so neighbouring views
            // don't shift.
            hide(object : OnVisibilityChangedListener() {
                override fun onHidden(fab: com.google.android.material.floatingactionbutton.FloatingActionButton) {
                    super.onHidden(fab)
                    fab.visibility = INVISIBLE
                }
            })
        }
        super.hide()
    }

    /**
     * Pass null to drop the host and make show() unconditional again.
     */
    fun setHost(host: Host?) {
        this.host = host
    }
}

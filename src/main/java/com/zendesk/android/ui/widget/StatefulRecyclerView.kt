/*
 * Every setter stores one flag or view and then calls render, which works out all visibility from
 * scratch, so calls may come in any order and repeating one is harmless. The adapter's data
 * observer also drives the loading and empty flags, and setAdapter moves that observer from the
 * old adapter to the new one.
 */
package com.zendesk.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that stands aside for a state view: disconnected, then error, then loading, then empty, in that order of
 * precedence. The list shows when no state applies (or the state has no view), and stays shown, with nothing in it,
 * beside its empty view. A change of the adapter's data ends loading, and an adapter without items is empty.
 */
class StatefulRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var loadingStateView: View? = null
    private var emptyStateView: View? = null
    private var errorStateView: View? = null
    private var disconnectedStateView: View? = null
    private var loading = false
    private var empty = false
    private var error = false
    private var disconnected = false

    /**
     * Any change, insertion or removal ends loading and recomputes emptiness from itemCount, and a
     * null adapter counts as zero items. Moves and item updates fall through to the base
     * observer's empty methods, so they leave the flags alone.
     */
    private val dataObserver = object : AdapterDataObserver() {
        override fun onChanged() { loading = false; empty = (adapter?.itemCount ?: 0) == 0; render() }
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The observer is detached from the old adapter first; otherwise the old adapter's changes
        // would keep changing this view's state.
        this.adapter?.unregisterAdapterDataObserver(dataObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(dataObserver)
    }

    fun setLoadingStateView(view: View?) { loadingStateView = view; render() }
    fun setEmptyStateView(view: View?) { emptyStateView = view; render() }
    fun setErrorStateView(view: View?) { errorStateView = view; render() }
    fun setDisconnectedStateView(view: View?) { disconnectedStateView = view; render() }

    /** A new load clears a previous error. */
    fun setLoading(loading: Boolean) {
        this.loading = loading
        if (loading) error = false
        render()
    }

    fun setEmpty(empty: Boolean) { this.empty = empty; render() }

    /**
     * Loading is cleared as well, so that when no error view is set, the when falls through to the
     * list or the empty view rather than to the loading view.
     */
    fun showError() {
        error = true
        loading = false
        render()
    }

    fun showDisconnectedState(show: Boolean) { disconnected = show; render() }

    private fun render() {
        val shown = when {
            disconnected && disconnectedStateView != null -> disconnectedStateView
            error && errorStateView != null -> errorStateView
            // Loading has no null check. With loading set and no loading view, shown is null, so
            // the list shows and the empty view stays hidden even when the list is empty.
            loading -> loadingStateView
            empty && emptyStateView != null -> emptyStateView
            else -> null
        }
        // A state view is visible only when it is the chosen one, and views that were never set
        // are skipped.
        listOf(loadingStateView, emptyStateView, errorStateView, disconnectedStateView).forEach {
            it?.visibility = if (it === shown) View.VISIBLE else View.GONE
        }
        // Example: disconnected with no disconnected view and an error with an error view shows
        // the error view and makes the list INVISIBLE, so it keeps its layout space.
        visibility = if (shown == null || shown === emptyStateView) View.VISIBLE else View.INVISIBLE
    }
}

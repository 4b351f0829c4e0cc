/*
 * Contract the merge summary screen uses to pass lifecycle events, comment results and button
 * clicks to its presenter.
 */
package com.zendesk.android.features.quickmerge.summary

interface MergeSummaryPresenter {
    fun onCreate()
    fun onDestroy()
    fun onCommentResult(comment: String, requestCode: Int)
    fun mergingCommentEditClicked()
    fun destinationCommentEditClicked()
    fun backClicked()
    fun submitMerge(destinationComment: String, sourceComment: String)
}

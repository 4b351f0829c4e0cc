package com.zendesk.android.features.bulkedit

import com.zendesk.android.clientextension.api.extension.ReplyType
import com.zendesk.android.clientextension.api.model.Assignee
import com.zendesk.android.permission.TicketUserPermissions

/**
 * Links the bulk edit view to BulkEditModel. The ...Clicked methods handle a request to change a
 * field. The ...ChangedValue methods receive the new value to apply.
 */
interface BulkEditPresenter {

    /**
     * Sets the initial view render and setups
     * model state
     * @param permissions - user permissions for the tickets being edited
     */
    fun onCreate(permissions: TicketUserPermissions)

    /**
     * Cleanup predominantly used to unsubscribe from any subscription
     */
    fun onDestroy()

    /**
     * Back button click listener
     */
    fun backClicked()

    /**
     * Listener for "clear changes" button click
     */
    fun clearChangesClicked()

    /**
     * Listener for the submit changes click
     */
    fun submitChangesClicks()

    /**
     * Status update change listener
     */
    fun statusChangeClicked()

    /**
     * Subject update change listener
     */
    fun subjectChangeClicked()

    /**
     * Subject value changed listener
     */
    fun subjectChangedValue(subject: String)

    /**
     * Comment request changed listener
     */
    fun commentChangeClicked()

    /**
     * Comment value changed listener
     */
    fun commentChangedValue(comment: String, replyType: ReplyType)

    /**
     * Assignee request changed listener
     */
    fun assigneeChangeClicked()

    /**
     * Assignee value change listener
     */
    fun assigneeChangedValue(assignee: Assignee?)

    /**
     * Add Tag request changed listener
     */
    fun addTagChangeClicked()

    /**
     * Add Tag value change listener
     */
    fun addTagsChangedValue(addTag: List<String>)

    /**
     * Remove Tag request changed listener
     */
    fun removeTagChangeClicked()

    /**
     * Remove Tag value change listener
     */
    fun removeTagsChangedValue(removeTag: List<String>)
}

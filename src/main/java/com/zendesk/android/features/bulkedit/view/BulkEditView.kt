/*
 * Hosts the bulk-edit screen as a passive view. It inflates the layout into itself, forwards every
 * click to the presenter, and redraws all property rows from whatever BulkEditState it is handed.
 * Dialogs and the comment editor open only at the presenter's request, and their answers return to
 * the presenter's *ChangedValue methods, so the view never edits state itself. setPresenter has to
 * run before interaction, because every click and dialog callback goes through a nullable
 * presenter and is dropped while it is unset.
 */
package com.zendesk.android.features.bulkedit.view

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendesk.android.R
import com.zendesk.android.clientextension.api.extension.ReplyType
import com.zendesk.android.clientextension.api.model.Assignee
import com.zendesk.android.ext.lazyView
import com.zendesk.android.features.bulkedit.BulkEditPresenter
import com.zendesk.android.features.bulkedit.BulkEditState
import com.zendesk.android.features.bulkedit.BulkEditStatusState
import com.zendesk.android.features.bulkedit.DialogResult
import com.zendesk.android.features.shared.editcomment.EditCommentActivity
import com.zendesk.android.features.shared.editcomment.EditCommentData
import com.zendesk.android.ticketdetails.properties.editing.PropertyOption
import com.zendesk.android.ticketdetails.properties.editing.SelectPropertyOptionDialog
import com.zendesk.android.ticketdetails.properties.editing.assignee.EditAssigneeDialogFragment
import com.zendesk.android.ticketdetails.properties.editing.statusFromPropertyOption
import com.zendesk.android.ticketdetails.properties.editing.tags.EditTagsDialogFragment
import com.zendesk.android.ticketdetails.properties.editing.text.EditTextPropertyDialogFragment
import com.zendesk.android.ticketdetails.properties.views.BasePropertyItem
import com.zendesk.android.ticketdetails.properties.views.BasicPropertyItem
import com.zendesk.android.ticketdetails.properties.views.PropertyItemData
import com.zendesk.android.ticketdetails.properties.views.StatusPropertyItem
import com.zendesk.android.ui.Themes
import com.zendesk.android.ui.dialog.ConfirmAndRetryDialog
import com.zendesk.android.ui.dialog.ConfirmAndRetryInterface
import com.zendesk.android.ui.dialog.DiscardChangesDialog
import com.zendesk.android.ui.dialog.SelectedOption
import com.zendesk.api2.model.enums.Status
import com.zendesk.api2.model.enums.TicketFieldType
import com.zendesk.api2.model.ticket.CustomTicketStatus
import com.zendesk.api2.model.ticket.TicketField

const val COMMENT_REQUEST_CODE = 1

private const val TAG_SUBJECT_DIALOG = "bulk_edit_subject"
private const val TAG_ASSIGNEE_DIALOG = "bulk_edit_assignee"
private const val TAG_ADD_TAG_DIALOG = "bulk_edit_add_tag"
private const val TAG_REMOVE_TAG_DIALOG = "bulk_edit_remove_tag"
private const val TAG_CONFIRM_DIALOG = "bulk_edit_confirm"

class BulkEditView(private val activity: AppCompatActivity) :
    FrameLayout(activity) {

    /**
     * Null until setPresenter runs. Every listener calls it with a safe call, so clicks that
     * arrive earlier are ignored rather than failing.
     */
    private var presenter: BulkEditPresenter? = null

    private val toolbar: Toolbar by lazyView(R.id.bulk_edit_toolbar)
    private val clearButton: View by lazyView(R.id.bulk_edit_cancel)
    private val submitButton: View by lazyView(R.id.bulk_edit_submit)
    private val buttonContainer: View by lazyView(R.id.button_container)

    private val statusProperty: StatusPropertyItem by lazyView(R.id.status_property_cell)
    private val subjectProperty: BasicPropertyItem by lazyView(R.id.subject_property_cell)
    private val commentProperty: BasicPropertyItem by lazyView(R.id.comment_property_cell)
    private val assigneeProperty: BasicPropertyItem by lazyView(R.id.assignee_property_cell)
    private val addTagsProperty: BasicPropertyItem by lazyView(R.id.add_tags_property_cell)
    private val removeTagsProperty: BasicPropertyItem by lazyView(R.id.remove_tags_property_cell)

    init {
        // Inflating comes first because the listeners below touch the looked-up views, whose ids
        // exist in this FrameLayout only once the layout is attached.
        inflate(context, R.layout.activity_bulk_edit, this)

        toolbar.setNavigationOnClickListener { presenter?.backClicked() }
        clearButton.setOnClickListener { presenter?.clearChangesClicked() }
        submitButton.setOnClickListener { presenter?.submitChangesClicks() }

        statusProperty.setOnClickListener { presenter?.statusChangeClicked() }
        subjectProperty.setOnClickListener { presenter?.subjectChangeClicked() }
        commentProperty.setOnClickListener { presenter?.commentChangeClicked() }
        assigneeProperty.setOnClickListener { presenter?.assigneeChangeClicked() }
        addTagsProperty.setOnClickListener { presenter?.addTagChangeClicked() }
        removeTagsProperty.setOnClickListener { presenter?.removeTagChangeClicked() }
    }

    fun setPresenter(presenter: BulkEditPresenter) {
        this.presenter = presenter
    }

    /**
     * The count both picks the plural form and fills its placeholder: 1 gives the singular title,
     * and 5 gives the plural title with 5 inserted.
     */
    fun setBulkEditCount(ticketCount: Int) {
        toolbar.title = resources.getQuantityString(
            R.plurals.bulK_edit_screen_title,
            ticketCount,
            ticketCount
        )
    }

    /**
     * Every row is redrawn from the given state on each call, so a caller can pass a whole new
     * state after any single field changes.
     */
    fun setBulkEditState(bulkEditState: BulkEditState) {
        // bottom sheet behaviour
        if (bulkEditState.hasChanges()) {
            // With pending edits, the clear/submit bar is expanded and kept from being swiped
            // away. The sheet is moved out of the hidden state before hiding is disallowed.
            BottomSheetBehavior.from(buttonContainer).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
            }
        } else {
            BottomSheetBehavior.from(buttonContainer).apply {
                // Hiding has to be allowed before the sheet can move to the hidden state, which is
                // why the two settings come in this order.
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        updateSubjectState(bulkEditState.subject)
        updateCommentState(bulkEditState.comment, bulkEditState.replyType)

        updateStatusState(bulkEditState.status)
        updateAssigneeState(bulkEditState.assignee)

        updateAddTagsState(bulkEditState.addTag)
        updateRemoveTagsState(bulkEditState.removeTag)
    }

    private fun updateSubjectState(subject: String?) {
        // A null or blank subject, such as one made only of spaces, counts as no change.
        if (subject.isNullOrBlank()) {
            showNoChangeForProperty(subjectProperty, R.string.metadata_subject)
        } else {
            subjectProperty.setPropertyData(
                PropertyItemData(
                    labelText = resources.getString(R.string.metadata_subject),
                    showLabelError = false,
                    valueText = subject,
                    showValueError = false,
                    showPropertyError = false
                )
            )
            // The accent colour marks a value that will be applied, as against the secondary
            // colour of unchanged rows.
            subjectProperty.setValueTextColor(
                Themes.getThemeColor(activity, android.R.attr.colorAccent)
            )
        }
    }

    private fun updateCommentState(comment: String?, replyType: ReplyType?) {
        if (comment.isNullOrBlank()) {
            showNoChangeForProperty(commentProperty, R.string.metadata_ticket_comment)
        } else {
            commentProperty.setPropertyData(
                PropertyItemData(
                    labelText = resources.getString(R.string.metadata_ticket_comment),
                    showLabelError = false,
                    valueText = comment,
                    showValueError = false,
                    showPropertyError = false
                )
            )
        }
        // The reply-type styling runs in both branches, so clearing the comment also resets the
        // row's background and text colour.
        updateCommentReplyTypeState(comment, replyType)
    }

    private fun updateCommentReplyTypeState(comment: String?, replyType: ReplyType?) {
        // Example: a blank comment gives the plain ripple with secondary text, whatever the reply
        // type. A comment with INTERNAL_NOTE gives the internal-note ripple with primary text. Any
        // other reply type, null included, gives the plain ripple with the accent colour.
        val (backgroundStyle, textColor) = when {
            comment.isNullOrBlank() ->
                Pair(R.drawable.ripple, android.R.attr.textColorSecondary)

            replyType == ReplyType.INTERNAL_NOTE ->
                Pair(R.drawable.ripple_internal_note, android.R.attr.textColorPrimary)

            else ->
                Pair(R.drawable.ripple, android.R.attr.colorAccent)
        }

        commentProperty.setContainerBackground(backgroundStyle)
        commentProperty.setValueTextColor(Themes.getThemeColor(activity, textColor))
    }

    private fun updateStatusState(status: BulkEditStatusState?) {
        if (status == null) {
            // With no pending status, both the generic value text and the status widget show the
            // no-change text.
            showNoChangeForProperty(statusProperty, R.string.ticket_properties_status_label)
            statusProperty.setStatus(resources.getString(R.string.bulk_edit_property_no_change))
        } else {
            // The value text is left empty on purpose; the status widget below draws the chosen
            // status instead.
            statusProperty.setPropertyData(
                PropertyItemData(
                    labelText = resources.getString(R.string.ticket_properties_status_label),
                    showLabelError = false,
                    valueText = "",
                    showValueError = false,
                    showPropertyError = false
                )
            )
            // A fallback status is shown by its API value, and a custom status is handed over as
            // its own object.
            when (status) {
                is BulkEditStatusState.FallbackStatus ->
                    statusProperty.setStatus(status.value.apiValue)

                is BulkEditStatusState.CustomStatus ->
                    statusProperty.setCustomTicketStatus(status.value)
            }
            statusProperty.setValueTextColor(
                Themes.getThemeColor(activity, android.R.attr.colorAccent)
            )
        }
    }

    private fun updateAssigneeState(assignee: Assignee?) {
        // A null assignee shows no change; otherwise the assignee's name is shown in the accent
        // colour.
        if (assignee == null) {
            showNoChangeForProperty(assigneeProperty, R.string.metadata_assignee)
        } else {
            assigneeProperty.setPropertyData(
                PropertyItemData(
                    labelText = resources.getString(R.string.metadata_assignee),
                    showLabelError = false,
                    valueText = assignee.name,
                    showValueError = false,
                    showPropertyError = false
                )
            )
            assigneeProperty.setValueTextColor(
                Themes.getThemeColor(activity, android.R.attr.colorAccent)
            )
        }
    }

    private fun updateAddTagsState(addTag: List<String>) {
        // An empty tag list shows the generic no-value text rather than no change. A non-empty
        // list is joined with Kotlin's default comma and space, so [vip, billing] shows as "vip,
        // billing".
        if (addTag.isNotEmpty()) {
            addTagsProperty.setPropertyData(
                PropertyItemData(
                    labelText = resources.getString(R.string.bulk_edit_add_tags_title),
                    showLabelError = false,
                    valueText = addTag.joinToString(),
                    showValueError = false,
                    showPropertyError = false
                )
            )
            addTagsProperty.setValueTextColor(
                Themes.getThemeColor(activity, android.R.attr.colorAccent)
            )
        } else {
            showEmptyValueForProperty(addTagsProperty, R.string.bulk_edit_add_tags_title)
        }
    }

    private fun updateRemoveTagsState(removeTag: List<String>) {
        // Works the same way as the add-tags row, with its own label.
        if (removeTag.isNotEmpty()) {
            removeTagsProperty.setPropertyData(
                PropertyItemData(
                    labelText = resources.getString(R.string.bulk_edit_remove_tags_title),
                    showLabelError = false,
                    valueText = removeTag.joinToString(),
                    showValueError = false,
                    showPropertyError = false
                )
            )
            removeTagsProperty.setValueTextColor(
                Themes.getThemeColor(activity, android.R.attr.colorAccent)
            )
        } else {
            showEmptyValueForProperty(removeTagsProperty, R.string.bulk_edit_remove_tags_title)
        }
    }

    /**
     * Shared by the single-valued rows. It differs from showEmptyValueForProperty only in the
     * value string: no change here, no value there. Both use the secondary text colour.
     */
    private fun showNoChangeForProperty(property: BasePropertyItem, label: Int) {
        property.setPropertyData(
            PropertyItemData(
                labelText = resources.getString(label),
                showLabelError = false,
                valueText = resources.getString(R.string.bulk_edit_property_no_change),
                showValueError = false,
                showPropertyError = false
            )
        )
        property.setValueTextColor(
            Themes.getThemeColor(activity, android.R.attr.textColorSecondary)
        )
    }

    private fun showEmptyValueForProperty(property: BasePropertyItem, label: Int) {
        property.setPropertyData(
            PropertyItemData(
                labelText = resources.getString(label),
                showLabelError = false,
                valueText = resources.getString(R.string.ticket_properties_no_value),
                showValueError = false,
                showPropertyError = false
            )
        )
        property.setValueTextColor(
            Themes.getThemeColor(activity, android.R.attr.textColorSecondary)
        )
    }

    fun showConfirmBulkChangesDialog(ticketCount: Int): ConfirmAndRetryInterface {
        // Looks up a confirm dialog already attached under this tag and creates one only when none
        // is found. The found fragment is cast, so this tag must be used by this dialog type
        // alone.
        val dialog = activity.supportFragmentManager.findFragmentByTag(BULK_EDIT_CONFIRM_DIALOG_TAG)
            ?.let {
                it as ConfirmAndRetryDialog
            }
            ?: run {
                // showNow commits the fragment synchronously, so the dialog is attached before its
                // title and message are set below.
                ConfirmAndRetryDialog().apply {
                    showNow(this@BulkEditView.activity.supportFragmentManager, BULK_EDIT_CONFIRM_DIALOG_TAG)
                }
            }

        // The title and message are set on every call, including on a reused dialog, so they
        // always match the count passed in.
        dialog.setTitle(
            resources.getQuantityString(
                R.plurals.bulK_edit_confirm_dialog_title,
                ticketCount,
                ticketCount
            )
        )
        dialog.showConfirm(
            resources.getQuantityString(
                R.plurals.bulK_edit_confirm_dialog_message,
                ticketCount,
                ticketCount
            )
        )

        // Wraps the dialog so the presenter only deals with DialogResult. Confirm and Retry both
        // become Positive, and Cancel becomes Negative.
        return object : ConfirmAndRetryInterface {
            override fun showLoading() = dialog.showLoading()
            override fun showRetry() = dialog.showRetry()
            override fun dismiss() = dialog.dismiss()
            override fun setListener(listener: (DialogResult) -> Unit) {
                dialog.setListener {
                    when (it) {
                        SelectedOption.CONFIRM,
                        SelectedOption.RETRY -> listener(DialogResult.Positive)

                        SelectedOption.CANCEL -> listener(DialogResult.Negative)
                    }
                }
            }
        }
    }

    fun showConfirmDiscardChangesDialog(listener: ((DialogResult) -> Unit)) {
        DiscardChangesDialog.show(
            activity.supportFragmentManager,
            object : DiscardChangesDialog.OnDialogDismissedListener {
                override fun onDiscardChangesDialogDismissed(discardSelected: Boolean) {
                    // Choosing discard maps to Positive, the answer on which the presenter
                    // finishes the screen. Any other dismissal maps to Negative.
                    if (discardSelected) {
                        listener(DialogResult.Positive)
                    } else {
                        listener(DialogResult.Negative)
                    }
                }
            })
    }

    fun showFallbackStatusSelectDialog(
        currentStatus: Status?,
        ticketField: TicketField,
        dialogListener: (Status) -> Unit
    ) {
        SelectPropertyOptionDialog.show(
            context = activity,
            listener = object : SelectPropertyOptionDialog.Listener {
                override fun selectedItem(
                    dialog: DialogFragment,
                    propertyOption: PropertyOption,
                ) {
                    // The picker is dismissed first, and then the chosen option is converted to a
                    // Status and reported.
                    dialog.dismiss()
                    dialogListener(propertyOption.statusFromPropertyOption())
                }
            },
            fallbackStatus = ticketField,
            currentStatus = currentStatus?.apiValue,
            label = resources.getString(R.string.ticket_properties_status_label)
        )
    }

    fun showCustomStatusSelectDialog(
        currentStatus: CustomTicketStatus?,
        statuses: List<CustomTicketStatus>,
        dialogListener: (Long) -> Unit
    ) {
        SelectPropertyOptionDialog.show(
            context = activity,
            listener = object : SelectPropertyOptionDialog.Listener {
                override fun selectedItem(
                    dialog: DialogFragment,
                    propertyOption: PropertyOption,
                ) {
                    // Only the option's item id is passed back; the presenter matches it against
                    // the status list it supplied.
                    dialog.dismiss()
                    dialogListener(propertyOption.itemId)
                }
            },
            statusList = statuses,
            currentCustomStatus = currentStatus,
            label = resources.getString(R.string.ticket_properties_status_label)
        )
    }

    fun showBulkEditAssigneeDialog(assignee: Assignee?) {
        // Each edit dialog is shown under its own tag and reports its result straight to the
        // presenter's matching handler. The result is dropped if no presenter is set.
        EditAssigneeDialogFragment.newInstance(assignee) {
            presenter?.assigneeChangedValue(it)
        }.show(activity.supportFragmentManager, BULK_EDIT_ASSIGNEE_DIALOG_TAG)
    }

    fun showBulkEditSubjectDialog(subject: String) {
        EditTextPropertyDialogFragment.newInstance(
            subject,
            resources.getString(R.string.metadata_subject),
            TicketFieldType.SUBJECT
        ) {
            presenter?.subjectChangedValue(it!!)
        }.show(activity.supportFragmentManager, BULK_EDIT_SUBJECT_DIALOG_TAG)
    }

    fun showBulkEditAddTagDialog(addTag: List<String>) {
        EditTagsDialogFragment.newInstance(
            addTag
        ) {
            presenter?.addTagsChangedValue(it)
        }.show(activity.supportFragmentManager, BULK_EDIT_ADD_TAG_DIALOG_TAG)
    }

    fun showBulkEditRemoveTagDialog(removeTag: List<String>) {
        EditTagsDialogFragment.newInstance(
            removeTag
        ) {
            presenter?.removeTagsChangedValue(it)
        }.show(activity.supportFragmentManager, BULK_EDIT_REMOVE_TAG_DIALOG_TAG)
    }

    fun onBackPressed() {
        // The system back action takes the same path as the toolbar arrow, so pending edits
        // trigger the discard prompt.
        presenter?.backClicked()
    }

    fun showStatusProperty() {
        // These methods only set VISIBLE; nothing in this view hides a row again.
        statusProperty.visibility = View.VISIBLE
    }

    fun showSubjectProperty() {
        subjectProperty.visibility = View.VISIBLE
    }

    fun showCommentProperty() {
        commentProperty.visibility = View.VISIBLE
    }

    fun showAssigneeProperty() {
        assigneeProperty.visibility = View.VISIBLE
    }

    fun showAddTagsProperty() {
        addTagsProperty.visibility = View.VISIBLE
    }

    fun showRemoveTagsProperty() {
        removeTagsProperty.visibility = View.VISIBLE
    }

    fun openBulkEditCommentEdition(data: EditCommentData) {
        // The comment editor runs as a separate activity started with this request code. Its text
        // and reply type reach the presenter only through onCommentResult.
        EditCommentActivity.start(activity, EDIT_COMMENT_TEXT_REQUEST_CODE, data)
    }

    fun onCommentResult(comment: String, replyType: ReplyType) {
        presenter?.commentChangedValue(comment, replyType)
    }

    companion object {
        /**
         * Request code passed to EditCommentActivity.start when opening the comment editor.
         */
        private const val EDIT_COMMENT_TEXT_REQUEST_CODE = 1
        /**
         * These tags name the dialog fragments in the activity's fragment manager. The confirm tag
         * is also how an open confirm dialog is found again.
         */
        private const val BULK_EDIT_CONFIRM_DIALOG_TAG = "bulk_edit_confirm"
        private const val BULK_EDIT_ASSIGNEE_DIALOG_TAG = "bulk_edit_assignee"
        private const val BULK_EDIT_SUBJECT_DIALOG_TAG = "bulk_edit_subject"
        private const val BULK_EDIT_ADD_TAG_DIALOG_TAG = "bulk_edit_add_tag"
        private const val BULK_EDIT_REMOVE_TAG_DIALOG_TAG = "bulk_edit_remove_tag"
    }
}

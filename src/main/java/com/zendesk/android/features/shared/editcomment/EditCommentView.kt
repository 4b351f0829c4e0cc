/*
 * Holds the edit-comment screen's layout and is the only place the result is built. It inflates
 * its layout into itself, sets the toolbar as the action bar, and forwards spinner selections to
 * the presenter. The presenter in turn calls its setters to fill in the comment, the options and
 * the colour. On back it packs the comment text and the selected reply type into the activity's
 * result and finishes the activity.
 */
package com.zendesk.android.features.shared.editcomment

import android.content.Intent
import android.text.Editable
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zendesk.android.R
import com.zendesk.android.clientextension.api.extension.ReplyTypeOption
import com.zendesk.android.ext.lazyView
import com.zendesk.android.ui.widget.ReplyTypeSpinner

class EditCommentView(
    private val activity: AppCompatActivity
) : FrameLayout(activity) {

    /**
     * These views are read only after init has inflated the layout that contains their ids.
     */
    private val toolbar: Toolbar by lazyView(R.id.bulk_edit_comment_toolbar)
    private val replyTypeInput: ReplyTypeSpinner by lazyView(R.id.bulk_edit_comment_reply_type)
    private val replyTypeContainer: TextInputLayout by lazyView(R.id.bulk_edit_comment_value_container)
    private val commentInput: TextInputEditText by lazyView(R.id.bulk_edit_comment_value)

    /**
     * Null until the activity calls setPresenter, so any spinner events before that are dropped.
     */
    private var presenter: EditCommentPresenter? = null

    fun setPresenter(presenter: EditCommentPresenter) {
        this.presenter = presenter
    }

    init {

        inflate(context, R.layout.activity_bulk_edit_comment, this)
        activity.setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        replyTypeInput.setOnReplyTypeSelectedListener {
            presenter?.replyTypeChanged(it)
        }
    }

    fun onBackPressed() {

        // The result is always RESULT_OK, even on back; REPLY_TYPE is null when no option is
        // selected.
        val resultIntent = Intent().putExtra(
            COMMENT_VALUE,
            commentInput.text.toString()
        ).putExtra(REPLY_TYPE,
            replyTypeInput.selectedReplyTypeOption?.replyType)

        activity.setResult(AppCompatActivity.RESULT_OK, resultIntent)
        activity.finish()
    }

    fun setComment(comment: String) {
        commentInput.text = Editable.Factory.getInstance().newEditable(comment)
        // Places the cursor at the end, so for "abc" the selection index is 3.
        commentInput.setSelection(comment.length)
    }

    fun setupReplyTypes(replyOptions: List<ReplyTypeOption>) {
        replyTypeInput.setUp(context.resources, replyOptions)
    }

    fun selectReplyType(replyOption: ReplyTypeOption) {
        replyTypeInput.selectedReplyTypeOption = replyOption
    }

    fun setReplyTypeColor(color: Int) {
        // color is a colour resource id, which is resolved here to an actual colour value.
        replyTypeContainer.setBackgroundColor(ContextCompat.getColor(context, color))
    }

}

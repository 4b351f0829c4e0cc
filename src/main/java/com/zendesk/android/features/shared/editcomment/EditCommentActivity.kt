/*
 * Hosts the edit-comment screen, which callers start for a result with an EditCommentData extra.
 * onCreate builds the view and presenter through Dagger, hands the presenter to the view, shows
 * the view, and then passes the intent data to the presenter. Back presses and toolbar navigation
 * both go to the view, which sets the result and finishes.
 */
package com.zendesk.android.features.shared.editcomment

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.zendesk.android.ZendeskScarlett
import javax.inject.Inject

private const val COMMENT_DATA = "bulk_comment_data"

class EditCommentActivity: AppCompatActivity() {

    @Inject
    lateinit var presenter: EditCommentPresenter

    @Inject
    lateinit var view: EditCommentView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered before injection, but view is only read when back is pressed,
        // after onCreate has assigned it.
        onBackPressedDispatcher.addCallback {
            view.onBackPressed()
        }

        // Injection must come before the lines below, which read the lateinit fields.
        ZendeskScarlett.getInstance().userComponentEntryPoint
            .plus(EditCommentModule(this))
            .inject(this)

        view.setPresenter(presenter)
        setContentView(view)

        presenter.onCreate(getCommentData(this))
    }

    companion object {
        @JvmStatic
        fun start(
            activity: AppCompatActivity,
            requestCode: Int, data: EditCommentData
        ) {

            with(activity) {

                val intent = Intent(this, EditCommentActivity::class.java)
                intent.putExtra(COMMENT_DATA, data)

                // The caller gets COMMENT_VALUE and REPLY_TYPE back in onActivityResult under this
                // requestCode.
                startActivityForResult(intent, requestCode)
            }
        }

        fun getCommentData(activity: EditCommentActivity): EditCommentData{
            // A missing extra yields the defaults: an empty comment, ANY_CHANNEL and default
            // permissions.
            return  activity.intent.getParcelableExtra(COMMENT_DATA) ?: EditCommentData()
        }
    }
}

/*
 * Hosts the bulk-edit screen. start packs ticket ids and TicketUserPermissions into the launching
 * intent, and the companion getters read them back with defaults. onCreate injects the presenter
 * and view through a BulkEditModule subcomponent, binds them, shows the view and hands the
 * permissions to the presenter. Back presses and comment results go to the view, and onDestroy
 * notifies the presenter.
 */
package com.zendesk.android.features.bulkedit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.clientextension.api.extension.ReplyType
import com.zendesk.android.features.bulkedit.view.BulkEditView
import com.zendesk.android.permission.TicketUserPermissions
import javax.inject.Inject

const val BULK_IDS_KEY = "bulk_edit_ids"
const val BULK_PERMISSIONS = "bulk_edit_permissions"

class BulkEditActivity : AppCompatActivity() {

    @Inject lateinit var bulkEditPresenter: BulkEditPresenter

    @Inject lateinit var bulkEditView: BulkEditView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambda reads bulkEditView only when back is pressed, after the injection below has
        // finished.
        onBackPressedDispatcher.addCallback {
            bulkEditView.onBackPressed()
        }

        // Injection must run before the lateinit presenter and view are touched, or reading them
        // throws.
        ZendeskScarlett.getInstance()
            .getUserComponentEntryPoint()
            .plus(BulkEditModule(this))
            .inject(this)
        bulkEditView.setPresenter(bulkEditPresenter)
        setContentView(bulkEditView)

        bulkEditPresenter.onCreate(getPermissions(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        bulkEditPresenter.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results for request code 1 with data are handled; a missing comment
        // becomes an empty string and a missing reply type becomes ANY_CHANNEL.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            val text = data.getStringExtra("bulk_edit_comment_value") ?: ""
            val type =
                data.getSerializableExtra("bulk_edit_reply_type") as ReplyType?
                    ?: ReplyType.ANY_CHANNEL
            bulkEditView.onCommentResult(text, type)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        @JvmStatic
        fun start(context: Context, bulkEditIds: LongArray, permissions: TicketUserPermissions) {
            Intent(context, BulkEditActivity::class.java).apply {
                putExtra(BULK_IDS_KEY, bulkEditIds)
                putExtra(BULK_PERMISSIONS, permissions)
                context.startActivity(this)
            }
        }

        /**
         * Returns an empty array when the intent carries no ids.
         */
        fun getIds(activity: BulkEditActivity): LongArray = activity.intent.getLongArrayExtra(BULK_IDS_KEY) ?: longArrayOf()

        /**
         * Falls back to a default TicketUserPermissions when the extra is absent.
         */
        fun getPermissions(activity: BulkEditActivity): TicketUserPermissions =
            activity.intent.getParcelableExtra(BULK_PERMISSIONS) ?: TicketUserPermissions()
    }
}

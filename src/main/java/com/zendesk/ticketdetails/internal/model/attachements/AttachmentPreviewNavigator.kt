/*
 * Opens an attachment by handing its URI and content type to an external viewer app, with read
 * access to the URI granted. When no app can handle it, a toast is shown instead. navigate returns
 * Absent in every case, so callers never learn whether anything opened.
 */
package com.zendesk.ticketdetails.internal.model.attachements

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.ExternalDestinationNavigator
import com.zendesk.android.navigation.NavigationResult
import com.zendesk.ticketdetails.R
import javax.inject.Inject

internal class AttachmentPreviewNavigator @Inject constructor(
    private val activity: Activity,
) : ExternalDestinationNavigator<Destination.AttachmentPreview, Unit> {

    override suspend fun navigate(destination: Destination.AttachmentPreview): NavigationResult.Absent {
        startIntentForUri(activity, destination.uri, destination.contentType)
        return NavigationResult.Absent
    }

    private fun startIntentForUri(context: Activity, uri: Uri, mimeType: String) {
        // An empty content type ends the attempt silently, with no app launched and no toast.
        if (mimeType.isEmpty()) {
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // Assigning flags replaces any earlier ones, so NEW_TASK must be added after this line.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.setDataAndType(uri, mimeType)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // A null result means no installed app accepts this URI and type, so a toast replaces
        // startActivity.
        val canHandleIntent = intent.resolveActivity(context.packageManager) != null
        if (canHandleIntent) {
            context.startActivity(intent)
        } else {
            showFailureMessageToast(context, R.string.comment_toast_cannot_open_file_message)
        }
    }

    private fun showFailureMessageToast(context: Activity, messageRes: Int) {
        // The toast is posted to the UI thread because navigate is a suspend call.
        context.runOnUiThread {
            Toast.makeText(context, context.getString(
                messageRes),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

/*
 * Declares an empty class with no members.
 */
package com.zendesk.android.ui.dialog

class ConfirmAndRetryDialogKt {
}

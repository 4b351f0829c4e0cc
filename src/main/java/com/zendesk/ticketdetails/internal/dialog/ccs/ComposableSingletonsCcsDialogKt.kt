/*
 * Supplies the two dialog button labels, uppercase OK and uppercase Cancel, each read from string
 * resources when composed.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zendesk.ticketdetails.R

internal object ComposableSingletonsCcsDialogKt {
    /**
     * The RowScope receiver matches the content slot of Material buttons.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(id = R.string.ok_uppercase))
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(id = R.string.cancel_uppercase))
    }
}

/*
 * Draws a text button for adding CC or BCC recipients, with an animated count badge before its
 * label. AnimatedCcButton fades the button in and out based on a nullable CcButtonState and hands
 * the non-null value to CcButton. CcButton reports each click as OpenCcsDialog and takes its label
 * and badge test tag from the CcType.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendesk.compose.animation.AnimatedVisibilityBasedOnNullableState
import com.zendesk.conversations.R
import com.zendesk.conversations.model.BottomBarViewAction
import com.zendesk.conversations.model.CcButtonState
import com.zendesk.conversations.model.CcType

@Composable
internal fun AnimatedCcButton(
    modifier: Modifier = Modifier,
    state: CcButtonState?,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    AnimatedVisibilityBasedOnNullableState(
        state,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The enabled flag comes from the outer state rather than from it, so clickability follows
        // whether the latest state is null.
        CcButton(it, modifier.testTag("cCButton"), state != null, onViewAction)
    }
}

@Composable
private fun CcButton(
    state: CcButtonState,
    modifier: Modifier = Modifier,
    canBeSelected: Boolean = true,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    // Cc and Bcc buttons send the same action; the type never reaches the callback.
    TextButton(
        onClick = { onViewAction(BottomBarViewAction.OpenCcsDialog) },
        modifier = modifier,
        enabled = canBeSelected,
    ) {
        // The badge is hidden when there are no recipients
        AnimatedVisibilityBasedOnNullableState(
            if (state.ccCount == 0) null else state.ccCount,
        ) {
            // A Bcc count of 8 gives a badge showing 8 tagged bccChangeCounter.
            CountBadge(
                count = it,
                modifier = Modifier.testTag(getTestTag(state.ccType)),
            )
        }

        Spacer(Modifier.width(CcButtonSpacing))
        Text(
            text = getButtonLabel(ccType = state.ccType),
            style = MaterialTheme.typography.caption,
        )
    }
}

@Composable
private fun getButtonLabel(ccType: CcType): String =
    when (ccType) {
        CcType.Cc -> stringResource(R.string.add_cc_button_label)
        CcType.Bcc -> stringResource(R.string.add_bcc_button_label)
    }

/**
 * The when has no else branch, so adding a CcType value breaks compilation until it is mapped here
 * and in getButtonLabel.
 */
@Composable
internal fun getTestTag(ccType: CcType): String =
    when (ccType) {
        CcType.Cc -> TEST_TAG_CC
        CcType.Bcc -> TEST_TAG_BCC
    }

private val CcButtonSpacing = 6.dp
private const val TEST_TAG_CC = "ccChangeCounter"
private const val TEST_TAG_BCC = "bccChangeCounter"

/*
 * Draws the bottom bar's submit control: a circular send icon inside an IconButton that reports
 * BottomBarViewAction.Submit through the caller's callback, with an optional change-count badge
 * drawn over it. SubmitButton composes SendIcon and CountBadge. The preview renders it once per
 * case from SubmitButtonParameterProvider, inside SupportTheme on an elevated Surface.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.color.applyElevationOverlay
import com.zendesk.conversations.R
import com.zendesk.conversations.model.BottomBarViewAction

/**
 * Baseline preview state: enabled, with a count of three. SubmitButtonParameterProvider copies it
 * to build the other preview cases.
 */
internal val submitButtonPreviewData = SubmitButtonPreviewData(
    enabled = true,
    changeCount = 3,
)

/**
 * The caller controls enablement. When enabled is false, IconButton ignores taps, so Submit is
 * never sent. A null changeCount hides the badge, but zero still shows a badge.
 */
@Composable
internal fun SubmitButton(
    changeCount: Int?,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    IconButton(
        onClick = {
            onViewAction(BottomBarViewAction.Submit)
        },
        modifier = modifier
            .testTag("submitUpdateButton")
            .size(width = 56.dp, height = 48.dp),
        enabled = enabled,
    ) {
        SendIcon(
            modifier = Modifier
                .size(28.dp)
                .offset(x = 3.dp),
        )
        // Overlay that places the change counter badge at the top start of the button
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 2.dp),
        ) {
            if (changeCount != null) {
                CountBadge(
                    count = changeCount,
                    modifier = Modifier.testTag("submitChangeCounter")
                )
            }
        }
    }
}

@Composable
private fun SendIcon(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.primary,
                shape = CircleShape,
            ).padding(
                start = 5.dp,
                top = 5.dp,
                end = 0.dp,
                bottom = 5.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_send),
            contentDescription = null,
            tint = applyElevationOverlay(MaterialTheme.colors.surface),
        )
    }
}

@Preview
@Composable
private fun SubmitButtonPreview(
    @PreviewParameter(SubmitButtonParameterProvider::class) data: SubmitButtonPreviewData,
) {
    SupportTheme {
        Surface(elevation = 4.dp) {
            SubmitButton(
                changeCount = data.changeCount,
                enabled = data.enabled,
                onViewAction = {},
            )
        }
    }
}

/*
 * Shows an announcement banner offering a new experience, built on AnnouncementBanner. The banner
 * keeps no state of its own: visibility comes in as an AnnouncementBannerVisibility value, and
 * every interaction goes out through one callback as a ViewAction. Three actions are sent: Dismiss
 * from close, EnableButtonClicked from the text button, and LearnMoreClicked from tapping the text
 * column. A preview renders the visible case inside SupportTheme.
 */
package com.zendesk.android.eapbanner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.zendesk.android.R
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews

/**
 * The default no-op callback lets the banner be shown without handling actions, in which case taps
 * do nothing.
 */
@Composable
fun NewExperienceBanner(
    state: AnnouncementBannerVisibility,
    onViewAction: (NewExperienceBannerViewModel.ViewAction) -> Unit = {}
) {
    // isVisible is true only for the Visible state; every other visibility value passes false.
    AnnouncementBanner(
        isVisible = state == AnnouncementBannerVisibility.Visible,
        onClose = { onViewAction(NewExperienceBannerViewModel.ViewAction.Dismiss) },
        trailingActions = {
            TextButton(
                onClick = { onViewAction(NewExperienceBannerViewModel.ViewAction.EnableButtonClicked) },
                colors = ButtonDefaults.textButtonColors(
                    contentColor = LocalContentColor.current
                )
            ) {
                // The button takes its content color from LocalContentColor instead of the theme's
                // primary color, so this label matches the surrounding banner text.
                Text(text = stringResource(R.string.new_experience_banner_enable_button))
            }
        },
        content = {
            Column(
                modifier = Modifier.clickable {
                    // The whole column, title and learn-more line together, forms one click
                    // target.
                    onViewAction(NewExperienceBannerViewModel.ViewAction.LearnMoreClicked)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.new_experience_banner_title),
                    style = MaterialTheme.typography.body1
                )
                // Only this second line is bold, marking it as the learn-more prompt.
                Text(
                    text = stringResource(R.string.new_experience_banner_learn_more),
                    style = MaterialTheme.typography.body2,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    )
}

@ColorModePreviews
@Composable
private fun NewExperienceBannerBannerPreview() {
    // SupportTheme supplies the MaterialTheme typography that the banner's text styles read.
    SupportTheme {
        NewExperienceBanner(
            state = AnnouncementBannerVisibility.Visible,
            onViewAction = {}
        )
    }
}

package com.zendesk.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendesk.apptheme.theme.AvatarViewDefaults
import com.zendesk.apptheme.theme.LocalGenericAvatarViewColors
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.compose.provider.ProvideContentAlpha

/**
 * Upper limit for the number shown in the overflow badge. For example, 150 avatars give an
 * overflow of 149, which is shown as 99.
 */
private const val MAX_BADGE_OVERFLOW = 99

/**
 * Composable that renders [AvatarData] on top of each other.
 *
 * For a list of:
 *  * 1 avatar, it renders a single [com.zendesk.avatar.Avatar]
 *  * 2 avatars, it renders two [com.zendesk.avatar.Avatar]s overlapping with each other
 *  * 3+ avatars, it renders a single [com.zendesk.avatar.Avatar] plus a badge to indicate the amount of overflowing
 *    avatars.
 *
 * @param avatarsData The [AvatarData] to represent as overlapping avatars.
 * @param overlapValue The size of the overlapping area.
 * @param modifier The modifier to apply to the layout.
 */
@Composable
public fun OverlappingAvatars(
    avatarsData: List<AvatarData>,
    overlapValue: Dp,
    modifier: Modifier = Modifier
) {
    // The negative spacing pulls each child back by overlapValue, so neighbours overlap by that
    // amount.
    Row(
        horizontalArrangement = Arrangement.spacedBy(-overlapValue),
        verticalAlignment = Alignment.Bottom,
        modifier = modifier
            .sizeIn(minHeight = 16.dp, maxHeight = 32.dp)
    ) {
        // An empty list has no matching branch, so the row renders nothing.
        when (avatarsData.size) {
            1 -> OverlappingAvatar(avatarsData.first())
            2 -> {
                OverlappingAvatar(avatarsData[0])
                OverlappingAvatar(avatarsData[1])
            }

            in 3..Int.MAX_VALUE -> {
                OverlappingAvatar(avatarsData.first())
                // The first avatar is drawn, so the badge counts the rest. For example, 5 avatars
                // give a badge of 4.
                OverflowCountBadge(overflowCount = avatarsData.size - 1)
            }
        }
    }
}

@Composable
private fun OverlappingAvatar(
    data: AvatarData,
    modifier: Modifier = Modifier
) {
    // showAgentIcon is always forced to false here, whatever value the caller passed in.
    Avatar(
        data = data.copy(showAgentIcon = false),
        modifier = modifier
            .aspectRatio(1f)
            .circularBorderSeparator()
    )
}

/**
 * A badge that indicates how many remaining avatars are not shown in overlapping avatars.
 *
 * @param overflowCount The number of avatars not shown.
 * @param modifier The modifier to apply to the layout.
 */
@Composable
private fun OverflowCountBadge(
    overflowCount: Int,
    modifier: Modifier = Modifier
) {
    // The badge keeps a fixed 24dp size, however tall the row is within its 16 to 32dp range.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .size(24.dp)
            .circularBorderSeparator()
            .background(LocalGenericAvatarViewColors.current.backgroundColor, shape = CircleShape)
    ) {
        ProvideContentAlpha(ContentAlpha.medium) {
            Text(
                text = stringResource(
                    id = R.string.remaining_quantity,
                    overflowCount.coerceAtMost(MAX_BADGE_OVERFLOW)
                ),
                color = LocalGenericAvatarViewColors.current.contentColor,
                fontSize = 8.sp,
                style = MaterialTheme.typography.subtitle2.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )
        }
    }
}

/**
 * Draws a separator around the current [Modifier].
 * 1dp size, with [surface][MaterialTheme.colors] color and [CircleShape].
 */
private fun Modifier.circularBorderSeparator() = composed {
    // The border is drawn in the surface colour, so overlapping shapes look separated by a thin
    // gap. It is wrapped in composed because the colour comes from the theme during composition.
    border(1.dp, MaterialTheme.colors.surface, CircleShape)
}

@Composable
@ColorModePreviews
private fun OverlappingAvatarsPreview(
    @PreviewParameter(OverlappingAvatarsParameterProvider::class)
    param: OverlappingAvatarsPreviewParameter
) {
    SupportTheme {
        Surface {
            // Supplies the avatar colours that OverflowCountBadge reads from
            // LocalGenericAvatarViewColors.
            CompositionLocalProvider(LocalGenericAvatarViewColors provides AvatarViewDefaults.colors()) {
                OverlappingAvatars(
                    avatarsData = param.avatarsData,
                    overlapValue = param.overlapValue,
                    modifier = Modifier.height(param.height)
                )
            }
        }
    }
}

internal val exampleAvatars = listOf(
    AvatarSamples.avatarData,
    AvatarSamples.avatarData.let {
        // The second sample differs only in its name, so the two previewed avatars can be told
        // apart.
        it.copy(
            genericData = it.genericData.copy(display = "S")
        )
    }
)
internal val exampleOverlappingAvatars = OverlappingAvatarsPreviewParameter(
    avatarsData = exampleAvatars,
    overlapValue = 34.dp,
    height = 12.dp
)

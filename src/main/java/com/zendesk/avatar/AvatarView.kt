/*
 * Draws a round avatar of fixed size from AvatarData, either as a photo loaded through Coil or as
 * initials on a themed circle, with an optional agent badge at the bottom end. Avatar wraps
 * AvatarBody in AvatarScaffold, which sizes the box and draws the badge above the body. AvatarBody
 * picks a source by walking avatarSourcesLoadingOrder, maps it to an AvatarSpecification and
 * renders it. When a photo fails to load, the error listener records that source as failed, which
 * re-keys the chosen source to the next entry in the order. Both state holders are keyed on the
 * data, so new data starts again from the photo.
 */
package com.zendesk.avatar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.zendesk.apptheme.theme.AvatarViewDefaults
import com.zendesk.apptheme.theme.LocalGenericAvatarViewColors
import com.zendesk.compose.autosizetext.AutoSizeText

/**
 * AVATAR_SIZE sets both the layout size and the pixel size requested when decoding the photo.
 */
object AvatarView {
    val AVATAR_SIZE = 32.dp
}

@Composable
fun Avatar(
    data: AvatarData,
    modifier: Modifier = Modifier
) {
    AvatarScaffold(
        showAgentIcon = data.showAgentIcon,
        modifier = modifier
    ) {
        AvatarBody(data)
    }
}

@Composable
private fun AvatarBody(data: AvatarData) {
    // Keyed on data so that new AvatarData clears the recorded failure and tries the photo again.
    var lastFailedAvatarSource = remember(data) { mutableStateOf<AvatarSource?>(null) }
    // Recomputed whenever a failure is recorded; for example, a failed ZendeskPhoto source moves
    // the avatar on to the Generic initials.
    val currentAvatarSource = remember(data, lastFailedAvatarSource.value) { mutableStateOf(data.toSource(lastFailedAvatarSource.value)) }

    when (val specification = currentAvatarSource.value.toSpecification()) {
        is AvatarSpecification.Generic -> GenericAvatar(genericData = specification.data)
        is AvatarSpecification.Photo -> {
            val imageLoaderBuilder = createImageLoaderBuilder(
                placeholderResource = specification.placeholderResource,
                onFailure = remember(lastFailedAvatarSource, currentAvatarSource) { { lastFailedAvatarSource.value = currentAvatarSource.value } }
            )
            PhotoAvatar(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(specification.resource.toString())
                        .apply(imageLoaderBuilder)
                        .build()
                )
            )
        }
    }
}

@Composable
private fun PhotoAvatar(painter: Painter) {
    // The image fills the 32dp scaffold and is clipped to a circle, matching the generic avatar's
    // shape.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .clip(CircleShape)
            .fillMaxSize()
    )
}

@Composable
private fun createImageLoaderBuilder(placeholderResource: Int, onFailure: () -> Unit): ImageRequest.Builder.() -> Unit {
    // Converts 32dp to whole pixels at the current density, so at density 2.0 the request is sized
    // to 64px.
    val size = with(LocalDensity.current) { AvatarView.AVATAR_SIZE.toPx().toInt() }

    // The builder is rebuilt only when the placeholder, the pixel size or the failure callback
    // changes.
    return remember(placeholderResource, size, onFailure) {
        {
            placeholder(placeholderResource)
            // Fades from the placeholder to the loaded image over 200 ms.
            crossfade(200)
            size(size)
            listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                }

                override fun onCancel(request: ImageRequest) {
                }

                // Only the error callback has an effect; it triggers the fallback to the next
                // source.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    onFailure()
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                }
            })
            Unit
        }
    }
}

@Composable
private fun GenericAvatar(genericData: GenericData) {
    // Colors come from a composition local, so a caller has to provide
    // LocalGenericAvatarViewColors, as the preview does.
    val colors = LocalGenericAvatarViewColors.current
    Surface(
        shape = CircleShape,
        border = BorderStroke(0.5.dp, genericData.style.getBorderColor()),
        color = genericData.style.getBackgroundColor(),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The content color is used for the text in both styles.
            GenericAvatarText(genericData.display, colors.contentColor)
        }
    }
}

/**
 * A FILLED avatar takes the themed background, while an OUTLINED one is transparent inside its
 * border.
 */
@Composable
private fun GenericData.Style.getBackgroundColor() = when (this) {
    GenericData.Style.FILLED -> LocalGenericAvatarViewColors.current.backgroundColor
    GenericData.Style.OUTLINED -> Color.Transparent
}

/**
 * The 0.5dp border is visible only for OUTLINED, where it uses the content color; FILLED hides it.
 */
@Composable
private fun GenericData.Style.getBorderColor() = when (this) {
    GenericData.Style.FILLED -> Color.Transparent
    GenericData.Style.OUTLINED -> LocalGenericAvatarViewColors.current.contentColor
}

@Composable
private fun GenericAvatarText(text: String, color: Color) {
    // The text box is 72% of the avatar, about 23dp of 32dp, and AutoSizeText scales the initials
    // to fit inside it.
    Box(
        modifier = Modifier.fillMaxSize(fraction = 0.72f),
        contentAlignment = Alignment.Center
    ) {
        AutoSizeText(
            text = text,
            style = MaterialTheme.typography.subtitle1.copy(color = color),
        )
    }
}

@Composable
private fun AvatarScaffold(showAgentIcon: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The size is applied after the caller's modifier; content is drawn first, so the badge drawn
    // after it sits on top.
    Box(
        modifier = modifier.size(AvatarView.AVATAR_SIZE),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
        if (showAgentIcon) AgentIcon()
    }
}

@Composable
private fun BoxScope.AgentIcon() {
    // The badge is a 14dp circle pinned to the bottom-end corner of the scaffold box.
    Surface(
        modifier = Modifier
            .align(
                alignment = Alignment.BottomEnd,
            )
            .size(
                size = 14.dp,
            ),
        shape = CircleShape,
        content = ComposableSingletonsAvatarViewKt.`lambda-1`
    )
}

/**
 * Sets priority: the photo is tried first, then the initials.
 */
private val avatarSourcesLoadingOrder = listOf(AvatarSourceType.ZendeskPhoto, AvatarSourceType.Generic)

// Picks the first available source that comes after the one that last failed to load.
private fun AvatarData.toSource(lastFailedAvatarSource: AvatarSource?): AvatarSource {
    // With no failure, indexOf(null) is -1, so fromIndex is 0 and the search starts at the photo;
    // a failed ZendeskPhoto gives 0+1=1, so it starts at Generic.
    val fromIndex = avatarSourcesLoadingOrder.indexOf(lastFailedAvatarSource?.type) + 1

    // firstNotNullOf skips types that produce no source, so a null photoResource goes straight to
    // Generic.
    return avatarSourcesLoadingOrder
        .asSequence()
        .drop(fromIndex)
        .firstNotNullOf { createAvatarSourceOfType(type = it) }
}

/**
 * Maps each internal source one-to-one onto the public specification that the body renders.
 */
@Composable
private fun AvatarSource.toSpecification(): AvatarSpecification =
    when (this) {
        is AvatarSource.Generic -> AvatarSpecification.Generic(data = genericData)
        is AvatarSource.ZendeskPhoto -> AvatarSpecification.Photo(
            resource = resource,
            placeholderResource = placeholderResource,
        )
    }

private fun AvatarData.createAvatarSourceOfType(type: AvatarSourceType): AvatarSource? =
    when (type) {
        // Produces no source when there is no photo URI, letting toSource fall through to the next
        // type.
        AvatarSourceType.ZendeskPhoto -> photoResource?.let {
            AvatarSource.ZendeskPhoto(resource = it, placeholderResource = placeholderResource)
        }
        AvatarSourceType.Generic -> AvatarSource.Generic(genericData = genericData)
    }

/**
 * Lets toSource find the failed source's position in avatarSourcesLoadingOrder.
 */
private val AvatarSource.type: AvatarSourceType
    get() = when (this) {
        is AvatarSource.ZendeskPhoto -> AvatarSourceType.ZendeskPhoto
        is AvatarSource.Generic -> AvatarSourceType.Generic
    }

/**
 * Renders each provider sample, with MaterialTheme's isLight and a black or white background
 * following the system dark setting, and the avatar colors supplied.
 */
@Preview
@Composable
private fun AvatarViewPreview(
    @PreviewParameter(AvatarDataParameterProvider::class) avatarData: AvatarData
) {
    val isDarkTheme = isSystemInDarkTheme()
    MaterialTheme(
        colors = MaterialTheme.colors.copy(isLight = !isDarkTheme),
    ) {
        CompositionLocalProvider(
            LocalGenericAvatarViewColors provides AvatarViewDefaults.colors(),
        ) {
            Surface(color = if (isDarkTheme) Color.Black else Color.White) {
                Avatar(avatarData)
            }
        }
    }
}

/*
 * Shows a floating list of users that can be mentioned, and passes the one the user taps back to
 * the caller. MentionsPopup opens a Popup placed by MentionsPopupPositionProvider and wraps the
 * list in an elevated Surface. MentionItems shows the mentions in the order given, each as a row
 * with an avatar and the name. A tap calls onMentionClick with that row's mention. No state is
 * kept here; the caller owns the list and decides what a click does.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.zendesk.avatar.Avatar
import com.zendesk.avatar.AvatarData
import com.zendesk.avatar.AvatarSamples
import com.zendesk.avatar.GenericData
import com.zendesk.conversations.model.UserMention

@Composable
internal fun MentionsPopup(
    mentions: List<UserMention>,
    onMentionClick: (UserMention) -> Unit
) {
    // Popup draws its content in a separate window, placed by the position provider rather than by
    // the parent layout. A new provider instance is created on each recomposition.
    Popup(popupPositionProvider = MentionsPopupPositionProvider()) {
        // The 150dp height cap makes a long list scroll inside the LazyColumn instead of growing
        // the popup. Padding comes before fillMaxWidth, so the surface is inset 16dp from each
        // side.
        Surface(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .heightIn(max = 150.dp),
            shape = MaterialTheme.shapes.medium,
            elevation = 4.dp,
        ) {
            MentionItems(mentions, onMentionClick)
        }
    }
}

@Composable
private fun MentionItems(list: List<UserMention>, function: (UserMention) -> Unit) {
    // An empty list still shows the surface, holding only this 8dp padding.
    LazyColumn(contentPadding = PaddingValues(8.dp)) {
        // No key is given, so items are tracked by their position in the list rather than by
        // mention identity.
        items(list) { mention ->
            MentionItem(mention, function)
        }
    }
}

@Composable
private fun MentionItem(mention: UserMention, function: (UserMention) -> Unit) {
    // Clip comes before clickable, which keeps the ripple inside the rounded corners. Padding
    // comes after clickable, so the padded area is also part of the tap target. Every row shares
    // one test tag.
    Row(
        modifier = Modifier
            .testTag("mentionsOptions")
            .clip(RoundedCornerShape(15.dp))
            .clickable { function(mention) }
            .padding(horizontal = 8.dp, vertical = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(
            mention.avatarData,
            modifier = Modifier
                .padding(end = 12.dp)
        )
        // The explicit fontSize takes precedence over the size in the caption style. A long name
        // stays on one line and ends in an ellipsis.
        Text(
            mention.name,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.caption
        )
    }
}

@Preview
@Composable
private fun MentionsPopupPreview() {
    // Sample avatar with the given initials in the filled generic style
    fun getSimpleAgentAvatar(initials: String, color: Color): AvatarData {
        // Only the generic data is replaced; all other avatar fields keep the sample values.
        val avatarData = AvatarSamples.avatarData
        return avatarData.copy(
            genericData = avatarData.genericData.copy(initials, GenericData.Style.FILLED)
        )
    }

    MaterialTheme {
        // The preview renders the list without the Popup window, and clicks do nothing.
        MentionItems(
            listOf(
                UserMention(
                    1,
                    "John Doe",
                    "John",
                    "john.doe@example.com",
                    getSimpleAgentAvatar("J", Color(0xFF59BBE0))
                ),
                UserMention(
                    2,
                    "Mia Smith",
                    "Mia",
                    "mia.smith@example.com",
                    getSimpleAgentAvatar("M", Color(0xFFE86C64))
                ),
                UserMention(
                    3,
                    "Alison Smith",
                    "Alison",
                    "alison.smith@example.com",
                    getSimpleAgentAvatar("A", Color(0xFFFED130))
                ),
                UserMention(
                    4,
                    "Robert Smith",
                    "Bob",
                    "Robert.smith@example.com",
                    getSimpleAgentAvatar("R", Color(0xFF358EB2))
                ),
            )
        ) {}
    }
}

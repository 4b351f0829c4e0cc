/*
 * Holds seven parameterless composable lambdas, each calling exactly one AttachmentsRowContent
 * function and nothing else. Because they are properties of an object, each lambda is created once
 * when the object is first used, and every caller then shares it. Passing one as content therefore
 * never builds a new lambda on recomposition.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.runtime.Composable

/** Composable lambdas hoisted out of the attachments row. */
@Suppress("ObjectPropertyName", "ObjectPropertyNaming", "ktlint:standard:enum-entry-name-case")
object `ComposableSingletons$AttachmentsRowKt` {
    internal val `lambda$_1189917820`: @Composable () -> Unit = {
        AttachmentsRowContent1()
    }

    internal val `lambda$_1539994638`: @Composable () -> Unit = {
        AttachmentsRowContent2()
    }

    internal val `lambda$_766952687`: @Composable () -> Unit = {
        AttachmentsRowContent4()
    }

    internal val `lambda$1211706592`: @Composable () -> Unit = {
        AttachmentsRowContent1211706592()
    }

    internal val `lambda$975088767`: @Composable () -> Unit = {
        AttachmentsRowContent975088767()
    }

    internal val `lambda$_644694205`: @Composable () -> Unit = {
        AttachmentsRowContent3()
    }

    internal val `lambda$57871994`: @Composable () -> Unit = {
        AttachmentsRowContent57871994()
    }
}

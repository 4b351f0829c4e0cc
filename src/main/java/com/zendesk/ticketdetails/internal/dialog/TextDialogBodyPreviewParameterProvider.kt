/*
 * Supplies preview cases for the text dialog body, each copied from one base set of parameters so
 * that only the error and maximum length change.
 */
package com.zendesk.ticketdetails.internal.dialog

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Preview parameter provider to supply different configurations for [TextDialogBody] preview.
 */
internal class TextDialogBodyPreviewParameterProvider :
    CollectionPreviewParameterProvider<TextDialogBodyPreviewParameters>(
        run {
            /**
             * Base case: a long title, single-line text, no error and no length limit.
             */
            val parameters = TextDialogBodyPreviewParameters(
                title = "Some title is very long and is very long and much longer text goes here.",
                text = "Some text",
                error = null,
                maxLines = 1,
                maxLength = null,
            )

            /**
             * Keeps every other base value, so only the error differs.
             */
            val parameters1 = parameters.copy(
                error = TextDialogBodyError.Validation
            )

            val parameters2 = parameters1.copy(
                title = "Some title is very long and is very long and much longer text goes here.",
            )

            /**
             * The Length error always comes with a 150 limit, while the Validation error appears
             * both with and without one.
             */
            listOf(
                parameters,
                parameters.copy(
                    error = TextDialogBodyError.Length,
                    maxLength = 150
                ),
                parameters1,
                parameters2,
                parameters2.copy(
                    maxLength = 150,
                )
            )
        }
    )

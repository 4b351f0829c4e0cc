package com.zendesk.ticketdetails.internal.utils

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Creates a PreviewParameterProvider of type T. This is a combinator so depends on other
 * PreviewParameterProviders.
 *
 * @param baseProviders the providers of the parameters that need to be combined.
 * @param transform a user supplied transformation which takes the parameters from each
 * [baseProviders] and does something with them returning a parameter of Type [T].
 */
abstract class PreviewParameterProviderCombinator<T>(
    private val baseProviders: List<PreviewParameterProvider<*>>,
    val transform: (List<*>) -> T
) : PreviewParameterProvider<T> {

    /**
     * Builds every combination of the providers' values, each list in baseProviders order. For
     * example, providers with 2 and 3 values give 6 lists. No providers gives one empty list, and
     * any empty provider gives none. The product is rebuilt every time values is read.
     */
    override val values: Sequence<T>
        get() = baseProviders.fold(
            initial = listOf<List<*>>(emptyList<Any>()),
            operation = { acc, sequence ->
                acc.flatMap { list ->
                    sequence.values.map { list + it }
                }
            }
        ).map { transform(it) }.asSequence()
}

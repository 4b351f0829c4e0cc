@file:JvmName("ConversationGroupsFactoryKt")

package com.zendesk.conversationsfactory.internal

/**
 * Groups together consecutive elements whose keys should be merged.
 *
 * val list = listOf(1, 1, 1, 2, 2, 3, 4, 4, 5, 5, 5)
 * val chunks = list.chunkBy {it % 2 == 0}
 * chunks == listOf(listOf(1,1,1), listOf(2,2), listOf(3), listOf(4,4), listOf(5,5,5))
 */
internal fun <T, K> Collection<T>.chunkBy(
    getKey: (T) -> K,
    shouldMergeTogether: (K, K) -> Boolean = { a, b -> a == b },
): List<List<T>> {
    var buffer = mutableListOf<T>()
    var previousKey: K? = null
    val result = mutableListOf<List<T>>()
    for (e in this) {
        val key = getKey(e)
        // Only the previous element's key is compared, so merging chains: an element joins when it
        // matches its direct neighbour.
        if (previousKey != null && !shouldMergeTogether(previousKey, key)) {
            // The chunk is copied because buffer is cleared and reused. Storing it directly would
            // empty the saved chunk.
            result.add(buffer.toList())
            buffer.clear()
        }
        buffer.add(e)
        previousKey = key
    }
    // This runs even for empty input, so an empty collection yields one empty chunk rather than an
    // empty list.
    result.add(buffer)
    return result.toList()
}

package com.zendesk.chatgraph.internal.protocol

import com.zendesk.chatgraph.internal.utils.incrementAndGet
import java.math.BigInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * A Class that will provide the next [MeshimMessage.id] for the requests.
 *
 * It will increment every time [get] is called.
 */
internal class RequestIdProvider {

    /**
     * It starts at zero and is held as a BigInteger, so ids never wrap around.
     */
    private val currentId = AtomicReference<BigInteger>(BigInteger.ZERO)

    /**
     * Will provide the next [MeshimMessage.id] for the requests.
     *
     * @return the next request id
     */
    fun get(): BigInteger =
        currentId.incrementAndGet()
}

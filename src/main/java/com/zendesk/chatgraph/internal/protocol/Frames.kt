/*
 * Filters a stream of incoming frames by id. A query or mutation turns its first matching data
 * frame into an update, while a subscription maps confirmations to subscription ids and turns each
 * data frame carrying that id into an update.
 */
package com.zendesk.chatgraph.internal.protocol

import com.zendesk.base.CrashlyticsLogger
import java.math.BigInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Suspends until the first query or mutation frame with this id arrives, then stops collecting.
 */
internal suspend fun <T> Flow<MeshimFrame>.queryMutationData(
    operationId: BigInteger,
    operation: GraphOperation<T>,
    logger: CrashlyticsLogger
): Data<T> = this
    .filterIsInstance<MeshimFrame.Data.QueryMutation>()
    .filter { it.id == operationId }
    // The frame is null when the flow completes without a matching one.
    .firstOrNull()
    .let { operation.toUpdate(it, logger) }

/**
 * Emits an id for every matching confirmation, not only the first.
 */
internal fun Flow<MeshimFrame>.subscriptionId(requestId: BigInteger): Flow<String> =
    filterIsInstance<MeshimFrame.SubscriptionConfirmed>()
        .filter { it.id == requestId }
        .map { it.subscriptionId }

/**
 * Nothing is filtered until collected, and the result ends only when the source flow ends.
 */
internal fun <T> Flow<MeshimFrame>.subscriptionData(
    subscriptionId: String,
    operation: GraphOperation<T>,
    logger: CrashlyticsLogger
): Flow<Data<T>> = this
    .filterIsInstance<MeshimFrame.Data.Subscription>()
    .filter { it.subscriptionId == subscriptionId }
    .map { operation.toUpdate(it, logger) }

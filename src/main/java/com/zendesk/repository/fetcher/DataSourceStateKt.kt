/*
 * Turns a flow of load results into DataSourceState snapshots and folds a snapshot into one value.
 * toDataSource emits an empty state first, which isLoading reports as loading, and keeps the last
 * successful data through later errors so map can fall back to it.
 */
@file:JvmName("DataSourceStateKt")

package com.zendesk.repository.fetcher

import com.zendesk.base.result.Result
import com.zendesk.base.result.getDataOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

fun <Data, Error> getEmptyDataSourceState() = DataSourceState<Data, Error>(
  lastLoadResult = null,
  lastSuccessfulLoadData = null
)

fun DataSourceState<*, *>.isLoading(): Boolean {
  return this.lastLoadResult == null &&
      this.lastSuccessfulLoadData == null
}

fun <Base, Error, Transformed> DataSourceState<out Base, out Error>.map(
  success: (data: Base) -> Transformed,
  error: (error: Error) -> Transformed,
  loading: () -> Transformed,
  canIgnoreErrorOnceLoaded: (error: Error) -> Boolean
): Transformed {
  return when (val result = this.lastLoadResult) {
    is Result.Success -> {
      success(result.data)
    }

    is Result.Error -> {
      val err = result.error

      // Example: Success(A) then Error(e) leaves lastSuccessfulLoadData at A, so if e is
      // ignorable, success(A) runs instead of error(e).
      if (canIgnoreErrorOnceLoaded(err) && this.lastSuccessfulLoadData != null) {
        success(this.lastSuccessfulLoadData)
      } else {
        error(err)
      }
    }

    null -> loading()
  }
}

fun <Data : Any, Error> Flow<Result<Data, Error>>.toDataSource(): Flow<DataSourceState<Data, Error>> {
  // It is captured once per toDataSource call, so every collector of the returned flow shares it.
  var lastSuccessful: Data? = null

  return this
      .map { result ->
        val dataOrNull = result.getDataOrNull()

        // An error result yields null here, so the previous success is kept.
        lastSuccessful = dataOrNull ?: lastSuccessful

        return@map DataSourceState(
          lastLoadResult = result,
          lastSuccessfulLoadData = lastSuccessful
        )
      }
      .onStart { emit(getEmptyDataSourceState()) }
}

package com.zendesk.repository.fetcher

import com.zendesk.base.result.Result

/**
 * The latest load result, together with the most recent data that loaded successfully.
 */
data class DataSourceState<Data, Error>(
  val lastLoadResult: Result<Data, Error>?,
  val lastSuccessfulLoadData: Data?
)

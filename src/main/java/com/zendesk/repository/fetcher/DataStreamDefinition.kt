package com.zendesk.repository.fetcher

import kotlinx.coroutines.flow.Flow

/**
 * Queries a flow of intermediate values for an input and parses each one into Parsed.
 */
interface DataStreamDefinition<Input, Intermediate, Parsed> {
  fun query(input: Input): Flow<Intermediate>

  fun parse(intermediate: Intermediate): Parsed
}

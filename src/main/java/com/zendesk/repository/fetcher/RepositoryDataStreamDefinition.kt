/*
 * Adapts a SupportRepositoryProvider to DataStreamDefinition: query fetches the repository, then
 * delegates to the subclass's SupportRepository.query extension for the actual data flow.
 */
package com.zendesk.repository.fetcher

import com.zendesk.repository.SupportRepository
import com.zendesk.repository.SupportRepositoryProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest

abstract class RepositoryDataStreamDefinition<Input, Intermediate : Any, Parsed : Any>(
    private val repositoryProvider: SupportRepositoryProvider,
) : DataStreamDefinition<Input, Intermediate, Parsed> {

    override fun query(input: Input): Flow<Intermediate> {
        // The provider's get runs on each collection, not at construction, so every collector uses
        // the repository current at that moment.
        return (repositoryProvider::get).asFlow().flatMapLatest { repository ->
            repository.query(input)
        }
    }

    abstract fun SupportRepository.query(input: Input): Flow<Intermediate>
}

/*
 * A view model for choosing and applying macros that keeps the opened directory, search query,
 * selected macro and load-error flag in one state flow and maps that flow through the UI-state
 * factory into the state the view observes. Macros load when it is created and again on retry.
 * User input arrives through onViewAction, which either updates that state or starts applying a
 * macro. A successful apply returns the result through the navigator, while a failed one clears
 * the selection and emits a one-shot failure effect.
 */
package com.zendesk.ticketdetails.internal.macros

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.conversations.model.macro.AppliedMacroResult
import com.zendesk.repository.model.macro.Macro
import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MacrosViewModel @Inject constructor(
    private val macrosProvider: MacrosProvider,
    private val macrosNavigator: MacrosNavigator,
    private val applyMacroHandler: ApplyMacroHandler,
    private val macrosUiStateFactory: MacrosUiStateFactory
) : ViewModel() {

    sealed class ViewAction {
        data class MacroClick(val macroId: Long) : ViewAction()
        data class DirectoryClick(val title: String) : ViewAction()
        object BackRequested : ViewAction()
        object ClearSearch : ViewAction()
        data class SearchQueryChange(val query: String) : ViewAction()
        object SearchStarted : ViewAction()
        object RetryLoadingMacros : ViewAction()
    }

    sealed class ViewEffect {
        object NotifyAboutApplyMacroFailure : ViewEffect()
    }

    private val internalState: MutableStateFlow<MacrosInternalState> =
        MutableStateFlow(initialMacrosInternalState)

    /**
     * With no replay or buffer, emit suspends until current collectors take the effect, and an
     * effect emitted while nothing collects is dropped.
     */
    private val _effects: MutableSharedFlow<ViewEffect> = MutableSharedFlow()
    val effects: SharedFlow<ViewEffect> = _effects.asSharedFlow()

    /**
     * Lazily starts the mapping at the first collector and keeps it running for the view model
     * scope; MacrosLoading is shown until the first mapped value arrives.
     */
    val viewState: StateFlow<MacrosUiState> = internalState
        .map(macrosUiStateFactory::createMacrosUiState)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            MacrosUiState.MacrosLoading
        )

    init {
        viewModelScope.launch {
            loadMacros()
        }
    }

    fun onViewAction(action: ViewAction) {
        // For searchQuery, null means search is closed and an empty string means search is open
        // with nothing typed yet.
        when (action) {
            is ViewAction.BackRequested -> onBack()
            is ViewAction.DirectoryClick -> onDirectoryClick(action.title)
            is ViewAction.MacroClick -> onMacroClick(action)
            is ViewAction.ClearSearch -> internalState.update { it.copy(searchQuery = null) }
            is ViewAction.SearchQueryChange -> internalState.update { it.copy(searchQuery = action.query) }
            is ViewAction.SearchStarted -> internalState.update { it.copy(searchQuery = "") }
            is ViewAction.RetryLoadingMacros -> onReload()
        }
    }

    // Closes the search first, then walks up the directory tree, and finally leaves the screen.
    private fun onBack() {
        val query = internalState.value.searchQuery
        val macros = internalState.value.macros
        // This is the parent of the currently opened directory, null when macros are not loaded or
        // the opened directory has no parent.
        val openedDirectory = macros?.openedDirectory?.parent
        when {
            query != null ->
                internalState.update {
                    it.copy(searchQuery = null)
                }
            // Reaching this branch means macros was non-null, because the parent was read from it.
            openedDirectory != null ->
                internalState.update { state ->
                    state.copy(macros = macros!!.copy(openedDirectory = openedDirectory))
                }
            else -> viewModelScope.launch { macrosNavigator.returnOnCanceledRequest() }
        }
    }

    private fun onDirectoryClick(title: String) {
        internalState.update { state ->
            val macros = state.macros!!
            // Macros must be loaded, and exactly one child directory of the opened directory must
            // carry the title, or single throws.
            val directory = macros.openedDirectory.children
                .filterIsInstance<PathTree.Directory<Macro>>()
                .single { it.title == title }
            state.copy(macros = macros.copy(openedDirectory = directory))
        }
    }

    private fun onMacroClick(
        action: ViewAction.MacroClick
    ) {
        // getValue throws if the id is not in the loaded map.
        val macro = internalState.value.macros!!.mapById.getValue(action.macroId)
        // The selection is recorded before the suspending apply call starts.
        internalState.update { it.copy(selectedMacroId = action.macroId) }
        viewModelScope.launch {
            val result = applyMacroHandler.apply(macro)
            onMacroApplyResult(result)
        }
    }

    private fun onMacroApplyResult(result: AppliedMacroResult) {
        // On Success the selection stays set while the navigator returns the result.
        when (result) {
            is AppliedMacroResult.Success -> viewModelScope.launch { macrosNavigator.returnApplyResult(result) }
            is AppliedMacroResult.MacroApplyError.ActionApplyError,
            is AppliedMacroResult.MacroApplyError.UnsupportedFields,
            is AppliedMacroResult.MacroApplyError.UnhandledActions -> {
                internalState.update { state ->
                    state.copy(selectedMacroId = null)
                }
                viewModelScope.launch { _effects.emit(ViewEffect.NotifyAboutApplyMacroFailure) }
            }
        }
    }

    private fun onReload() {
        // The error flag is cleared before reloading; a repeated failure in loadMacros sets it
        // back to true.
        internalState.update { it.copy(loadingError = false) }
        viewModelScope.launch {
            loadMacros()
        }
    }

    private suspend fun loadMacros() {
        // A failure only sets the flag and leaves any previously loaded macros untouched.
        macrosProvider.getMacros().onSuccess { macros ->
            internalState.update { it.copy(macros = macros) }
        }.onFailure {
            internalState.update { it.copy(loadingError = true) }
        }
    }
}

/*
 * Builds the picker contents for the macros screen. A null query lists the opened directory's
 * children as directories and macros, and an empty query yields EmptyQuery. Any other query
 * searches every macro by title and falls back to a formatted no-results message. Once any macro
 * id is selected, every item is built as not clickable.
 */
package com.zendesk.ticketdetails.internal.macros

import com.zendesk.repository.model.macro.Macro

internal fun getMacrosPickerState(
    macros: Macros,
    noMacrosFoundFormatter: NoMacrosFoundFormatter,
    query: String?,
    selectedId: Long?
): MacrosPickerState = when {
    query == null -> {
        MacrosPickerState.FilteredMacros(
            macros.openedDirectory.children.map { macroTree ->
                macroTree.toMacroState(selectedId)
            }
        )
    }
    query.isEmpty() -> {
        MacrosPickerState.EmptyQuery
    }
    else -> {
        getFilteredListState(macros, query, selectedId)
            ?: MacrosPickerState.NoMacrosFound(
                noMacrosFoundFormatter.format(query)
            )
    }
}

private fun getFilteredListState(
    macros: Macros,
    query: String,
    selectedId: Long?
): MacrosPickerState.FilteredMacros? {
    // Searches mapById, so matches come from all macros and not just the opened directory; the
    // trimmed query is matched case-insensitively, so " ship " finds "Shipping::Delay".
    val filteredByQuery = macros.mapById.values.toList().filteredByQuery(query)
    return if (filteredByQuery.isEmpty()) {
        null
    } else {
        MacrosPickerState.FilteredMacros(filteredByQuery.map { it.toMacroState(selectedId) })
    }
}

private fun List<Macro>.filteredByQuery(query: String) =
    filter { it.title.contains(query.trim(), ignoreCase = true) }

private fun PathTree<Macro>.toMacroState(selectedId: Long?): ItemState = when (this) {
    is PathTree.Directory -> ItemState.Directory(title!!, getMacrosCount(),
        clickable = selectedId.isClickingEnabled()
    )
    is PathTree.Entry -> ItemState.Macro(title, null,
        macroId = data.id, selected = selectedId == data.id,
        clickable = selectedId.isClickingEnabled()
    )
}

/**
 * Counts entries recursively, so a directory with no children counts 0.
 */
private fun PathTree<Macro>.getMacrosCount(): Int = when (this) {
    is PathTree.Directory -> children.sumOf { it.getMacrosCount() }
    is PathTree.Entry -> 1
}

/**
 * For "A::B::C" this shows name "C" with parent directory name "A::B"; a bare "C" gets "".
 */
private fun Macro.toMacroState(selectedId: Long?) = ItemState.Macro(
    name = title.substringAfterLast("::"), macroId = id,
    parentDirectoryName = getParentDirectoryName(), selected = selectedId == id,
    clickable = selectedId.isClickingEnabled()
)

/**
 * For "A::B::C" this yields "B"; for a bare "C" the result is empty, so null is returned.
 */
private fun Macro.getParentDirectoryName() =
    title.substringBeforeLast("::", "")
        .substringAfterLast("::").takeIf { it.isNotEmpty() }

private fun Long?.isClickingEnabled(): Boolean = this == null

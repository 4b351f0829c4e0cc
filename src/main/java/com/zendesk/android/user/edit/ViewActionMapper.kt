/*
 * Turns each view action and the current screen state into a ViewActionChange, or null when the
 * action does not apply. ViewStateFactory builds the next state and ViewEffectsFactory picks the
 * one-off effect. Actions that edit or submit properties only work on a Loaded state. Back and
 * discard actions work in any state, keep the state as it is and only add an effect.
 */
package com.zendesk.android.user.edit

import com.zendesk.android.user.edit.EditProfileViewAction.BackPressed
import com.zendesk.android.user.edit.EditProfileViewAction.DiscardConfirmed
import com.zendesk.android.user.edit.EditProfileViewAction.Submit
import com.zendesk.android.user.edit.EditProfileViewAction.UserPropertyClicked
import com.zendesk.android.user.edit.EditProfileViewAction.UserPropertyDateUpdated
import com.zendesk.android.user.edit.EditProfileViewAction.UserPropertyTagsUpdated
import com.zendesk.android.user.edit.EditProfileViewAction.UserPropertyTextUpdated
import com.zendesk.android.user.edit.EditUserProfileState.Loaded

import javax.inject.Inject

/**
 * Maps the [EditProfileViewAction] to the internal changes (see [ViewActionChange]).
 */
class ViewActionMapper @Inject constructor(
    private val viewEffectsFactory: ViewEffectsFactory,
    private val viewStateFactory: ViewStateFactory,
) {
    /**
     * Clicks, text, tag and date updates and Submit return null unless currentState is Loaded, so
     * nothing changes while loading, submitting or after an error. Each update action returns the
     * factory-built state with a null effect. BackPressed and DiscardConfirmed return currentState
     * unchanged.
     */
    fun mapViewAction(
        viewAction: EditProfileViewAction,
        currentState: EditUserProfileState,
    ): ViewActionChange? =
        when (viewAction) {
            is UserPropertyClicked -> (currentState as? Loaded)?.let { state ->
                handleUserPropertyClicked(viewAction, state)
            }
            is UserPropertyTextUpdated -> (currentState as? Loaded)?.let { state ->
                ViewActionChange.Regular(
                    state = viewStateFactory.createStateForTextUpdate(
                        userProperty = viewAction.userProperty,
                        textUpdate = viewAction.value,
                        state = state,
                    ),
                    effect = null,
                )
            }
            is UserPropertyTagsUpdated -> (currentState as? Loaded)?.let { state ->
                ViewActionChange.Regular(
                    state = viewStateFactory.createStateForTagsUpdate(
                        userProperty = viewAction.userProperty,
                        tagsUpdate = viewAction.tags,
                        state = state,
                    ),
                    effect = null,
                )
            }
            is UserPropertyDateUpdated -> (currentState as? Loaded)?.let { state ->
                ViewActionChange.Regular(
                    state = viewStateFactory.createStateForDateUpdate(
                        userProperty = viewAction.userProperty,
                        dateUpdate = viewAction.localDate,
                        state = state,
                    ),
                    effect = null,
                )
            }
            // Submit carries the Loaded state itself and does no editing here, so the caller gets
            // the exact properties to send.
            Submit -> (currentState as? Loaded)?.let { ViewActionChange.Submit(it) }
            is BackPressed -> ViewActionChange.Regular(
                state = currentState,
                effect = viewEffectsFactory.mapBackPressed(currentState)
            )
            is DiscardConfirmed -> ViewActionChange.Regular(
                state = currentState,
                effect = EditProfileEffect.Close
            )
        }

    /**
     * The new state and the effect both come from the clicked property as it is in the action, so
     * the effect shows the values from before the click changed the state.
     */
    private fun handleUserPropertyClicked(
        viewAction: UserPropertyClicked,
        state: Loaded,
    ): ViewActionChange.Regular =
        ViewActionChange.Regular(
            state = viewStateFactory.createStateForClicked(viewAction.property, state),
            effect = viewEffectsFactory.createViewEffectForClicked(viewAction.property),
        )
}

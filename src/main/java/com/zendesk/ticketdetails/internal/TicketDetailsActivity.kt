/*
 * Hosts the ticket details flow as one Compose activity whose screens and dialogs are routes in a
 * single NavHost. onCreate reads the mode and ticket id that editIntent writes into the intent,
 * applies the theme, and renders the content. NavigationGraph starts at TicketDetails and
 * registers every route through NavGraphBuilder extensions. Each route installs
 * InterceptBackAction, so system back always goes through the injected Router rather than straight
 * to the controller. Dialog routes rebuild their typed destination objects from the back stack
 * entry's bundle before rendering.
 */
package com.zendesk.ticketdetails.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import androidx.navigation.serialization.decodeArguments
import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.Navigator
import com.zendesk.android.navigation.Router
import com.zendesk.appextension.notify.AppExtensionDialog
import com.zendesk.appextension.notify.toKind
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.shouldUseDarkTheme
import com.zendesk.base.settings.ThemeSettingsStore
import com.zendesk.sideconversations.internal.details.SideConversationDetailsScreen
import com.zendesk.sideconversations.internal.sideconversationlist.SideConversationsListScreen
import com.zendesk.ticketdetails.internal.discardchanges.DiscardChangesScreen
import com.zendesk.ticketdetails.internal.imagepreview.ImagePreviewScreen
import com.zendesk.ticketdetails.internal.imagepreview.ImagePreviewViewModel
import com.zendesk.ticketdetails.internal.macros.MacroListScreen
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel
import com.zendesk.usersdialog.UsersDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.serializer
import javax.inject.Inject

@AndroidEntryPoint
class TicketDetailsActivity : Hilt_TicketDetailsActivity() {

    @Inject
    internal lateinit var navigator: Navigator

    @Inject
    lateinit var router: Router

    @Inject
    internal lateinit var themeSettingsStore: ThemeSettingsStore

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt runs field injection inside super.onCreate, so router, navigator and
        // themeSettingsStore must not be read before this call.
        super.onCreate(savedInstanceState)

        // Draws content edge to edge, behind the system bars, so the composables are responsible
        // for handling insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Requires the ARG_MODE extra that editIntent sets; if it is missing or of another type,
        // this cast throws.
        val mode = intent.getSerializableExtra(ARG_MODE) as Destination.TicketDetails.Mode
        // The id travels as a string, so "42" becomes 42L; a missing extra gives a null id, and a
        // non-numeric string throws NumberFormatException.
        val ticketIdLong = intent.getStringExtra(ARG_TICKET_ID)?.toLong()

        setContent {
            val theme = shouldUseDarkTheme(themeSettingsStore)
            SupportTheme(theme) {
                TicketDetailsContent(mode = mode, ticketId = ticketIdLong)
            }
        }
    }

    // Hands system back presses over to the router.
    @Composable
    internal fun InterceptBackAction(router: Router) {
        // The scope is tied to this composition, so a pending navigateUp is cancelled once the
        // route leaves the screen.
        val onBackPressed = rememberCoroutineScope()
        // BackHandler is enabled by default, so the activity's own back handling never runs while
        // this route is composed; the router alone decides what back does.
        BackHandler {
            onBackPressed.launch {
                router.navigateUp()
            }
        }
    }

    @Suppress("LongMethod")
    @Composable
    internal fun NavigationGraph(
        controller: NavHostController,
        mode: Destination.TicketDetails.Mode,
        ticketId: Long?
    ) {
        val startDestination = Destination.TicketDetails(mode, ticketId)

        NavHost(navController = controller, startDestination = startDestination) {
            routeDetails()
            routeMacroList()
            routeImagePreview()
            routeDiscardChanges()
            routeNotifyAppExtension()
            // The nested side-conversation graph reuses the ticket id the activity was opened
            // with.
            sideConversationsGraph(ticketId)

            // Each UsersDialog subtype is registered on its own, because the route is keyed by the
            // reified destination type.
            routeUsersDialog<Destination.UsersDialog.TicketConversationCcs>()
            routeUsersDialog<Destination.UsersDialog.TicketConversationFollowers>()
            routeUsersDialog<Destination.UsersDialog.SideConversationCcs>()
            routeUsersDialog<Destination.UsersDialog.SideConversationRecipients>()
        }
    }

    @Suppress("LongMethod")
    private fun NavGraphBuilder.routeDiscardChanges() {
        dialog<Destination.DiscardChanges> {
            InterceptBackAction(router)

            val onDialogResult = rememberCoroutineScope()
            DiscardChangesScreen { result ->
                onDialogResult.launch {
                    // Passes the dialog's result back through the router instead of just popping,
                    // so the screen beneath can act on the user's choice.
                    router.navigateUp(result)
                }
            }
        }
    }

    private fun NavGraphBuilder.routeNotifyAppExtension() {
        dialog<Destination.NotifyAppExtension> { backStackEntry ->
            val arguments = backStackEntry.arguments ?: Bundle()
            // Maps each declared argument name to its NavType so decodeArguments can rebuild the
            // serializable destination; the empty Bundle above keeps decoding from getting null
            // when no arguments were stored.
            val typeMap = backStackEntry.destination.arguments.mapValues { it.value.type }
            val dialog = serializer<Destination.NotifyAppExtension>().decodeArguments(arguments, typeMap)

            InterceptBackAction(router)

            val onDismissRequest = rememberCoroutineScope()
            AppExtensionDialog(
                title = dialog.title,
                message = dialog.message,
                kind = dialog.kind.toKind(),
                duration = dialog.duration,
                onDismissRequest = {
                    onDismissRequest.launch {
                        router.navigateUp()
                    }
                }
            )
        }
    }

    private fun NavGraphBuilder.routeDetails() {
        composable<Destination.TicketDetails> {
            InterceptBackAction(router)

            val editTicketViewModel = hiltViewModel<EditTicketViewModel>()
            // Remembered so it survives recomposition. The same instance goes to both the effects
            // dispatcher and TicketScreen, so effects show their snackbars in the screen's own
            // host.
            val snackBarHostState = remember { SnackbarHostState() }

            val effects = editTicketViewModel.effects
            DetailsRouteEffectsDispatcher(
                snackbarHostState = snackBarHostState,
                effects = effects,
                onViewAction = remember(editTicketViewModel) {
                    // Keyed on the view model, so the dispatcher receives the same callback
                    // instance until the view model itself changes.
                    editTicketViewModel::onViewAction
                }
            )

            TicketScreen(
                viewModel = editTicketViewModel,
                snackbarHostState = snackBarHostState
            )
        }
    }

    private fun NavGraphBuilder.routeSideConversations() {
        composable<Destination.SideConversationsList> {
            InterceptBackAction(router)

            val snackBarHostState = remember { SnackbarHostState() }
            // This route has its own snackbar state, separate from the one in the details route.
            SideConversationsListScreen(snackbarHostState = snackBarHostState)
        }
    }

    private fun NavGraphBuilder.sideConversationsGraph(ticketId: Long?) {
        // Entering the side-conversation graph lands on the list for this ticket; details is
        // reachable only inside the graph.
        navigation<Destination.SideConversationGraph>(startDestination = Destination.SideConversationsList(ticketId)) {
            routeSideConversations()
            routeSideConversationsDetails()
        }
    }

    private fun NavGraphBuilder.routeSideConversationsDetails() {
        composable<Destination.SideConversationDetails> {
            InterceptBackAction(router)
            SideConversationDetailsScreen()
        }
    }

    @Suppress("LongMethod")
    private fun NavGraphBuilder.routeMacroList() {
        composable<Destination.MacroList> {
            InterceptBackAction(router)
            // Unlike the details and image preview routes, this one creates no view model here and
            // passes nothing to the screen.
            MacroListScreen()
        }
    }

    private fun NavGraphBuilder.routeImagePreview() {
        composable<Destination.ImagePreview> {
            InterceptBackAction(router)
            val viewModel = hiltViewModel<ImagePreviewViewModel>()
            ImagePreviewScreen(viewModel)
        }
    }

    /**
     * Inline and reified so that dialog<DialogType> and serializer<DialogType>() resolve to the
     * concrete subtype at each call site.
     */
    private inline fun <reified DialogType : Destination.UsersDialog<*>> NavGraphBuilder.routeUsersDialog() {
        dialog<DialogType> { backStackEntry ->
            InterceptBackAction(router)
            val arguments = backStackEntry.arguments ?: Bundle()
            val typeMap = backStackEntry.destination.arguments.mapValues { namedNav -> namedNav.value.type }
            val dialogArguments = serializer<DialogType>().decodeArguments(arguments, typeMap)
            UsersDialog(dialogArguments)
        }
    }

    companion object {
        /**
         * Always opens in EDIT mode, and stores the id as a string to match the toLong parse in
         * onCreate.
         */
        fun editIntent(context: Context, ticketId: Long): Intent {
            return Intent(context, TicketDetailsActivity::class.java).putExtra(
                ARG_MODE,
                Destination.TicketDetails.Mode.EDIT
            ).putExtra(ARG_TICKET_ID, ticketId.toString())
        }

        /**
         * These keys are private, so within this file only editIntent produces an intent that
         * onCreate can read.
         */
        private const val ARG_MODE = "arg_mode"
        private const val ARG_TICKET_ID = "arg_ticket_id"
    }
}

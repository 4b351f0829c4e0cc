/*
 * Drives the user profile screen. It first shows the avatar and the name passed to init, then
 * loads the full user with custom fields on the main dispatcher and shows its properties, email
 * and edit option. Call order matters: init and attachView must run before subscribe or
 * reloadUser, because userName and view are lateinit and userId is force-unwrapped. A loaded user
 * is also written into the shared user cache. Long-pressing a property that has a value copies it
 * to the clipboard.
 */
package com.zendesk.android.user.profile

import android.content.ClipData
import android.content.ClipboardManager
import com.zendesk.android.api.model.UserShim
import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.ext.ZendeskTaskException
import com.zendesk.android.ui.widget.avatar.AvatarView
import com.zendesk.android.user.property.UserProperty
import com.zendesk.android.user.property.UserPropertyFactory
import com.zendesk.android.util.CrashInfo
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class UserProfilePresenter(
    private val userAvatarDataSource: AvatarView.DefaultDrawableDataSource<UserShim>,
    private val userPropertyClickRouter: UserPropertyClickRouter,
    private val userProfileRepository: UserProfileRepository,
    coroutineDispatchers: CoroutineDispatchers,
    private val userPropertyFactory: UserPropertyFactory,
    private val clipboardManager: ClipboardManager,
    private val editUserAvailabilityResolver: EditUserAvailabilityResolver,
    private val userCache: UserCache,
    private val crashInfo: CrashInfo,
) {

    /**
     * SupervisorJob keeps one failed fetch from cancelling the whole scope. Once unSubscribe
     * cancels the scope, later launches never run their body.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.mainImmediate)

    private var userId: Long? = null
    private lateinit var userName: String
    private var userEmail: String? = null

    private lateinit var view: UserProfileView

    fun init(userId: Long, userName: String, userEmail: String?) {
        this.userId = userId
        this.userName = userName
        this.userEmail = userEmail
    }

    fun attachView(view: UserProfileView) {
        this.view = view
    }

    fun subscribe() {
        showUserDetails()
        fetchUser()
    }

    fun unSubscribe() {
        scope.cancel()
    }

    fun reloadUser() {
        view.showLoading(true)
        fetchUser()
    }

    private fun showUserDetails() {
        view.showAvatar(userAvatarDataSource)
        view.showName(userName)
    }

    private fun fetchUser() {
        scope.launch {
            // Only ZendeskTaskException is caught and turned into null; any other exception
            // escapes the coroutine.
            val user = try {
                userProfileRepository.getUserWithCustomFields(userId!!)
            } catch (e: ZendeskTaskException) {
                crashInfo.logException(e)
                Logger.e(TAG, "Error loading user", e)
                null
            }
            // On failure the loading indicator is turned off, and the screen keeps the name and
            // avatar set by showUserDetails.
            if (user == null) {
                view.showLoading(false)
            } else {
                // The fetched user is written into the shared UserCache before anything is
                // rendered.
                userCache.replaceOrAddUser(user.user)
                val userProperties = userPropertyFactory.buildUserProperties(user)
                view.showUserProperties(userProperties)
                view.showEmail(user.user.email)
                view.enableEditUserOption(
                    editUserAvailabilityResolver.isAvailable(user.user)
                )
            }
        }
    }

    fun onPropertyClick(property: UserProperty?) {
        property?.let {
            userPropertyClickRouter.route(property)
        }
    }

    fun onPropertyLongClick(property: UserProperty?): Boolean {
        // The long press is consumed only for a property that has a value. A null property, or one
        // without a value, returns false so the event is left to other handlers.
        val consume = property != null && property.hasValue()

        if (consume) {
            val clip = ClipData.newPlainText(property.label, property.displayValue)
            clipboardManager.setPrimaryClip(clip)
            view.showCopiedToClipboardMessage()
        }

        return consume
    }

    companion object {
        private const val TAG = "UserProfilePresenter"
    }
}

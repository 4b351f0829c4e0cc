/*
 * Lists the users of one organization through the generic users list screen. launch builds the
 * list configuration from the name and total, then adds the organization id as the "id" extra.
 * onCreate reads that id and builds a Dagger component from it before calling super.onCreate. The
 * component injects the repository that provideRepository returns.
 */
package com.zendesk.android.features.orgprofile.users

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zendesk.android.R
import com.zendesk.android.features.users.UsersListActivity
import com.zendesk.android.features.users.UsersListConfiguration
import com.zendesk.android.features.users.UsersListContract
import javax.inject.Inject

class OrganizationRelatedUsersActivity : UsersListActivity() {

    @Inject
    lateinit var repository: UsersListContract.Repository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit repository is already injected when the base
        // class starts.
        initialiseDependencies()
        super.onCreate(savedInstanceState)
    }

    private fun initialiseDependencies() {
        // Falls back to -1L when the extra is missing, and that value then goes into the module.
        val orgId = intent.getLongExtra(EXTRA_ORGANIZATION_ID, -1L)

        DaggerOrganizationRelatedUsersFeatureComponent
            .builder()
            .organizationRelatedUsersFeatureModule(
                OrganizationRelatedUsersFeatureModule(orgId)
            )
            .usersListFeatureComponent(provideDependencies())
            .build()
            .inject(this)
    }

    override fun provideRepository(): UsersListContract.Repository {
        return repository
    }

    companion object {
        private const val EXTRA_ORGANIZATION_ID = "id"

        /**
         * The name becomes the list title, and total is formatted into the related users subtitle
         * string.
         */
        fun launch(context: Context, id: Long, name: String, total: String) {
            val configuration = getConfiguration(context, name, total)
            val intent = UsersListActivity.prepare(context, OrganizationRelatedUsersActivity::class.java, configuration)
            intent.putExtra(EXTRA_ORGANIZATION_ID, id)
            context.startActivity(intent)
        }

        private fun getConfiguration(context: Context, name: String, total: String?) =
            UsersListConfiguration(
                name,
                context.getString(R.string.related_users_title, total)
            )
    }
}

/*
 * Displays an organization's profile from OrganizationData passed in the launching Intent.
 * launchProfile builds that Intent from an API Organization. onCreate hands the parcelled data to
 * the injected presenter. The presenter calls back through the View methods to set the name, the
 * property list and the loading indicator. Taps on property rows go from the adapter through
 * OrganizationPropertyListener back to the presenter.
 */
package com.zendesk.android.features.orgprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.base.BaseActivity
import com.zendesk.android.databinding.ActivityOrganizationProfileBinding
import com.zendesk.android.ext.show
import com.zendesk.api2.model.user.Organization
import javax.inject.Inject

class OrganizationProfileActivity : BaseActivity(),
    OrganizationProfileContract.View {

    /**
     * Assigned in onCreate; touching it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityOrganizationProfileBinding

    @Inject
    lateinit var presenter: OrganizationProfileContract.Presenter

    /**
     * setupProfile uses the lateinit presenter, so injection must have happened before it runs,
     * and the binding must be inflated first since both View callbacks and setupToolbar read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrganizationProfileBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        setupToolbar()
        setupProfile()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.orgProfileToolbar)
        // The title is hidden here; the organization name is shown in orgProfileName instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.orgProfileToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Extends the user component with a module holding this activity and injects the presenter;
     * each call builds a new subcomponent and so new scoped instances.
     */
    override fun injectDependencies() {
        ZendeskScarlett.getInstance().userComponentEntryPoint
            .plus(OrgProfileFeatureModule(this))
            .inject(this)
    }

    private fun setupProfile() {
        // If the extra is missing, or cannot be read as OrganizationData, the presenter is never
        // called and the screen stays empty.
        intent.getParcelableExtra<OrganizationData>(EXTRA_ORG_DETAILS)?.let { orgData ->
            presenter.showOrganization(orgData)
        }
    }

    override fun showOrganizationName(name: String) {
        binding.orgProfileName.text = name
    }

    /**
     * Each call creates a new layout manager and adapter, replacing the whole list rather than
     * updating it.
     */
    override fun showOrganizationProperties(items: ArrayList<PropertyItemRow>) {
        binding.orgProfilePropertiesList.apply {
            layoutManager = LinearLayoutManager(this@OrganizationProfileActivity)
            adapter = OrganizationProfileAdapter(items, OrganizationPropertyListener())
            setLoadingStateView(binding.orgProfileLoadingView)
        }
    }

    override fun setLoading(loading: Boolean) {
        binding.orgProfileLoadingView.show(loading)
    }

    /**
     * Inner so that a row click can reach this activity's presenter.
     */
    inner class OrganizationPropertyListener :
        OrganizationProfileAdapter.OnPropertyClickListener {
        override fun onPropertyClick(property: PropertyItemRow) {
            presenter.handlePropertySelected(property)
        }
    }

    companion object {

        const val EXTRA_ORG_DETAILS = "extra_org_details"

        /**
         * Converts the Organization to OrganizationData first, since only a Parcelable can travel
         * as the Intent extra.
         */
        fun launchProfile(context: Context, organization: Organization) {
            val organizationData = OrganizationData.createFromOrganization(organization)
            Intent(context, OrganizationProfileActivity::class.java)
                .putExtra(EXTRA_ORG_DETAILS, organizationData)
                .also {
                    context.startActivity(it)
                }
        }
    }

}

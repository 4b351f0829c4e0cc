/*
 * Builds the list of mobile ticket-sidebar app extensions that can be shown, from an InstalledApps
 * response. It walks the ticket-sidebar installation order and resolves each entry to an
 * installation and then to its installed app. An app is kept only if it is enabled, auto-loaded
 * and private, has "mobile" in its name and yields an asset URL. Entries that fail any step are
 * dropped, so the output follows the installation order.
 */
package com.zendesk.repository.internal.app

import com.zendesk.repository.model.app.AppExtension
import com.zendesk.supportclassic.model.InstalledApps

internal object AppExtensionMapper {
    fun map(
        installedApps: InstalledApps
    ): List<AppExtension> = findInstalledAppExtensions(installedApps)

    /**
     * A missing ticketSidebar order yields an empty list; ids that cannot be resolved or are
     * filtered out are skipped by mapNotNull.
     */
    private fun findInstalledAppExtensions(installedApps: InstalledApps): List<AppExtension> =
        (installedApps.installationOrders.ticketSidebar ?: emptyList()).mapNotNull { applicationId ->
            findInstalledAppExtension(installedApps, applicationId)
        }

    private fun findInstalledAppExtension(installedApps: InstalledApps, applicationId: Long): AppExtension? {
        // The order lists installation ids, which are matched against installation.id; that
        // installation's appId then names the installed app.
        val appExtensionId = findInstalledAppExtensionId(installedApps, applicationId)
        val installedApp = installedApps.installedApps.firstOrNull { it.id == appExtensionId } ?: return null

        // Example: prefix "/apps/42/" trims to "apps/42", and a sidebar url ending in
        // "/assets/sidebar" gives directory "sidebar", so the url becomes "apps/42/sidebar".
        val assetUrlPrefix = installedApp.assetUrlPrefix?.trim('/')
        val directoryName = installedApp.locations.support.ticketSidebar?.url?.split("/")?.last()
        val hasValidUrl = assetUrlPrefix != null && directoryName != null
        // This lookup goes by appId, so the first installation of this app supplies the enabled
        // state, plan, settings and subscription id.
        val installation = installedApps.installations.firstOrNull { it.appId == installedApp.id }
        val isEnabled = installation?.enabled ?: false
        val autoLoad = installedApp.locations.support.ticketSidebar?.autoLoad ?: false
        val isPrivate = installedApp.`private`
        val isDisplayable = isEnabled && autoLoad && isPrivate
        val isMobile = installedApp.name.contains("mobile", ignoreCase = true)

        if (hasValidUrl && isDisplayable && isMobile) {
            if (assetUrlPrefix == null) throw IllegalStateException("if assetUrlPrefix is null, then app extension url is invalid")
            val url = "$assetUrlPrefix/$directoryName"

            return AppExtension(
                id = installedApp.id,
                name = installedApp.name,
                installationId = installation?.id,
                version = installedApp.version,
                url = url,
                assetUrlPrefix = assetUrlPrefix,
                plan = installation?.let { AppExtension.Plan(name = it.plan?.name) },
                settings = installation?.let { AppExtension.Settings(title = findSettingsTitle(it.settings)) },
                stripeSubscriptionId = installation?.stripeSubscriptionId
            )
        }
        return null
    }

    private fun findInstalledAppExtensionId(installedApps: InstalledApps, applicationId: Long): Long? {
        return installedApps.installations.firstOrNull { it.id == applicationId }?.appId
    }

    /**
     * Only the first map that holds a "title" key is checked; a non-string value there gives null.
     */
    private fun findSettingsTitle(maps: List<Map<String, Any>>): String? {
        return maps.firstOrNull { it.containsKey("title") }?.get("title") as? String
    }
}

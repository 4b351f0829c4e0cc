// Stand-in for the feature-flag SDK's Client (not served here): written from the callers in this tree.
package io.rollout.client;

import io.rollout.configuration.EmbeddedCacheConfiguration;
import io.rollout.experiments.TargetGroupLinkArchiver;
import io.rollout.io.Storage;
import io.rollout.logging.Logging;

/**
 * Gets and applies the configuration. No rollout service can be reached here, so it is the stored one (seeded from the
 * app's embedded configuration); with neither, the fetch fails and flags keep their defaults.
 */
public class Client {
    private final Storage storage;
    private final TargetGroupLinkArchiver archiver;
    private final EmbeddedCacheConfiguration embedded;
    private final ConfigurationFetchedHandler handler;

    Client(Storage storage, TargetGroupLinkArchiver archiver, EmbeddedCacheConfiguration embedded, ConfigurationFetchedHandler handler) {
        this.storage = storage; this.archiver = archiver; this.embedded = embedded; this.handler = handler;
    }

    public void setup() {
        boolean seeded = embedded != null && embedded.seedStorage();
        String stored = storage.getConfigurationStorage().read();
        // This stub never reports AppliedFromNetwork; the SDK reports that status after it gets a
        // configuration from its service.
        FetcherStatus status = FetcherStatus.ErrorFetchedFailed;
        if (stored != null) {
            try {
                Core.applyConfiguration(stored, archiver);
                status = seeded ? FetcherStatus.AppliedFromEmbedded : FetcherStatus.AppliedFromLocalStorage;
            } catch (Exception e) {
                Logging.getLogger().error("Stored configuration is unreadable", e);
            }
        }
        Logging.getLogger().debug("Configuration fetch: " + status);
        if (handler != null) {
            try {
                handler.onConfigurationFetched(new FetcherResults(status));
            } catch (Exception e) {
                Core.userSpaceError("configuration fetched handler", e);
            }
        }
    }
}

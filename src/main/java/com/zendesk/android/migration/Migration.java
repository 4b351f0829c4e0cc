package com.zendesk.android.migration;

/**
 * An operation to migrate data from previous versions.
 */
public interface Migration {
    /**
     * The implementation specific migration
     */
    void migrate();

    /**
     * The version this migration will migrate to
     */
    int getTargetVersion();
}

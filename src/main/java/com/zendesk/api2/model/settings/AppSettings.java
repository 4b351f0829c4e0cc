package com.zendesk.api2.model.settings;

/**
 * Primitive flags read false when unset, so apps count as unsupported by default.
 */
public class AppSettings {

    private boolean use;

    private boolean createPrivate;

    private boolean createPublic;

    /**
     * Determines if apps are supported (true / false)
     */

    public boolean isUse() {
        return use;
    }

    /**
     * Determines if agents can create private apps (true / false).
     * Note that agents will only be able to create new private apps if 'use' property is true
     */

    public boolean isCreatePrivate() {
        // Returns the stored flag alone. The dependency on 'use' described above is not applied
        // here, so callers must check isUse too.
        return createPrivate;
    }

    /**
     * Determines if agents can create public apps (true / false).
     * Note that agents will only be able to create new public apps if 'use' property is true
     */

    public boolean isCreatePublic() {
        // Like isCreatePrivate, this does not consult isUse.
        return createPublic;
    }
}

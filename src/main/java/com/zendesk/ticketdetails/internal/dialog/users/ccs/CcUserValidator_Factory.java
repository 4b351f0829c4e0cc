/*
 * Supplies CcUserValidator objects, which take no constructor arguments.
 */
package com.zendesk.ticketdetails.internal.dialog.users.ccs;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CcUserValidator_Factory implements Factory<CcUserValidator> {
    @Override
    public CcUserValidator get() {
        return newInstance();
    }

    public static CcUserValidator_Factory create() {
        // Always returns the same stateless factory, though each get() still builds a separate
        // validator.
        return InstanceHolder.INSTANCE;
    }

    public static CcUserValidator newInstance() {
        return new CcUserValidator();
    }

    // Lazily created on first use of create(), with class initialization running exactly once.
    private static final class InstanceHolder {
        static final CcUserValidator_Factory INSTANCE = new CcUserValidator_Factory();
    }
}

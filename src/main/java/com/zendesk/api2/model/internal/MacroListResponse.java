/*
 * Adds the macros list to the paging fields inherited from PagedWrapper.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.macros.Macro;

import java.util.List;

/**
 * A page of the user's active macros.
 */
public class MacroListResponse extends PagedWrapper {

    private List<Macro> macros;

    public List<Macro> getMacros() {
        return macros;
    }
}

/*
 * Keeps the account's macros in memory and lets callers read the whole list or fetch a single
 * macro by its numeric id.
 */
package com.zendesk.android.api.prerequisite.cache;

import com.zendesk.api2.model.macros.Macro;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MacrosCache {
    private final List<Macro> macros = new ArrayList<>();

    public void setMacros(List<Macro> macros) {
        // The list is cleared before the check, so passing an argument that
        // CollectionUtils.isNotEmpty rejects wipes every cached macro.
        this.macros.clear();
        if (CollectionUtils.isNotEmpty(macros)) {
            this.macros.addAll(macros);
        }
    }

    public List<Macro> getMacros() {
        return CollectionUtils.copyOf(macros);
    }

    public Macro getMacro(final long id) {
        // Linear scan with primitive id comparison. The first macro whose id matches is returned,
        // or null when none does.
        for (final Macro macro : macros) {
            if (macro.getId() == id) {
                return macro;
            }
        }
        return null;
    }
}

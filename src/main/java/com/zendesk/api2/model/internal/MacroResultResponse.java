/*
 * Response holder for the macro result object under the result member.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.macros.MacroResult;

/**
 * The changes a macro makes to a ticket.
 */
public class MacroResultResponse {

    private MacroResult result;

    public MacroResult getResult() {
        return result;
    }
}

/*
 * Dagger module that declares no bindings of its own and only pulls in
 * CustomStatusVisibilityPredicateModule through includes.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import dagger.Module;

@Module(
    includes = {
        CustomStatusVisibilityPredicateModule.class
    }
)
public final class HiltWrapper_CustomStatusVisibilityPredicateModule {
}

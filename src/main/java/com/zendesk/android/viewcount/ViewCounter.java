package com.zendesk.android.viewcount;

import com.zendesk.api2.model.view.ViewDefinition;

import java.util.List;

import rx.Observable;

/**
 * Supplies view counts for view definitions; implementations emit the same definition objects they
 * were given, with each count applied.
 */
public interface ViewCounter {

    /**
     * Get updated counts for the provided views.
     *
     * @param viewDefinitions The views to get counts for. This will receive no data or error callbacks
     *                        if this list is null or empty.
     * @return An observable that will emit a single {@link ViewDefinition} object for every {@link ViewDefinition}
     * in the provided list with the corresponding view count applied.
     */
    Observable<ViewDefinition> getViewCounts(final List<ViewDefinition> viewDefinitions);
}

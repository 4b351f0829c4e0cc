/*
 * Holds the view definitions for a user scope, built through its injectable no-argument
 * constructor. It supports replacing the list, reading it, and looking a view up by its string
 * identifier.
 */
package com.zendesk.android.api.prerequisite.cache;

import com.zendesk.android.dagger.UserScope;
import com.zendesk.api2.model.view.ViewDefinition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@UserScope
public class ViewsCache {
    private final List<ViewDefinition> views = new ArrayList<>();

    @Inject
    public ViewsCache() {
    }

    public void setViews(List<ViewDefinition> views) {
        // Cleared first, so null or an empty list leaves no views. Unlike the other caches here,
        // this setter checks only for null.
        this.views.clear();
        if (views != null) {
            this.views.addAll(views);
        }
    }

    public List<ViewDefinition> getViews() {
        // The field itself is returned, not a wrapped or copied list, so a caller's changes to it
        // alter the cache.
        return views;
    }

    public ViewDefinition getViewById(String id) {
        // A null id short-circuits to null. Otherwise the first view whose identifier equals id is
        // returned, and null when none matches.
        if (id == null) return null;
        for (ViewDefinition vd : views) {
            if (id.equals(vd.getIdentifier())) {
                return vd;
            }
        }
        return null;
    }
}

/*
 * Persists fetched view definitions under one preference key, split into an ordered list of
 * regular views and a single suspended-tickets view. Each static call first loads the stored
 * object through retrieve, so setViews rewrites the whole record and getViews reads the last saved
 * state, with nothing held in memory between calls.
 */
package com.zendesk.android.prefs;

import com.zendesk.api2.model.view.SuspendedTicketsView;
import com.zendesk.api2.model.view.View;
import com.zendesk.api2.model.view.ViewDefinition;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the configured {@link com.zendesk.api2.model.view.ViewDefinition}s in preferences.
 */
@SuppressWarnings("UnnecessaryInstanceMethod")
class ViewsStore {

    private static final String STORAGE_KEY = "CONFIGURED_VIEWS";

    private List<View> views;
    private SuspendedTicketsView suspendedTicketsView;

    private ViewsStore() {
    }

    static ViewsStore retrieve() {
        ViewsStore viewsStore = Preferences.loadPreferences(STORAGE_KEY, ViewsStore.class);
        if (viewsStore == null) {
            viewsStore = new ViewsStore();
        }
        return viewsStore;
    }

    static void setViews(List<ViewDefinition> fetchedViews) {
        final ViewsStore viewsStore = retrieve();

        // Both parts are reset first, so a fetch without a suspended-tickets view drops the one
        // stored before, and old regular views never mix with new ones.
        viewsStore.suspendedTicketsView = null;

        if (viewsStore.views != null) {
            viewsStore.views.clear();
        }

        for (ViewDefinition viewDefinition : CollectionUtils.ensureEmpty(fetchedViews)) {
            if (viewDefinition instanceof SuspendedTicketsView) {
                // If several suspended-tickets views arrive, the last one in the list is kept.
                viewsStore.suspendedTicketsView = (SuspendedTicketsView) viewDefinition;
            } else {
                viewsStore.views = CollectionUtils.ensureEmpty(viewsStore.views);
                viewsStore.views.add((View) viewDefinition);
            }
        }
        viewsStore.save();
    }

    static List<ViewDefinition> getViews() {
        final ViewsStore viewsStore = retrieve();

        // Returns null instead of an empty list when nothing is stored. For example, on a fresh
        // store, setViews with an empty list leaves views null, so this still returns null.
        if (viewsStore.views == null && viewsStore.suspendedTicketsView == null) {
            return null;
        }

        // Regular views come first in their fetched order, and the suspended-tickets view is
        // appended last.
        List<ViewDefinition> allViewDefinitions = new ArrayList<>(CollectionUtils.ensureEmpty(viewsStore.views));

        if (viewsStore.suspendedTicketsView != null) {
            allViewDefinitions.add(viewsStore.suspendedTicketsView);
        }

        return allViewDefinitions;
    }

    private void save() {
        Preferences.savePreferences(STORAGE_KEY, this);
    }
}

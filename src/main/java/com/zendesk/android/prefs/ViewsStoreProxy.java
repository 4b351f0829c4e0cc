/*
 * Instance wrapper over the static, package-private ViewsStore, so code in other packages can read
 * and replace stored views.
 */
package com.zendesk.android.prefs;

import com.zendesk.api2.model.view.ViewDefinition;

import java.util.List;

public class ViewsStoreProxy {

    public void setViews(List<ViewDefinition> views) {
        ViewsStore.setViews(views);
    }

    public List<ViewDefinition> getViews() {
        return ViewsStore.getViews();
    }
}

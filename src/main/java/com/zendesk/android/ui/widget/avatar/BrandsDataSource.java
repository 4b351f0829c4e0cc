/*
 * Adapts a Brand to AvatarView's data source. The logo supplies the photo, the brand helper
 * supplies the initial, and no agent or Talk indicator is ever shown. The class doesn't implement
 * DefaultDrawableDataSource, so AvatarView draws it as an initial on a coloured background.
 */
package com.zendesk.android.ui.widget.avatar;

import com.zendesk.android.util.BrandsUtil;
import com.zendesk.api2.model.brand.Brand;
import com.zendesk.api2.model.talk.TalkAgentState;

class BrandsDataSource implements AvatarView.DataSource<Brand> {

    private Brand data;

    BrandsDataSource(Brand data) {
        this.data = data;
    }

    @Override
    public String getPhotoUrl() {
        // A brand without a logo gives null, so no photo is requested.
        return data.getLogo() != null ? data.getLogo().getContentUrl() : null;
    }

    @Override
    public String getDisplayInitial() {
        return BrandsUtil.getBrandDisplayInitial(data);
    }

    @Override
    public Long getId() {
        return data.getId();
    }

    @Override
    public Brand getData() {
        return data;
    }

    @Override
    public boolean isAgent() {
        return false;
    }

    @Override
    public TalkAgentState getTalkState() {
        return null;
    }
}

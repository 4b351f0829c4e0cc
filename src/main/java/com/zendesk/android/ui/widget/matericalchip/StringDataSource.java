/*
 * Wraps a plain string as chip data. The string serves as both data and title, and the secondary
 * lines and the avatar are null, so a chip shows only its title. Two static helpers convert
 * between lists of strings and lists of these wrappers, in either direction.
 */
package com.zendesk.android.ui.widget.matericalchip;

import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts Strings to be used in the MaterialChip view.
 */
public class StringDataSource implements MaterialChip.DataSource<String> {

    private final String data;

    public StringDataSource(String data) {
        this.data = data;
    }

    @Override
    public String getData() {
        return data;
    }

    @Override
    public String getChipTitle() {
        return data;
    }

    @Override
    public String getMainChipSecondary() {
        // Returning null here hides the main subtitle.
        return null;
    }

    @Override
    public String getExpandedChipSecondary() {
        return null;
    }

    @Override
    public AvatarView.DataSource getAvatarViewDataSource() {
        // With no avatar, the main chip switches to its avatar-less padding and margin.
        return null;
    }

    public static List<StringDataSource> getStringsAsDataSources(List<String> data) {
        // When CollectionUtils reports the input as empty, a new empty list is returned rather
        // than the argument itself.
        if (CollectionUtils.isEmpty(data)) {
            return new ArrayList<>();
        } else {
            // Order is kept: element i of the result wraps element i of data.
            List<StringDataSource> dataSources = new ArrayList<>(data.size());
            for (String tag : data) {
                dataSources.add(new StringDataSource(tag));
            }
            return dataSources;
        }
    }

    public static List<String> getDataSourcesAsString(List<StringDataSource> data) {
        if (CollectionUtils.isEmpty(data)) {
            return new ArrayList<>();
        } else {
            List<String> dataSources = new ArrayList<>(data.size());
            for (StringDataSource tag : data) {
                // Unwraps in order, so a list built by getStringsAsDataSources converts back to
                // the same strings.
                dataSources.add(tag.getData());
            }
            return dataSources;
        }
    }
}

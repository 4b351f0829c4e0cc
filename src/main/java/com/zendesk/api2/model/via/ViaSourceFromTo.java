/*
 * Describes one side of a via source as read-only values: a contact name, an address, two phone
 * forms, CC addresses, an id, a title and an optional ServiceInfo. Every field is reached only
 * through getters.
 */
package com.zendesk.api2.model.via;

import com.zendesk.util.CollectionUtils;

import java.util.List;

public class ViaSourceFromTo {

    private String name;
    private String address;
    private String formattedPhone;
    private String phone;
    private List<String> emailCcs;
    private Long id;
    private String title;
    private ServiceInfo serviceInfo;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Passes the stored list through CollectionUtils.ensureEmpty rather than returning the field
     * as is, unlike every other getter here.
     */
    public List<String> getEmailCcs() {
        return CollectionUtils.ensureEmpty(emailCcs);
    }

    public String getFormattedPhone() {
        return formattedPhone;
    }

    public String getPhone() {
        return phone;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }
}

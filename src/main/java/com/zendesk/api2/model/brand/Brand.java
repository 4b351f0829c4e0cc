/*
 * Model of a brand: its URL, name, active and default flags, logo, ticket form ids and timestamps.
 * Identity rests on the id alone, so a bare Brand(id) can stand in for a fully loaded brand in
 * equals checks and hash-based collections. Every field is boxed, so a flag or id missing from the
 * source data reads as null rather than false or 0.
 */
package com.zendesk.api2.model.brand;

import com.google.gson.annotations.SerializedName;
import com.zendesk.util.CollectionUtils;

import java.util.Date;
import java.util.List;

public class Brand {

    private Long id;

    private String url;

    private String name;

    private Boolean active;

    /**
     * "default" is a Java keyword, so the JSON key is bound to the field isDefault through Gson's
     * SerializedName.
     */
    @SerializedName("default")
    private Boolean isDefault;

    private Logo logo;

    private List<Long> ticketFormIds;

    private Date createdAt;

    private Date updatedAt;

    public Brand() {
    }

    /**
     * Sets only the id. The result still equals any fully populated Brand with the same id,
     * because equals looks at nothing else.
     */
    public Brand(long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public Boolean isActive() {
        return active;
    }

    public Boolean isDefault() {
        return isDefault;
    }

    public Logo getLogo() {
        return logo;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Passes the stored list through CollectionUtils.unmodifiableList instead of returning the
     * field itself.
     */
    public List<Long> getTicketFormIds() {
        return CollectionUtils.unmodifiableList(ticketFormIds);
    }

    /**
     * Name, URL and every other field are ignored. For example, new Brand(5) equals a loaded brand
     * with id 5 and name "Support", and two brands with null ids are equal to each other.
     */
    @Override
    public boolean equals(Object o) {
        //Check for reference equality.
        if (this == o) {
            return true;
        }

        //Check for type and null
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        //Cast to correct type
        Brand brand = (Brand) o;

        //Compare id
        return id != null ?
                id.equals(brand.id) :
                brand.id == null;
    }

    /**
     * Consistent with equals because it hashes only the id. A null id hashes to 0, matching the
     * rule that null-id brands are all equal.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}

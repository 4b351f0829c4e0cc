/*
 * Holds branding values as plain strings, four colours and two URLs, each returned exactly as
 * stored with no parsing of colour format or URL, and null when never set.
 */
package com.zendesk.api2.model.settings;

public class BrandingSettings {

    private String headerColor;
    private String pageBackgroundColor;

    private String tabBackgroundColor;
    private String textColor;
    private String headerLogoUrl;
    private String faviconUrl;


    public String getHeaderColor() {
        return headerColor;
    }

    public String getPageBackgroundColor() {
        return pageBackgroundColor;
    }

    public String getTabBackgroundColor() {
        return tabBackgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getHeaderLogoUrl() {
        return headerLogoUrl;
    }

    public String getFaviconUrl() {
        return faviconUrl;
    }
}

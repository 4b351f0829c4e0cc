/*
 * Wraps a Calendar with a date pattern and a time pattern, and caches the strings they produce.
 * The constructor that takes a Calendar formats both strings at once. incrementDay and
 * decrementDay move the Calendar's instant and then clear that cache, so getDateString and
 * getTimeString rebuild a cleared string on their next call. Equality compares only day, month and
 * year.
 */
package com.zendesk.android.model;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Date {
    protected String dateString;
    protected String timeString;
    protected String defaultDateFormat;
    protected String defaultTimeFormat;
    protected Calendar cal;
    
    
    /**
     * Leaves cal null; every formatting method reads cal, so cal has to be assigned before any of
     * them runs.
     */
    public Date(String defaultDateFormat, String defaultTimeFormat) {
        super();
        this.defaultDateFormat = defaultDateFormat;
        this.defaultTimeFormat = defaultTimeFormat;
    }

    public Date(Calendar cal, String defaultDateFormat, String defaultTimeFormat) {
        this(defaultDateFormat, defaultTimeFormat);
        this.cal = cal;
        // Format both strings up front
        dateString = getFormattedString(defaultDateFormat);
        timeString = getFormattedString(defaultTimeFormat);
    }
    
    /**
     * Builds a separate Calendar at the same instant, so shifting the copy's day leaves this
     * Calendar untouched; Calendar.getInstance gives the copy the default time zone and locale.
     */
    public Date copy() {
        Calendar c = Calendar.getInstance();
        c.setTime(cal.getTime());
        return new Date(c, defaultDateFormat, defaultTimeFormat);
    }

    public Calendar getCal() {
        return cal;
    }

    public void invalidateFormattedStrings() {
        dateString = null;
        timeString = null;
    }
    
    // Formats lazily when the cached string was invalidated and a format is set
    public String getDateString() {
        if (dateString == null && defaultDateFormat != null) {
            dateString = getFormattedString(defaultDateFormat);
        }
        return dateString;
    }
    
    public String getTimeString() {
        if (timeString == null && defaultTimeFormat != null) {
            timeString = getFormattedString(defaultTimeFormat);
        }
        return timeString;
    }

    /**
     * Builds a new SimpleDateFormat on each call, with the default locale, and formats cal's
     * current instant.
     */
    public String getFormattedString(String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(cal.getTime());
    }
    
    public void incrementDay() {
        long t = cal.getTime().getTime() + 86400000; // num of ms in 24 hrs
        cal.setTime(new java.util.Date(t));
        invalidateFormattedStrings();
    }
    
    public void decrementDay() {
        long t = cal.getTime().getTime() - 86400000; // num of ms in 24 hrs
        cal.setTime(new java.util.Date(t));
        invalidateFormattedStrings();
    }

    
    @Override
    public boolean equals(Object obj) {
        return safeEqualsDate(this, (Date)obj);
    }
    
    /**
     * Two nulls count as equal and one null as unequal; otherwise only DATE, MONTH and YEAR are
     * compared, each read in its own Calendar's zone, so 09:00 and 23:59 on the same day are
     * equal.
     */
    public static boolean safeEqualsDate(Date d, Date d2) {
        boolean equals = true;
        if (!(d == null && d2 == null)) {
            if (d == null || d2 == null) {
                equals = false;
            } else if (d.getCal().get(Calendar.DATE) != d2.getCal().get(Calendar.DATE) || 
                    d.getCal().get(Calendar.MONTH) != d2.getCal().get(Calendar.MONTH) || 
                    d.getCal().get(Calendar.YEAR) != d2.getCal().get(Calendar.YEAR)) {
                equals = false;
            }
        } 
        
        return equals;
    }
}

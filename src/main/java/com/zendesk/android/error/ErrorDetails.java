/*
 * Wraps the base list of ErrorMessage entries that Error.getAllErrorMessages() joins into one
 * string.
 */
package com.zendesk.android.error;

import com.zendesk.util.CollectionUtils;

import java.util.List;

public class ErrorDetails {

    private List<ErrorMessage> base;

    /**
     * @return List of {@link ErrorMessage}
     */
    public List<ErrorMessage> getBase() {
        return CollectionUtils.ensureEmpty(base);
    }

}

package com.zendesk.android.error;

import com.google.gson.Gson;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.api2.json.GsonBuilder;
import com.zendesk.logger.Logger;
import com.zendesk.util.StringUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Extracts errors from Api responses
 */

public class ErrorExtractor {

    private static final String TAG = ErrorExtractor.class.getName();

    /**
     * Extract error message from a responseBody
     *
     * @param errorBody Retrofit response error body
     * @return error message, or a generic unknown error message if none can be extracted
     */
    public static String getErrorMessage(ResponseBody errorBody) {
        String errorResponseBodyString = null;
        if (errorBody != null) {
            try {
                // Reads the whole body as UTF-8. On IOException the string stays null, and
                // buildErrorMessage then yields null, so the fallback text is used.
                errorResponseBodyString = new String(errorBody.bytes(), "UTF-8");
            } catch (IOException e) {
                Logger.e(TAG, "Error extracting error message, Reason: ", e.getCause());
            }
        }
        String errorMessage = buildErrorMessage(errorResponseBodyString);
        // A null or empty message falls back to the localized unknown-error string.
        if (StringUtils.isEmpty(errorMessage)) {
            errorMessage = ZendeskScarlett.getAppContext().getString(R.string.error_message_login_unknown_error_occurred);
        }
        return errorMessage;
    }

    /**
     * Builds error response message
     *
     * @param errorResponseBodyString error response message
     * @return error response message for the user, or the raw response if it can't be parsed
     */
    public static String buildErrorMessage(String errorResponseBodyString) {
        String error;
        Gson gson = GsonBuilder.build();
        Error errorObject;
        try {
            errorObject = gson.fromJson(errorResponseBodyString, Error.class);
        } catch ( Exception e) {
            Logger.e(TAG, "Error extracting error message, Reason: ", e.getCause());
            errorObject = null;
        }
        // Fields are tried in a fixed order: joined detail messages, then description, then
        // errorDescription, then error; the first non-empty one wins.
        if (errorObject != null) {
            if (StringUtils.hasLength(errorObject.getAllErrorMessages())) {
                error = errorObject.getAllErrorMessages();
            } else if (StringUtils.hasLength(errorObject.getDescription())) {
                error = errorObject.getDescription();
            } else if (StringUtils.hasLength(errorObject.getErrorDescription())) {
                error = errorObject.getErrorDescription();
            } else if (StringUtils.hasLength(errorObject.getError())) {
                error = errorObject.getError();
            } else {
                // Parsed, but every field is empty: null here makes getErrorMessage use the
                // generic text.
                error = null;
            }
        } else {
            // When parsing fails or yields nothing, the raw body is returned unchanged, so
            // plain-text replies still reach the user.
            error = errorResponseBodyString;
        }
        return error;
    }
}

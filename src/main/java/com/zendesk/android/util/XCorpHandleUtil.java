/*
 * Adds a handle to the front of comment text and removes it again, leaving the text alone when the
 * handle is already there or absent.
 */
package com.zendesk.android.util;

import com.zendesk.util.StringUtils;

public class XCorpHandleUtil {

    private XCorpHandleUtil() {
    }

    public static String setXCorpHandle(String xCorpHandle, String commentEditText) {
        if (xCorpHandle == null && commentEditText == null) {
            return "";
        }

        if (commentEditText == null) {
            return xCorpHandle;
        }

        StringBuilder mentionedcommentEditText = new StringBuilder();

        // Prefixes only when the text does not already start with the handle, so repeated calls
        // don't double it; for example, handle "@a " and text "hi" give "@a hi", and a null handle
        // returns the text.
        if (xCorpHandle != null && !commentEditText.startsWith(xCorpHandle)) {
            mentionedcommentEditText.append(String.format("%s%s",xCorpHandle,commentEditText));
        } else {
            return StringUtils.ensureEmpty(commentEditText);
        }

        return mentionedcommentEditText.toString();
    }

    public static String removeXCorpHandle(String xCorpHandle, String commentEditText) {
        if (StringUtils.isEmpty(commentEditText)) {
            return "";
        }
        if (StringUtils.isEmpty(xCorpHandle)) {
            return commentEditText;
        }
        // For example, handle "@a " and text "@a hi" give "hi".
        if (commentEditText.startsWith(xCorpHandle)) {
            // Only strip the leading handle, keep later mentions in the text
            return commentEditText.substring(xCorpHandle.length());
        }
        return commentEditText;
    }
}

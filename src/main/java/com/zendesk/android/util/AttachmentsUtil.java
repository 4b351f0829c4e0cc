/*
 * Static helpers for ticket attachments. They turn byte counts into localized size strings, map
 * content types to AttachmentType, and build file names from attachments or image URLs. They also
 * normalize names and content types and check uploads against the account's size limit.
 * convertFileSizeToString picks a FileSizeUnit from the base-1024 magnitude of the byte count,
 * then fills that unit's string resource with the scaled number. extractFileNameFromUrl first
 * tries a token_name form taken from the URL and falls back to an MD5-based name.
 * buildAttachmentTooLargeSnackbar combines the limit lookup and the size formatting into a message
 * for the user.
 */
package com.zendesk.android.util;

import android.content.res.Resources;
import android.net.UrlQuerySanitizer;
import android.util.Patterns;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.attachments.AttachmentProperties;
import com.zendesk.android.attachments.UploadableAttachment;
import com.zendesk.android.ticketdetails.AttachmentType;
import com.zendesk.api2.model.settings.AccountConfig;
import com.zendesk.api2.model.ticket.Attachment;
import com.zendesk.logger.Logger;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okio.ByteString;

import static com.zendesk.util.StringUtils.hasLength;
import static com.zendesk.util.StringUtils.isEmpty;

public final class AttachmentsUtil {

    private static final String TAG = AttachmentsUtil.class.getSimpleName();
    /**
     * Base for every unit step: a unit of power p divides the byte count by 1024^p.
     */
    private static final int MEBIBYTE = 1024;

    private static final String DOT_SEPERATOR = ".";
    private static final String FILENAME_FORMAT = "%s_%s";
    /**
     * Uses grouping separators and at most one fractional digit, so 1536 bytes shown in KILOBYTE
     * become "1.5".
     */
    private static final String ATTACHMENT_SIZE_FORMAT = "#,##0.#";

    private static final String SPACE_REGEX = "\\s+";
    private static final String FORWARD_SLASH_REGEX = "\\/";
    private static final String COLON_REGEX = ":";

    private static final String FILENAME_KEY = "name";
    /**
     * Greedily matches from just after the first "token/" up to the last following "/", so
     * ".../token/abc123/x?name=a.png" yields "abc123".
     */
    private static final Pattern IMAGE_TOKEN_REGEX = Pattern.compile("(?<=token\\/).+(?=\\/)");

    private static final String IMAGE_JPG = "jpg";
    private static final String IMAGE_JPEG = "jpeg";

    private AttachmentsUtil() {
        // Class should not be instantiated
    }

    /**
     * Returns "" when resources is null. getFileSizeUnitForBytes returns no unit for 0 bytes and
     * for magnitudes past TERABYTE, and then the zero-kilobyte string is used.
     */
    public static String convertFileSizeToString(Resources resources, long l) {

        if (resources == null) {
            Logger.d(TAG, "Cannot find file size String with null resources.");
            return "";
        }

        FileSizeUnit units = getFileSizeUnitForBytes(l);

        if (units == null) {
            Logger.d(TAG, "Could not calculate file size units for size %d", l);
            return getZeroFileSizeString(resources);
        }

        Object[] sizeInDisplayUnit = new Object[] {
            getBytesAsStringValueOfFileSizeUnit(l, units)
        };

        // The unit's resource is a format string whose single argument is the number, already
        // formatted.
        return String.format(
            resources.getString(units.getDisplayStringFormatterId()),
            sizeInDisplayUnit
        );
    }

    private static String getBytesAsStringValueOfFileSizeUnit(long l, FileSizeUnit units) {

        double doubleBytes = l;
        DecimalFormat format = new DecimalFormat(ATTACHMENT_SIZE_FORMAT);

        // Example: 1,600,000 bytes in MEGABYTE is 1,600,000 / 1024^2 ≈ 1.526, formatted as "1.5";
        // the separators come from the default locale.
        return format.format(doubleBytes / Math.pow(MEBIBYTE, units.getPower()));
    }

    static FileSizeUnit getFileSizeUnitForBytes(long l) {

        // Takes the integer part of log base 1024 of l: 1536 gives 1.06, truncated to 1
        // (KILOBYTE), and 1023 gives 0 (BYTE). For 0, log10 is negative infinity and the cast
        // yields Integer.MIN_VALUE, which has no unit.
        double log10Bytes = Math.log10(l);
        double log10Mebi = Math.log10(MEBIBYTE);
        int logRatio = (int)(log10Bytes / log10Mebi);

        return FileSizeUnit.getFileSizeByPower(logRatio);
    }

    private static String getZeroFileSizeString(Resources resources) {
        int defaultKiB = 0;
        return resources.getString(R.string.file_size_kilobytes, String.valueOf(defaultKiB));
    }

    public static AttachmentType getAttachmentType(AttachmentProperties attachment) {

        // The first type whose content type equals the attachment's exactly wins; the attachment's
        // content type must be non-null.
        for (AttachmentType type : AttachmentType.values) {
            if (attachment.getContentType()
                .equals(type.getContentType())) {
                return type;
            }
        }

        return AttachmentType.UNKNOWN;
    }

    /**
     * Returns null for a null attachment and "" when the cleaned name is empty. Otherwise it
     * prefixes the id, so id 42 and "my file.png" give "42_myfile.png".
     */
    public static String generateFileName(Attachment attachment) {
        String filename = null;
        if (attachment != null) {
            filename = cleanUpFileName(attachment.getFileName());
            if (hasLength(filename)) {
                filename = String.format(Locale.ENGLISH, FILENAME_FORMAT, attachment.getId(), filename);
            }
        }
        return filename;
    }

    public static String extractFileNameFromUrl(String url) {
        // Empty strings and anything Patterns.WEB_URL rejects yield "" before any parsing.
        if (isEmpty(url) || !Patterns.WEB_URL.matcher(url)
            .matches()) {
            return "";
        }

        // This is a plain substring test, so it only gates the attempt; buildImageNameFromUrl
        // still returns "" unless both a name parameter and a token are found.
        if (url.contains(FILENAME_KEY)) {
            String imageNameFromUrl = buildImageNameFromUrl(url);
            if (hasLength(imageNameFromUrl)) {
                return imageNameFromUrl;
            }
        }
        return buildImageNameFromHash(url);
    }

    /**
     * The same URL always maps to the same digest string, with the URL's extension appended after
     * a dot when FilenameUtils finds one.
     */
    private static String buildImageNameFromHash(String url) {

        ByteString urlMD5 = ByteString.encodeUtf8(url)
            .md5();

        String extension = FilenameUtils.getExtension(url);
        if (hasLength(extension)) {
            return String.format("%s%s%s", urlMD5, DOT_SEPERATOR, extension);
        } else {
            return urlMD5.toString();
        }
    }

    private static String buildImageNameFromUrl(String url) {

        String imageName = extractImageNameFromUrl(url);
        if (isEmpty(imageName)) {
            return "";
        }

        String imageToken = extractImageTokenFromUrl(url);
        if (isEmpty(imageToken)) {
            return "";
        }

        // Example: token "abc123" and name "a.png" give "abc123_a.png".
        return String.format(Locale.ENGLISH, FILENAME_FORMAT, imageToken, imageName);
    }

    private static String extractImageTokenFromUrl(String url) {
        Matcher matcher = IMAGE_TOKEN_REGEX.matcher(url);
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    /**
     * Unregistered parameters must be allowed, otherwise the sanitizer drops the name parameter,
     * since none is registered.
     */
    private static String extractImageNameFromUrl(String url) {
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
        sanitizer.setAllowUnregisteredParamaters(true);
        sanitizer.parseUrl(url);

        String imageName = sanitizer.getValue(FILENAME_KEY);

        if (hasLength(imageName)) {
            return cleanUpFileName(imageName);
        } else {
            return "";
        }
    }

    /**
     * Removes all whitespace runs, forward slashes and colons, so "q3 report: v1/2.pdf" becomes
     * "q3reportv12.pdf"; null or empty input gives "".
     */
    public static String cleanUpFileName(String fileName) {
        if (hasLength(fileName)) {
            return fileName.replaceAll(SPACE_REGEX, "")
                .replaceAll(FORWARD_SLASH_REGEX, "")
                .replaceAll(COLON_REGEX, "");
        } else {
            return "";
        }
    }

    /**
     * Lowercases with Locale.US so the result does not vary with the device locale; null or empty
     * input is returned unchanged.
     */
    public static String cleanUpContentType(String contentType) {
        if (hasLength(contentType)) {
            contentType = contentType.toLowerCase(Locale.US);
            if (contentType.endsWith(IMAGE_JPG)) {
                // Only a trailing "jpg" triggers this, but replace swaps every occurrence, so
                // "IMAGE/JPG" becomes "image/jpeg".
                contentType = contentType.replace(IMAGE_JPG, IMAGE_JPEG);
            }
        }
        return contentType;
    }

    public static boolean isOverSizeLimit(AccountConfig config, UploadableAttachment attachment) {
        // The test is strictly greater, so a file exactly at the limit passes. With no configured
        // limit the comparison is against Long.MAX_VALUE and is never true.
        return attachment.getSize() > getAttachmentUploadSizeLimit(config);
    }

    public static long getAttachmentUploadSizeLimit(AccountConfig config) {

        // Any level of the config may be missing; a missing or non-positive attachment size means
        // no limit.
        if (config != null &&
            config.getSettings() != null &&
            config.getSettings()
                .getLimits() != null &&
            config.getSettings()
                .getLimits()
                .getAttachmentSize() > 0) {

            return config.getSettings()
                .getLimits()
                .getAttachmentSize();
        }
        return Long.MAX_VALUE;
    }

    public static Snackbar buildAttachmentTooLargeSnackbar(
        UploadableAttachment attachment,
        View rootView,
        AccountConfig accountConfig
    ) {
        // The message shows the upload limit, not the attachment's own size.
        String fileSizeString = AttachmentsUtil.convertFileSizeToString(
            ZendeskScarlett.getZdResources(),
            getAttachmentUploadSizeLimit(accountConfig)
        );

        String message = ZendeskScarlett.getZdResources()
            .getString(R.string.attachment_too_large, attachment.getFileName(), fileSizeString);

        return Snackbar.make(rootView, message, Snackbar.LENGTH_LONG);
    }

}

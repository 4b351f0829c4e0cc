package com.zendesk.android.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.ext.AndroidExt;
import com.zendesk.android.ui.spans.CustomTypefaceSpan;
import com.zendesk.android.ui.spans.Fonts;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class TextFormatUtil {

    /**
     * Marker that lineSpace shrinks and hides, so it shows as extra space between lines.
     */
    public static final String LINE_SPACE = "\n_\n";
    private static final String DEFAULT_SEPARATOR = ", ";

    public static CharSequence semiBoldQueryInText(final CharSequence originalText, String textToFormat) {
        return semiBoldQueryInText(originalText,
                textToFormat,
                ContextCompat.getColor(ZendeskScarlett.getAppContext(), R.color.base_zendesk_black));
    }

    public static CharSequence semiBoldQueryInText(final CharSequence originalText, String textToFormat, int color) {
        return applySpansToText(originalText,
                textToFormat,
                new CustomTypefaceSpan(Fonts.getSemiBoldTypeface()),
                new ForegroundColorSpan(color));
    }

    public static CharSequence applyColorIntToText(final CharSequence originalText, String textToFormat, int color) {
        return applySpansToText(originalText, textToFormat, new ForegroundColorSpan(color));
    }

    public static CharSequence applyTypefaceToText(CharSequence originalText, String textToFormat, int typefaceStyle) {
        return applySpansToText(originalText, textToFormat, new StyleSpan(typefaceStyle));
    }

    /**
     * Applies the specified character styles to the formatted string found in text. If not found, will return the default {@code originalText}.
     *
     * @param originalText Text to look for formatted text in.
     * @param textToFormat Text to format.
     * @param styles       {@link CharacterStyle}
     * @return Spannable formatted text, if found. If not, the default text.
     */
    public static CharSequence applySpansToText(CharSequence originalText, String textToFormat, CharacterStyle... styles) {

        CharSequence answer;
        // originalText must not be null, since toString is called on it.
        if (StringUtils.isEmpty(originalText.toString())) {
            answer = "";
        } else if (StringUtils.isEmpty(textToFormat) || CollectionUtils.isEmpty(styles)) {
            answer = originalText;
        } else {
            // Both sides are lowercased for a case-insensitive match. Offsets found in the
            // lowercased copy are applied to the original, so this relies on lowercasing keeping
            // the length.
            String lowercaseTextToFormat = textToFormat.toLowerCase(Locale.US);
            String lowercaseOriginalText = originalText.toString().toLowerCase(Locale.US);
            int offset = 0;

            SpannableStringBuilder sb = new SpannableStringBuilder(originalText);

            // Matches don't overlap, because the search resumes after each one. Searching for "aa"
            // in "aaa" styles only 0..2.
            while (lowercaseOriginalText.indexOf(lowercaseTextToFormat, offset) != -1) {
                int ofe = lowercaseOriginalText.indexOf(lowercaseTextToFormat, offset);
                // ofe is the match start and ofs its exclusive end.
                int ofs = ofe + textToFormat.length();

                for (CharacterStyle style : styles) {
                    // wrap gives each match its own span object. Reusing one instance would move
                    // it to the last range, because a Spannable holds each span object once.
                    AndroidExt.setSafeSpan(sb, CharacterStyle.wrap(style), ofe, ofs, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                offset = ofs;
            }
            answer = sb;
        }
        return answer;
    }

    /**
     * Finds ending tag of {@code LINE_SPACE} and manipulates its size, intended for line spacing after a designated line break.
     *
     * @param originalText Text to look for formatted text in.
     * @param size         Size to pad.
     * @return Padded line spacing
     */
    public static CharSequence lineSpace(final String originalText, int size) {
        CharSequence answer;
        if (StringUtils.isEmpty(originalText)) {
            answer = "";
        } else {
            int offset = 0;
            SpannableStringBuilder sb = new SpannableStringBuilder(originalText);

            // Each "\n_\n" marker is three chars long. A marker at 5 spans 5..8 and gets the given
            // text size and a transparent colour, so the underscore is invisible and only its line
            // height remains.
            while (originalText.indexOf(LINE_SPACE, offset) != -1) {
                int ofe = originalText.indexOf(LINE_SPACE, offset);
                int ofs = ofe + LINE_SPACE.length();

                // New span instances are made per match for the same reason: one object can't
                // cover two ranges.
                sb.setSpan(new AbsoluteSizeSpan(size), ofe, ofs, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                sb.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), ofe, ofs, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                offset = ofs;
            }
            answer = sb;
        }
        return answer;
    }

    /**
     * Joins the list items of strings with the default separator of {@code DEFAULT_SEPARATOR}.
     * Example: String[] items = {"dog", "cat", "bird"},
     * the string result would be "dog, cat, bird"
     *
     * @param list a list of strings to be joined
     * @return a result of strings with separators in place
     */
    public static String join(List<String> list) {
        return join(list, DEFAULT_SEPARATOR);
    }

    /**
     * Joins the list items of strings with the specified separator.
     * Example: String[] items = {"dog", "cat", "bird"}
     * If separator is specified as "..."
     * The string result would be "dog...cat...bird".
     *
     * @param list      a list of strings to be joined
     * @param separator a string that is to be inserted in-between list items
     * @return result a result of strings with separators in place
     */
    public static String join(List<String> list, final String separator) {
        StringBuilder strBuilder = new StringBuilder();
        // A null or empty list gives "". A single item gets no separator, and a null item is
        // appended as "null".
        if (CollectionUtils.isNotEmpty(list)) {
            for (int index = 0; index < list.size(); index++) {
                strBuilder.append(list.get(index));
                if (index < (list.size() - 1)) {
                    strBuilder.append(separator);
                }
            }
        }
        return strBuilder.toString();
    }

    /**
     * Sanitises a string by removing unwanted characters, e.g. "\n"
     *
     * @param toBeSanitised the string in question that requires a clean up
     * @param chars         the string of regex
     * @return sanitised string
     */
    public static String removeRegexFromString(String toBeSanitised, String chars) {
        String result = "";
        // Null or empty input returns "", never null. chars is compiled as a case-insensitive
        // regex on every call.
        if (StringUtils.hasLength(toBeSanitised)) {
            Pattern p = Pattern.compile(chars, Pattern.CASE_INSENSITIVE);
            result = p.matcher(toBeSanitised).replaceAll("");
        }
        return result;
    }
}

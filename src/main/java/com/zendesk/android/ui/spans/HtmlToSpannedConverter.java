/*
 * Converts an HTML string into styled Android text by acting as the SAX content handler for a
 * TagSoup parser. convert() registers this object and parses the source; startElement, endElement
 * and characters then feed handleStartTag, handleEndTag and whitespace-collapsed text into one
 * shared SpannableStringBuilder. Most start tags drop a zero-length marker object at the current
 * end of the text. The matching end tag finds the newest marker of that class, removes it and lays
 * the real style spans over the text written in between. Tags not handled here go to the
 * Html.TagHandler. After parsing, convert adds a baseline shift over everything and snaps
 * paragraph-level spans to line boundaries.
 */
package com.zendesk.android.ui.spans;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ParagraphStyle;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.zendesk.android.R;
import com.zendesk.android.adapter.InlineImageClickListener;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.util.DisplayUtil;
import com.zendesk.android.util.HtmlTag;
import com.zendesk.logger.Logger;
import com.zendesk.util.CollectionUtils;

import java.io.IOException;
import java.io.StringReader;

import org.ccil.cowan.tagsoup.Parser;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Converts HTML into a Spanned, with these features:
 * - start methods can accept attribute values
 * - some start methods accept the context
 * - End methods use custom style spans
 * - Support for code block
 * - Support for scaling (Big/Small)
 * - Support for blockquotes, drawn with a {@link GreyLineQuoteSpan}
 * - Support for inline images
 * - Support for custom colors
 * - Supports href to ticket
 */
public class HtmlToSpannedConverter implements ContentHandler
{

    private static final String DOUBLE_NEW_LINE_CHAR = "\n\n";
    private static final String UNICODE_CHAR_OBJECT_REPLACE = "\uFFFC";
    private static final String TAG = HtmlToSpannedConverter.class.getSimpleName();
    private static final String MONOSPACE_PATH = "monospace";
    private static final String ANDROID_STRING = "android";
    private static final String AT_SYMBOL = "@";
    private static final String COLOR_STRING = "color";
    private static final String FACE_STRING = "face";
    private static final String HREF_STRING = "href";
    private static final String SRC_STRING = "src";
    private final Context context;
    private String source;
    InlineImageClickListener imageClickListener;
    private SpannableStringBuilder spannableStringBuilder;
    private Html.ImageGetter imageGetter;
    private Html.TagHandler tagHandler;
    private XMLReader xmlReader;
    private TicketDetailsLauncher ticketDetailsLauncher;
    private static final char SPACE_CHAR = ' ';
    private static final char NEW_LINE_CHAR = '\n';

    HtmlToSpannedConverter(
            final Context context,
            final String source,
            final Html.ImageGetter imageGetter,
            final Html.TagHandler tagHandler,
            final Parser parser,
            final InlineImageClickListener imageClickListener,
            final TicketDetailsLauncher ticketDetailsLauncher)
    {
        // Only the application context is kept; every resource lookup and TextAppearanceSpan below
        // is built from it.
        this.context = context.getApplicationContext();
        this.source = source;
        // All output accumulates here and is never reset, so a second convert() on the same
        // instance would append a second copy of the document.
        spannableStringBuilder = new SpannableStringBuilder();
        this.imageGetter = imageGetter;
        this.tagHandler = tagHandler;
        // The TagSoup parser is held as a plain XMLReader; it only calls back into this class once
        // convert() registers it as the content handler.
        xmlReader = parser;
        this.imageClickListener = imageClickListener;
        this.ticketDetailsLauncher = ticketDetailsLauncher;
    }

    Spanned convert()
    {
        // This must precede parse(), or the SAX callbacks that build the text would not reach this
        // object.
        xmlReader.setContentHandler(this);
        try
        {
            // Parsing is synchronous: by the time parse() returns, every start, end and characters
            // callback has run and the builder holds the full text and spans.
            xmlReader.parse(new InputSource(new StringReader(source)));
        }
        catch (IOException | SAXException e)
        {
            // We are reading from a string. There should not be IO problems.
            throw new RuntimeException(e);
        }

        SpannableStringBuilder spannableStringBuilder = this.spannableStringBuilder;

        // Paragraph-level spans are collected before the baseline span is added, and each one is
        // then re-anchored in the loop below.
        Object[] paragraphStyles = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), ParagraphStyle.class);

        // One BaselineShiftSpan covers the whole result, with its shift read from a dimension
        // resource.
        spannableStringBuilder.setSpan(new BaselineShiftSpan(
                        DisplayUtil.getDimenPixelValue(context, R.dimen.comment_text_baseline_shift)), 0,
                spannableStringBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        for (int i = 0; i < paragraphStyles.length; i++)
        {
            int start = spannableStringBuilder.getSpanStart(paragraphStyles[i]);
            int end = spannableStringBuilder.getSpanEnd(paragraphStyles[i]);

            // A span ending in a blank line is pulled back one character so it stops at the end of
            // its last line, e.g. a span over "item\n\n" from 0 to 6 ends at 5.
            if ((end - 2 >= 0) && (spannableStringBuilder.charAt(end - 1) == NEW_LINE_CHAR) &&
                    (spannableStringBuilder.charAt(end - 2) == NEW_LINE_CHAR))
            {
                end--;
            }

            // A span that covers nothing is dropped, since there is no paragraph for it to style.
            if (end == start)
            {
                spannableStringBuilder.removeSpan(paragraphStyles[i]);
            }
            else
            {
                // SPAN_PARAGRAPH requires the end to fall just after a newline, otherwise setSpan
                // throws. For a span over "quote" ending at 5, a '\n' is inserted at 5 and the end
                // becomes 6.
                if (spannableStringBuilder.charAt(end - 1) != NEW_LINE_CHAR)
                {
                    spannableStringBuilder.insert(end, "\n");
                    end++;
                }

                spannableStringBuilder.setSpan(paragraphStyles[i], start, end, Spanned.SPAN_PARAGRAPH);
            }
        }

        return this.spannableStringBuilder;
    }

    /**
     * Each marker pushed here must be consumed by the matching case in handleStartTag's partner
     * handleEndTag, which looks markers up by class.
     */
    private void handleStartTag(String tag, Attributes attributes)
    {
        HtmlTag htmlTag = HtmlTag.getHtmlTag(tag);
        switch (htmlTag)
        {
            case BR:
                // We don't need to handle this. TagSoup will ensure that there's a </br> for each <br>
                // so we can safely emit the linebreaks when we handle the close tag.
                break;
            case P:
            case DIV:
                handleP(spannableStringBuilder);
                break;
            case H1:
            case H2:
            case H3:
            case H4:
            case H5:
            case H6:
                handleP(spannableStringBuilder);
                // Subtracting the character code of '1' gives zero-based levels: h1 becomes 0 and
                // h6 becomes 5. endHeader gives level 0 the largest style.
                start(spannableStringBuilder, new Header(tag.charAt(1) - 49));
                break;
            case EM:
            case CITE:
            case DFN:
            case I:
                start(spannableStringBuilder, new Italic());
                break;
            case B:
            case STRONG:
                start(spannableStringBuilder, new Bold());
                break;
            case TT:
                start(spannableStringBuilder, new Monospace());
                break;
            case U:
                start(spannableStringBuilder, new Underline());
                break;
            case SUP:
                start(spannableStringBuilder, new Super());
                break;
            case SUB:
                start(spannableStringBuilder, new Sub());
                break;
            case FONT:
                startFont(spannableStringBuilder, attributes);
                break;
            case BIG:
                start(spannableStringBuilder, new Big());
                break;
            case SMALL:
                start(spannableStringBuilder, new Small());
                break;
            case BLOCKQUOTE:
                // Two markers are pushed. The Blockquote marker bounds the quote styling, while
                // the Newline marker anchors the spacing span that handleBlockquote lays over the
                // newline it appends.
                start(spannableStringBuilder, new Blockquote());
                start(spannableStringBuilder, new Newline());
                handleBlockquote(spannableStringBuilder, Newline.class);
                break;
            case CODE:
                start(spannableStringBuilder, new CodeSpan());
                break;
            case PRE:
                //Always ensure that the pre block has a new line to make handling easier
                ensurelastCharIsNewline(spannableStringBuilder);
                start(spannableStringBuilder, new CodeBlock());
                break;
            case IMG:
                startImg(context, spannableStringBuilder, attributes, imageGetter, imageClickListener);
                break;
            case A:
                startA(spannableStringBuilder, attributes);
                break;
            default:
                // List tags such as ul, ol and li reach the supplied TagHandler through this
                // default branch, together with the builder and parser.
                tagHandler.handleTag(true, tag, spannableStringBuilder, xmlReader);
        }
    }

    private void handleEndTag(String tag)
    {
        HtmlTag htmlTag = HtmlTag.getHtmlTag(tag);
        switch (htmlTag)
        {
            case BR:
                // Line breaks are emitted only on the closing tag, one '\n' per br and with no
                // collapsing.
                handleBr(spannableStringBuilder);
                break;
            case P:
                handleP(spannableStringBuilder);
                break;
            case DIV:
                // A closing div ends with a single newline, while an opening div gets the
                // blank-line separation of handleP.
                handleDiv(spannableStringBuilder);
                break;
            case EM:
            case CITE:
            case DFN:
            case I:
                end(spannableStringBuilder, Italic.class, new StyleSpan(Typeface.ITALIC));
                break;
            case B:
            case STRONG:
                end(spannableStringBuilder, Bold.class, new StyleSpan(Typeface.BOLD));
                break;
            case TT:
                end(spannableStringBuilder, Monospace.class, new TypefaceSpan(MONOSPACE_PATH));
                break;
            case U:
                end(spannableStringBuilder, Underline.class, new UnderlineSpan());
                break;
            case SUP:
                end(spannableStringBuilder, Super.class, new SuperscriptSpan());
                break;
            case SUB:
                end(spannableStringBuilder, Sub.class, new SubscriptSpan());
                break;
            case H1:
            case H2:
            case H3:
            case H4:
            case H5:
            case H6:
                // The paragraph break is appended first so the header is followed by a blank line;
                // endHeader then trims those newlines out of the styled range.
                handleP(spannableStringBuilder);
                endHeader(context, spannableStringBuilder);
                break;
            case A:
                endA(spannableStringBuilder, ticketDetailsLauncher);
                break;
            case FONT:
                endFont(context, spannableStringBuilder);
                break;
            case BIG:
                end(spannableStringBuilder, Big.class, new RelativeSizeSpan(1.25f));
                break;
            case SMALL:
                end(spannableStringBuilder, Small.class, new RelativeSizeSpan(0.8f));
                break;
            case BLOCKQUOTE:
                handleP(spannableStringBuilder);
                // The quote styling covers the text together with the paragraph break just added.
                // The next call removes the opening Newline marker without replacing it. A fresh
                // marker then lets handleBlockquote put a spacing span on the trailing newline
                // before that marker is removed too.
                end(spannableStringBuilder, Blockquote.class, new GreyLineQuoteSpan(),
                        new TextAppearanceSpan(context, R.style.TextAppearance_RichTextGreyQuoteSpan));
                end(spannableStringBuilder, Newline.class);
                start(spannableStringBuilder, new Newline());
                handleBlockquote(spannableStringBuilder, Newline.class);
                end(spannableStringBuilder, Newline.class);
                break;
            case CODE:
                // Inline code gets three spans over the same range: a background colour, a
                // monospace family and a text appearance.
                end(spannableStringBuilder, CodeSpan.class,
                        new BackgroundColorSpan(ContextCompat.getColor(context, R.color.codespan_background)),
                        new TypefaceSpan(MONOSPACE_PATH),
                        new TextAppearanceSpan(context, R.style.TextAppearance_RichTextCodeSpan)
                );
                break;
            case PRE:
                // The CodeblockSpan and the monospace styling span the pre content; endCodeBlock
                // then appends one extra newline after it.
                endCodeBlock(spannableStringBuilder, CodeBlock.class,
                        new TypefaceSpan(MONOSPACE_PATH),
                        new TextAppearanceSpan(context, R.style.TextAppearance_RichTextCodeBlock),
                        new CodeblockSpan()
                );
                break;
            default:
                tagHandler.handleTag(false, tag, spannableStringBuilder, xmlReader);
        }
    }

    /**
     * Ends the text with exactly one blank line unless it is empty, so no leading blank lines
     * appear. For example "abc" becomes "abc\n\n", "abc\n" becomes "abc\n\n", and "abc\n\n" is
     * left alone.
     */
    private static void handleP(SpannableStringBuilder text)
    {
        int length = text.length();
        if (length >= 1 && text.charAt(length - 1) == NEW_LINE_CHAR)
        {
            if (length >= 2 && text.charAt(length - 2) == NEW_LINE_CHAR)
            {
                return;
            }

            text.append(NEW_LINE_CHAR);
            return;
        }

        if (length != 0)
        {
            text.append(DOUBLE_NEW_LINE_CHAR);
        }
    }

    /**
     * Leaves the text ending in a single newline. "abc" becomes "abc\n", and "abc\n\n" loses the
     * second-to-last character to become "abc\n"; empty text is untouched.
     */
    private static void handleDiv(SpannableStringBuilder text)
    {
        int length = text.length();
        if (length >= 1 && text.charAt(length - 1) == NEW_LINE_CHAR)
        {
            if (length >= 2 && text.charAt(length - 2) == NEW_LINE_CHAR)
            {
                text.replace(length - 2, length - 1, "");
            }
            return;
        }

        if (length != 0)
        {
            text.append(NEW_LINE_CHAR);
        }
    }

    /**
     * Unlike handleP, this appends a newline even to empty text.
     */
    private static void ensurelastCharIsNewline(SpannableStringBuilder text)
    {
        int length = text.length();
        if (length >= 1 && text.charAt(length - 1) == NEW_LINE_CHAR)
        {
            return;
        }
        text.append(NEW_LINE_CHAR);
    }

    /**
     * Expects a marker of class kind to have just been started at the end of the text. A trailing
     * blank line is first cut to one newline, which also pulls the marker back by one. Then one
     * '\n' is appended and the TextVerticalOffsetSpan covers only that character. For "ab\n\n"
     * with the marker at 4, the text becomes "ab\n\n" again with the span from 3 to 4.
     */
    private static void handleBlockquote(SpannableStringBuilder text, Class kind)
    {
        int length = text.length();
        if (length >= 1 && text.charAt(length - 1) == NEW_LINE_CHAR)
        {
            if (length >= 2 && text.charAt(length - 2) == NEW_LINE_CHAR)
            {
                text.replace(length - 2, length - 1, "");
            }
        }
        text.append('\n');
        int startingPoint = text.getSpanStart(getLast(text, kind));
        int endPoint = text.length();
        TextVerticalOffsetSpan textVerticalOffsetSpan = new TextVerticalOffsetSpan(10);
        text.setSpan(textVerticalOffsetSpan, startingPoint, endPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void handleBr(SpannableStringBuilder text)
    {
        text.append(NEW_LINE_CHAR);
    }

    /**
     * The last element of getSpans is taken as the most recently started marker, so nested tags of
     * one kind close innermost first; null means no marker of that kind is open.
     */
    private static Object getLast(Spanned text, Class kind)
    {
        Object[] objs = text.getSpans(0, text.length(), kind);

        if (CollectionUtils.isEmpty(objs))
        {
            return null;
        }
        else
        {
            return objs[objs.length - 1];
        }
    }

    /**
     * SPAN_MARK_MARK keeps this zero-length span before any text appended at its offset, so its
     * start stays where the tag opened.
     */
    private static void start(SpannableStringBuilder text, Object mark)
    {
        int len = text.length();
        text.setSpan(mark, len, len, Spannable.SPAN_MARK_MARK);
    }

    /**
     * Replaces the newest marker of kind with each repl span over [marker start, current end). An
     * element with no content yields no spans. For example, "<b>hi</b>" after "a " has its marker
     * at 2 and gets StyleSpan 2..4.
     */
    private static void end(SpannableStringBuilder text, Class kind, Object... repl)
    {
        int len = text.length();
        Object obj = getLast(text, kind);
        int where = text.getSpanStart(obj);

        text.removeSpan(obj);

        if (where != len)
        {
            for (Object replSpan : repl)
            {
                text.setSpan(replSpan, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * The end offset is captured before the extra newline is appended, so the styles stop at the
     * content; the newline is added even for an empty pre block.
     */
    private static void endCodeBlock(SpannableStringBuilder text, Class kind, Object... repl)
    {
        int len = text.length();
        Object obj = getLast(text, kind);
        int where = text.getSpanStart(obj);

        text.removeSpan(obj);

        //Append a new line to make the measurement easier
        text.append(NEW_LINE_CHAR);

        if (where != len)
        {
            for (Object replSpan : repl)
            {
                text.setSpan(replSpan, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Adds one object-replacement character carrying both an ImageSpan and a ClickableSpan, so
     * tapping the image passes its src value to the listener. When there is no getter or it
     * returns null, a file glyph is used instead.
     */
    private static void startImg(
            Context context,
            SpannableStringBuilder text,
            Attributes attributes,
            Html.ImageGetter image,
            final InlineImageClickListener imageClickListener)
    {
        final String source = attributes.getValue("", SRC_STRING);
        Drawable drawable = null;

        if (image != null)
        {
            drawable = image.getDrawable(source);
        }

        if (drawable == null)
        {
            drawable = AppCompatResources.getDrawable(context, R.drawable.glyph_file_other);
            // Only the fallback gets bounds set here, from its intrinsic size; drawables from the
            // getter are used with whatever bounds they already have.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        int offset = text.length();
        text.append(UNICODE_CHAR_OBJECT_REPLACE);

        ImageSpan imageSpan = new ImageSpan(drawable, source);
        text.setSpan(imageSpan, offset, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan()
        {
            @Override
            public void onClick(View widget)
            {
                Logger.d(TAG, "Inline image clicked. Its source is %s", source);
                imageClickListener.onClick(source);
            }
        };
        text.setSpan(clickableSpan, offset, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Attributes are only available at the start tag, so color and face travel inside the Font
     * marker until endFont.
     */
    private static void startFont(SpannableStringBuilder text, Attributes attributes)
    {
        String color = attributes.getValue("", COLOR_STRING);
        String face = attributes.getValue("", FACE_STRING);

        int len = text.length();
        text.setSpan(new Font(color, face), len, len, Spannable.SPAN_MARK_MARK);
    }

    private static void endFont(Context context, SpannableStringBuilder text)
    {
        int len = text.length();
        Object obj = getLast(text, Font.class);
        int where = text.getSpanStart(obj);

        text.removeSpan(obj);

        if (where != len)
        {
            Font f = (Font) obj;

            if (!TextUtils.isEmpty(f.color))
            {
                // A value such as "@name" is looked up as a colour resource in the framework
                // "android" package; an identifier of 0 means no such resource and no colour is
                // applied.
                if (f.color.startsWith(AT_SYMBOL))
                {
                    Resources res = Resources.getSystem();
                    String name = f.color.substring(1);
                    int colorRes = res.getIdentifier(name, COLOR_STRING, ANDROID_STRING);
                    if (colorRes != 0)
                    {
                        ColorStateList colors = ContextCompat.getColorStateList(context, colorRes);
                        text.setSpan(new TextAppearanceSpan(null, 0, 0, colors, null),
                                where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                else
                {
                    int c;
                    try
                    {
                        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a set of colour
                        // names, and throws IllegalArgumentException for anything else.
                        c = Color.parseColor(f.color);
                    }
                    catch (IllegalArgumentException e)
                    {
                        // Unknown color value, leave the text uncolored
                        c = -1;
                    }
                    if (c != -1)
                    {
                        // OR-ing in 0xFF000000 forces full opacity, so "#8000FF00" is drawn as
                        // 0xFF00FF00.
                        text.setSpan(new ForegroundColorSpan(c | 0xFF000000),
                                where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            if (f.face != null)
            {
                // The face attribute is passed straight through as the typeface family name.
                text.setSpan(new TypefaceSpan(f.face), where, len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * The href value, which is null when the attribute is absent, is carried in the marker until
     * the closing tag.
     */
    private static void startA(SpannableStringBuilder text, Attributes attributes)
    {
        String href = attributes.getValue("", HREF_STRING);

        int len = text.length();
        text.setSpan(new Href(href), len, len, Spannable.SPAN_MARK_MARK);
    }

    private static void endA(SpannableStringBuilder text, TicketDetailsLauncher ticketDetailsLauncher)
    {
        int len = text.length();
        Object obj = getLast(text, Href.class);
        int where = text.getSpanStart(obj);

        text.removeSpan(obj);

        // Anchors with no text or no href get no span, though their marker is still removed.
        if (where != len)
        {
            Href h = (Href) obj;

            if (h != null && h.href != null)
            {
                ClickableUrlSpan clickableUrlSpan = new ClickableUrlSpan(h.href, ticketDetailsLauncher);
                text.setSpan(clickableUrlSpan, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static void endHeader(Context context, SpannableStringBuilder text)
    {
        int len = text.length();
        Object obj = getLast(text, Header.class);

        int where = text.getSpanStart(obj);

        text.removeSpan(obj);

        // Skip trailing newlines so only the header text is styled.
        while (len > where && text.charAt(len - 1) == NEW_LINE_CHAR)
        {
            len--;
        }

        if (where != len)
        {
            Header h = (Header) obj;

            // Level 0 (h1) gets the HOne appearance in bold; every other level gets the HTwo
            // appearance in semibold.
            if(h.level == 0)
            {
                text.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_RichTextHOne), where, len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new CustomTypefaceSpan(Fonts.getBoldTypeface()), where, len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            else
            {
                text.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_RichTextHTwo), where, len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new CustomTypefaceSpan(Fonts.getSemiBoldTypeface()), where, len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    public void setDocumentLocator(Locator locator)
    {
    }

    @Override
    public void startDocument() throws SAXException
    {
    }

    @Override
    public void endDocument() throws SAXException
    {
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException
    {
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException
    {
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException
    {
        // Only the local name is passed on to HtmlTag, and qName and uri are ignored.
        handleStartTag(localName, attributes);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        handleEndTag(localName);
    }

    /**
     * Collapses runs of spaces and '\n' into one space and drops whitespace right after existing
     * whitespace. Lookback spans both this chunk and text already converted, so runs split across
     * callbacks still collapse. Empty output counts as a newline, so leading whitespace is
     * dropped. Tabs and other whitespace pass through unchanged. For example, "a \n  b" becomes "a
     * b".
     */
    @Override
    public void characters(char ch[], int start, int length) throws SAXException
    {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < length; i++)
        {
            char currentChar = ch[i + start];
            // If the current character is a space or newline we do a lookback on the string built so far and the string in the builder,
            // and strip the current char if needed
            if (currentChar == SPACE_CHAR || currentChar == NEW_LINE_CHAR)
            {
                char previousChar;
                if (stringBuilder.length() == 0)
                {
                    // Nothing built yet, so look back at the last character of what has already been converted.
                    previousChar = spannableStringBuilder.length() == 0 ? NEW_LINE_CHAR : spannableStringBuilder.charAt(spannableStringBuilder.length() - 1);
                }
                else
                {
                    previousChar = stringBuilder.charAt(stringBuilder.length() - 1);
                }

                if (previousChar == SPACE_CHAR || previousChar == NEW_LINE_CHAR)
                {
                    continue;
                }
                else
                {
                    // Collapse whitespace into a single space
                    currentChar = SPACE_CHAR;
                }
            }
            stringBuilder.append(currentChar);
        }

        spannableStringBuilder.append(stringBuilder);
    }

    /**
     * This callback and the other empty ones leave the text untouched.
     */
    @Override
    public void ignorableWhitespace(char ch[], int start, int length) throws SAXException
    {
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException
    {
    }

    @Override
    public void skippedEntity(String name) throws SAXException
    {
    }

    /**
     * This class and the marker classes that follow are bare markers: end() finds them only by
     * their class.
     */
    private static class Bold
    {
    }

    private static class Italic
    {
    }

    private static class Big
    {
    }

    private static class Small
    {
    }

    private static class Blockquote
    {
    }

    private static class Newline
    {
    }

    private static class CodeSpan
    {
    }

    private static class CodeBlock
    {
    }

    private static class Monospace
    {
    }

    private static class Underline
    {
    }

    private static class Super
    {
    }

    private static class Sub
    {
    }

    private static class Header
    {
        /**
         * Zero-based level from handleStartTag, 0 for h1 through 5 for h6.
         */
        private int level;

        public Header(int level)
        {
            this.level = level;
        }
    }

    private static class Href
    {
        public String href;

        public Href(String href)
        {
            this.href = href;
        }
    }

    private static class Font
    {
        public String color;
        /**
         * color and face are null when the font tag lacks those attributes.
         */
        public String face;

        public Font(String color, String face)
        {
            this.color = color;
            this.face = face;
        }
    }
}

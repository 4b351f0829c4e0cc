/*
 * Gives a fresh tagsoup parser the shared HTML schema and passes it to HtmlToSpannedConverter,
 * with the caller's image getter, tag handler, image click listener and ticket launcher. fromHtml
 * returns the result of that converter's convert call.
 */
package com.zendesk.android.ui.spans;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.zendesk.android.adapter.InlineImageClickListener;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;

import org.ccil.cowan.tagsoup.HTMLSchema;
import org.ccil.cowan.tagsoup.Parser;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * Turns a comment's HTML into styled text, as Html.fromHtml does, with the app's spans: inline images that open
 * on tap, code blocks, quotes and links to tickets.
 */
public final class RichTextSpanHandler {

    /**
     * Created once and given to every parser instead of being built again for each call.
     */
    private static final HTMLSchema SCHEMA = new HTMLSchema();

    private RichTextSpanHandler() {
    }

    public static Spanned fromHtml(Context context, String source, Html.ImageGetter imageGetter,
            Html.TagHandler tagHandler, InlineImageClickListener imageClickListener,
            TicketDetailsLauncher ticketDetailsLauncher) {
        // A new parser is made for each call, since a SAX parser holds state while it parses.
        Parser parser = new Parser();
        try {
            parser.setProperty(Parser.schemaProperty, SCHEMA);
        } catch (SAXNotRecognizedException | SAXNotSupportedException e) {
            // The tagsoup parser always knows its own schema property.
            throw new RuntimeException(e);
        }
        return new HtmlToSpannedConverter(context, source, imageGetter, tagHandler, parser, imageClickListener,
                ticketDetailsLauncher).convert();
    }
}

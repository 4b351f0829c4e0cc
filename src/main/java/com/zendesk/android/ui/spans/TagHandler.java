/*
 * Handles ul, ol and li tags passed on from the HTML converter, indenting and prefixing list
 * items. The lists stack tracks open list tags and orderedListNextIndex holds one counter per open
 * ol. An opening li starts a new line, drops a marker and writes a bullet or number prefix. The
 * closing li replaces that marker with a LeadingMarginSpan sized by nesting depth. Any other
 * opening tag is only logged.
 */
package com.zendesk.android.ui.spans;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import com.zendesk.android.util.HtmlTag;
import com.zendesk.logger.Logger;

import java.util.Stack;

import org.xml.sax.XMLReader;

public class TagHandler implements Html.TagHandler
{
    private static final String TAG = TagHandler.class.getSimpleName();
    private static final String DOUBLE_TAB = "\t\t";
    private static final String INDENTED_BULLET_STRING = DOUBLE_TAB + "\u2022 " + DOUBLE_TAB;
    private static final char NEW_LINE_CHAR = '\n';
    private static final char PERIOD_CHAR = '.';

    /**
     * Tag names of currently open lists, innermost on top; li tags use the top entry to choose
     * bullet or number.
     */
    Stack<String> lists = new Stack<String>();
    /**
     * Only ol pushes here, so this stack can be shallower than lists; its top is the next number
     * of the innermost ordered list.
     */
    Stack<Integer> orderedListNextIndex = new Stack<Integer>();
    private static final int indent = 10;
    /**
     * Margins grow in steps of 20 pixels per nesting level.
     */
    private static final int listItemIndent = indent * 2;

    @Override
    public void handleTag(final boolean opening, final String tag, final Editable output, final XMLReader xmlReader)
    {
        final HtmlTag htmlTag = HtmlTag.getHtmlTag(tag);

        if (htmlTag == HtmlTag.UL)
        {
            if (opening)
            {
                lists.push(tag);
            }
            else
            {
                lists.pop();
            }
        }
        else if (htmlTag == HtmlTag.OL)
        {
            if (opening)
            {
                lists.push(tag);
                // Numbering starts at 1; the toString() results here are discarded.
                orderedListNextIndex.push(1).toString(); // Initialize numbering
            }
            else
            {
                lists.pop();
                orderedListNextIndex.pop().toString(); // Drop numbering of the closed list
            }
        }
        else if (htmlTag == HtmlTag.LI)
        {
            if (opening)
            {
                if (output.length() > 0 && output.charAt(output.length() - 1) != NEW_LINE_CHAR)
                {
                    output.append(NEW_LINE_CHAR);
                }

                // An li is expected inside a ul or ol, since peek() on an empty stack throws
                // EmptyStackException.
                final HtmlTag listToHandle = HtmlTag.getHtmlTag(lists.peek());

                if (listToHandle == HtmlTag.OL)
                {
                    start(output, new Ol());
                    // For the third item the prefix is "\t\t3.\t\t".
                    output.append(DOUBLE_TAB + orderedListNextIndex.peek().toString() + PERIOD_CHAR + DOUBLE_TAB);
                    orderedListNextIndex.push(orderedListNextIndex.pop() + 1); // Increment counter
                }
                else if (listToHandle == HtmlTag.UL)
                {
                    start(output, new Ul());
                    output.append(INDENTED_BULLET_STRING);
                }
            }
            else
            {
                final HtmlTag listToHandle = HtmlTag.getHtmlTag(lists.peek());

                if (listToHandle == HtmlTag.UL)
                {
                    if (output.length() > 0 && output.charAt(output.length() - 1) != NEW_LINE_CHAR)
                    {
                        output.append(NEW_LINE_CHAR);
                    }

                    // A top-level item has margin 0 and one level down gets 20.
                    end(output, Ul.class, new LeadingMarginSpan.Standard((lists.size() - 1) * listItemIndent));
                }
                else if (lists.peek().equalsIgnoreCase(HtmlTag.OL.toString()))
                {
                    if (output.length() > 0 && output.charAt(output.length() - 1) != NEW_LINE_CHAR)
                    {
                        output.append(NEW_LINE_CHAR);
                    }

                    // Depth 1 gives 0 and depth 2 gives 20; from depth 3 on, the subtraction
                    // leaves 20 again, e.g. depth 3 gives 40 - 20.
                    int indent = (lists.size() - 1) * listItemIndent;
                    if (lists.size() > 2)
                    {
                        indent = indent - ((lists.size() - 2) * listItemIndent);
                    }
                    end(output, Ol.class, new LeadingMarginSpan.Standard(indent));
                }
            }
        }
        else if (opening)
        {
            // Unknown tags are ignored, only logged.
            Logger.d(TAG, "Found an unsupported tag " + tag);
        }
    }

    private static void start(Editable text, Object mark)
    {
        int len = text.length();
        text.setSpan(mark, len, len, Spanned.SPAN_MARK_MARK);
    }

    private static void end(Editable text, Class<?> kind, Object... repl)
    {
        int len = text.length();
        Object obj = getLast(text, kind);
        int where = text.getSpanStart(obj);

        text.removeSpan(obj);

        // An empty item produces no margin span, though its marker is still removed.
        if (where != len)
        {
            for (Object replSpan : repl)
            {
                text.setSpan(replSpan, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static Object getLast(Spanned text, Class<?> kind)
    {
        /*
      * This knows that the last returned object from getSpans()
      * will be the most recently added.
      */
        Object[] objs = text.getSpans(0, text.length(), kind);

        if (objs.length == 0)
        {
            return null;
        }
        else
        {
            return objs[objs.length - 1];
        }
    }

    private static class Ul
    {
    }

    private static class Ol
    {
    }
}

package com.zendesk.android.util;

public enum HtmlTag {

    // Lists
    UL("ul"),
    OL("ol"),

    // List items
    LI("li"),

    // Line break
    BR("br"),

    // PARAGRAPH
    P("p"),

    // Div
    DIV("div"),

    // Strong element.
    STRONG("strong"),

    // Bold element.
    B("b"),

    // Emphasis.
    EM("em"),

    // Inline citation.
    CITE("cite"),

    // Definitional element.
    DFN("dfn"),

    // Italic.
    I("i"),

    // Large Text.
    BIG("big"),

    // Small Text.
    SMALL("small"),

    // Font
    FONT("font"),

    // Block Quotation.
    BLOCKQUOTE("blockquote"),

    // Monospaced/typewriter text.
    TT("tt"),

    // Code element.
    CODE("code"),

    // Preformatted text.
    PRE("pre"),

    // Anchor.
    A("a"),

    // Underlined element.
    U("u"),

    // Superscript.
    SUP("sup"),

    // Subscript.
    SUB("sub"),

    // Heading 1.
    H1("h1"),

    // Heading 2.
    H2("h2"),

    // Heading 3.
    H3("h3"),

    // Heading 4.
    H4("h4"),

    // Heading 5.
    H5("h5"),

    // Heading 6.
    H6("h6"),

    // IMAGE
    IMG("img"),

    // Unknown Tag
    UNKNOWN("");

    private final String text;

    private HtmlTag(final String text) {
        this.text = text;
    }

    /**
     * getHtmlTag matches against this text, so changing it changes which tag names are recognised.
     */
    public String toString() {
        return text;
    }

    /**
     * The match is exact and case-sensitive, so "P" or "Ul" give UNKNOWN. Null and "" also give
     * UNKNOWN, the empty string through UNKNOWN's own text.
     */
    public static HtmlTag getHtmlTag(String tag) {
        for (HtmlTag htmlTag : HtmlTag.values()) {
            if (htmlTag.toString().equals(tag)) {
                return htmlTag;
            }
        }
        return UNKNOWN;
    }
}

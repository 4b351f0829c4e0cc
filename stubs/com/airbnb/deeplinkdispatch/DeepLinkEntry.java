// Stand-in for DeepLinkDispatch 6.x (not served here): written from this app's callers; one URI template and the target it opens.
package com.airbnb.deeplinkdispatch;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A template such as "app://{host}/items/{id}": "{name}" matches one non-empty part, "<key>" is a configured segment. */
public final class DeepLinkEntry {
    public enum Type { CLASS, METHOD }

    private final String uriTemplate, className, method;
    private final Type type;

    public DeepLinkEntry(String uriTemplate, Type type, String className, String method) {
        this.uriTemplate = uriTemplate; this.type = type; this.className = className; this.method = method;
    }

    public String getUriTemplate() { return uriTemplate; }
    public Type getType() { return type; }
    public String getClassName() { return className; }
    public String getMethod() { return method; }

    int placeholderCount() { return uriTemplate.split("\\{", -1).length - 1; }

    /** The placeholder values when url fits this template (query and fragment ignored), else null. */
    public Map<String, String> match(String url, Map<String, String> replacements) {
        String template = uriTemplate;
        for (Matcher k = Pattern.compile("<([^>]+)>").matcher(uriTemplate); k.find(); ) {
            String value = replacements == null ? null : replacements.get(k.group(1));
            if (value == null) return null;
            template = template.replace(k.group(), value);
        }
        int schemeEnd = template.indexOf("://");
        if (schemeEnd < 0) return null;
        List<String> names = new ArrayList<>();
        StringBuilder re = new StringBuilder("(?i:").append(Pattern.quote(template.substring(0, schemeEnd))).append(")");
        Matcher p = Pattern.compile("\\{([^}]+)}").matcher(template);
        int last = schemeEnd;
        while (p.find()) {
            re.append(Pattern.quote(template.substring(last, p.start()))).append("([^/]+)");
            names.add(p.group(1));
            last = p.end();
        }
        re.append(Pattern.quote(trim(template.substring(last))));
        Matcher m = Pattern.compile(re.toString()).matcher(trim(url));
        if (!m.matches()) return null;
        Map<String, String> values = new LinkedHashMap<>();
        for (int i = 0; i < names.size(); i++) values.put(names.get(i), Uri.decode(m.group(i + 1)));
        return values;
    }

    /** True when some URL could fit both templates: same parts, each equal or a placeholder on either side. */
    public boolean templatesMatchesSameUrls(DeepLinkEntry other) {
        List<String> a = parts(uriTemplate), b = parts(other.uriTemplate);
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) {
            String x = a.get(i), y = b.get(i);
            if (!x.equalsIgnoreCase(y) && !x.matches(".*[{<].*") && !y.matches(".*[{<].*")) return false;
        }
        return true;
    }

    private static List<String> parts(String template) {
        int schemeEnd = template.indexOf("://");
        List<String> parts = new ArrayList<>();
        parts.add(schemeEnd < 0 ? "" : template.substring(0, schemeEnd));
        parts.addAll(Arrays.asList(trim(template.substring(schemeEnd < 0 ? 0 : schemeEnd + 3)).split("/")));
        return parts;
    }

    private static String trim(String url) {
        int cut = url.length();
        for (char c : new char[]{'?', '#'}) if (url.indexOf(c) >= 0) cut = Math.min(cut, url.indexOf(c));
        String s = url.substring(0, cut);
        return s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
    }

    @Override public String toString() { return uriTemplate + " -> " + className + (method != null ? "." + method : ""); }
}

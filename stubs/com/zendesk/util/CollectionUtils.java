// Stand-in for the maker's java-common CollectionUtils: written from this app's callers.
package com.zendesk.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {}

    public interface Predicate<T> { boolean matches(T item); }

    public static boolean isEmpty(Collection<?> c) { return c == null || c.isEmpty(); }

    public static boolean isEmpty(Object[] a) { return a == null || a.length == 0; }

    public static boolean isNotEmpty(Collection<?> c) { return !isEmpty(c); }

    /** The list itself, or a new empty mutable list for null. */
    public static <T> List<T> ensureEmpty(List<T> list) { return list == null ? new ArrayList<T>() : list; }

    /** A mutable copy, or null for null. */
    public static <T> List<T> copyOf(List<T> list) { return list == null ? null : new ArrayList<>(list); }

    /** A read-only view; an empty list for null. */
    public static <T> List<T> unmodifiableList(List<T> list) {
        return list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(list);
    }

    /** Same size and the same elements, in any order; null counts as empty. */
    public static boolean equalsByContents(Collection<?> a, Collection<?> b) {
        if (isEmpty(a) || isEmpty(b)) return isEmpty(a) && isEmpty(b);
        return a.size() == b.size() && a.containsAll(b) && b.containsAll(a);
    }

    public static long[] toPrimitiveLong(Long... values) {
        if (values == null) return new long[0];
        long[] out = new long[values.length];
        for (int i = 0; i < values.length; i++) out[i] = values[i] == null ? 0L : values[i];
        return out;
    }

    public static <T> List<T> filter(List<T> list, Predicate<T> predicate) {
        List<T> out = new ArrayList<>();
        if (list != null) for (T item : list) if (predicate.matches(item)) out.add(item);
        return out;
    }
}

// Stand-in for DeepLinkDispatch 6.x (not served here): written from this app's callers; converters for typed handler arguments, keyed by type.
package com.airbnb.deeplinkdispatch.handler;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class TypeConverters {
    private final Map<Type, Object> converters = new HashMap<>();

    public void put(Type type, Object converter) { converters.put(type, converter); }
    public Object get(Type type) { return converters.get(type); }
}

// Stand-in for DeepLinkDispatch 6.x (not served here): written from this app's callers.
package com.airbnb.deeplinkdispatch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class (started as is) or a static (Context, Bundle) method (returning the Intent) as a deep link target. */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface DeepLink {
    String IS_DEEP_LINK = "is_deep_link_flag";
    String URI = "deep_link_uri";

    String[] value();
}

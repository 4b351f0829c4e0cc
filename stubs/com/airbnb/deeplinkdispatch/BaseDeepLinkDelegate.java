// Stand-in for DeepLinkDispatch 6.x (not served here): written from this app's callers.
// Matches the launching intent's URI against the registries' entries and starts the target activity, or the intent its
// static (Context, Bundle) method returns.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.airbnb.deeplinkdispatch.handler.TypeConverters;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public class BaseDeepLinkDelegate {
    private static final String TAG = "DeepLinkDelegate";
    private final List<? extends BaseRegistry> registries;
    private final Map<String, String> configurablePathSegmentReplacements;
    private final ErrorHandler errorHandler;

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries) { this(registries, Collections.<String, String>emptyMap()); }

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries, Map<String, String> configurablePathSegmentReplacements) {
        this(registries, configurablePathSegmentReplacements, null);
    }

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries, Map<String, String> configurablePathSegmentReplacements,
                                Function0<TypeConverters> typeConverters) {
        this(registries, configurablePathSegmentReplacements, typeConverters, null, null, null);
    }

    /** The type converters and conversion-error callbacks serve typed handler arguments, which plain entries don't take. */
    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries, Map<String, String> configurablePathSegmentReplacements,
                                Function0<TypeConverters> typeConverters, ErrorHandler errorHandler,
                                Function3<DeepLinkUri, Type, ? super String, Integer> typeConversionErrorNullable,
                                Function3<DeepLinkUri, Type, ? super String, Integer> typeConversionErrorNonNullable) {
        // The type converters and both conversion-error callbacks are dropped without being
        // stored, and entries here are only CLASS or METHOD; DeepLinkDispatch keeps them to
        // convert arguments for its DeepLinkHandler targets.
        this.registries = registries;
        this.configurablePathSegmentReplacements = configurablePathSegmentReplacements;
        this.errorHandler = errorHandler;
        for (BaseRegistry registry : registries) {
            for (String key : registry.getPathSegmentReplacementKeys()) {
                if (configurablePathSegmentReplacements == null || !configurablePathSegmentReplacements.containsKey(key)) {
                    throw new IllegalArgumentException("No value given for configurable path segment <" + key + ">");
                }
            }
        }
    }

    /**
     * This method and the two-argument dispatchFrom return a plain boolean, whereas
     * DeepLinkDispatch 6.x returns a DeepLinkResult that describes the match or the error.
     */
    public boolean dispatchFrom(Activity activity) { return dispatchFrom(activity, activity.getIntent()); }

    /** Starts what the intent's URI links to; false (and logged) when it has no URI, no entry matches, or the target fails. */
    public boolean dispatchFrom(Activity activity, Intent sourceIntent) {
        Uri uri = sourceIntent == null ? null : sourceIntent.getData();
        if (uri == null) return fail("No Uri in given activity's intent.", null);
        String url = uri.toString();
        final List<DeepLinkEntry> matches = new ArrayList<>();
        final List<Map<String, String>> values = new ArrayList<>();
        for (BaseRegistry registry : registries) {
            for (DeepLinkEntry entry : registry.getAllEntries()) {
                Map<String, String> params = entry.match(url, configurablePathSegmentReplacements);
                if (params != null) { matches.add(entry); values.add(params); }
            }
        }
        if (matches.isEmpty()) return fail("No registered entity to handle deep link: " + url, null);
        if (matches.size() > 1 && errorHandler != null) errorHandler.duplicateMatch(url, new ArrayList<>(matches));
        int best = 0;
        for (int i = 1; i < matches.size(); i++) if (matches.get(i).placeholderCount() < matches.get(best).placeholderCount()) best = i;
        DeepLinkEntry entry = matches.get(best);
        Bundle params = sourceIntent.getExtras() != null ? new Bundle(sourceIntent.getExtras()) : new Bundle();
        for (String name : uri.getQueryParameterNames()) params.putString(name, uri.getQueryParameter(name));
        for (Map.Entry<String, String> e : values.get(best).entrySet()) params.putString(e.getKey(), e.getValue());
        params.putString(DeepLink.URI, url);
        try {
            Class<?> target = Class.forName(entry.getClassName());
            Intent intent;
            TaskStackBuilder stack = null;
            if (entry.getType() == DeepLinkEntry.Type.CLASS) {
                intent = new Intent(activity, target);
            } else {
                Object result = invoke(target, entry.getMethod(), activity, params);
                if (result instanceof TaskStackBuilder) {
                    stack = (TaskStackBuilder) result;
                    if (stack.getIntentCount() == 0) return fail("Could not deep link to method: " + entry.getMethod() + " intents length == 0", null);
                    intent = stack.editIntentAt(stack.getIntentCount() - 1);
                } else if (result instanceof Intent) {
                    intent = (Intent) result;
                } else {
                    return fail("Deep link method " + entry + " returned no Intent", null);
                }
            }
            if (intent.getAction() == null) intent.setAction(sourceIntent.getAction());
            if (intent.getData() == null) intent.setData(uri);
            intent.putExtras(params);
            intent.putExtra(DeepLink.IS_DEEP_LINK, true);
            if (stack != null) stack.startActivities(); else activity.startActivity(intent);
            return true;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return fail("Could not deep link to " + entry, e);
        }
    }

    private static Object invoke(Class<?> target, String name, Context context, Bundle params) throws ReflectiveOperationException {
        try {
            Method m = target.getMethod(name, Context.class, Bundle.class);
            return m.invoke(null, context, params);
        } catch (NoSuchMethodException withoutBundle) {
            return target.getMethod(name, Context.class).invoke(null, context);
        }
    }

    private static boolean fail(String message, Throwable t) {
        Log.e(TAG, message, t);
        return false;
    }
}

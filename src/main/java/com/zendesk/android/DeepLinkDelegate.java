/*
 * Builds the dispatcher that resolves incoming deep link URIs against the app's single route
 * registry. Each constructor wraps the one AppDeepLinkModuleRegistry in a list and forwards it to
 * the base class. The longer overloads add, in turn, path segment replacements, type converters
 * and callbacks for failed conversions of nullable and non-nullable values.
 */
package com.zendesk.android;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.handler.TypeConverters;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
  public DeepLinkDelegate(AppDeepLinkModuleRegistry appDeepLinkModuleRegistry) {
    // Arrays.asList gives a fixed-size list, so the base class receives exactly one registry to
    // match against.
    super(Arrays.asList(appDeepLinkModuleRegistry));
  }

  public DeepLinkDelegate(AppDeepLinkModuleRegistry appDeepLinkModuleRegistry,
      Map<String, String> configurablePathSegmentReplacements) {
    super(Arrays.asList(appDeepLinkModuleRegistry), configurablePathSegmentReplacements);
  }

  public DeepLinkDelegate(AppDeepLinkModuleRegistry appDeepLinkModuleRegistry,
      Map<String, String> configurablePathSegmentReplacements,
      Function0<TypeConverters> typeConverters) {
    super(Arrays.asList(appDeepLinkModuleRegistry), configurablePathSegmentReplacements, typeConverters);
  }

  public DeepLinkDelegate(AppDeepLinkModuleRegistry appDeepLinkModuleRegistry,
      Map<String, String> configurablePathSegmentReplacements,
      Function0<TypeConverters> typeConverters,
      Function3<DeepLinkUri, Type, ? super String, Integer> typeConversionErrorNullable,
      Function3<DeepLinkUri, Type, ? super String, Integer> typeConversionErrorNonNullable) {
    // Unlike the other overloads, this one fixes one base-class argument to null. Each error
    // callback receives the URI, the target Type and a string, and returns an Integer.
    super(Arrays.asList(appDeepLinkModuleRegistry), configurablePathSegmentReplacements, typeConverters, null, typeConversionErrorNullable, typeConversionErrorNonNullable);
  }
}

/*
 * Scope annotation kept at runtime; scoped bindings share one instance per component.
 */
package com.zendesk.android.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {
}

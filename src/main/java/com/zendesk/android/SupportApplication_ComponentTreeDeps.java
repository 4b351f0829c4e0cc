/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.zendesk.android;

public final class SupportApplication_ComponentTreeDeps {
}

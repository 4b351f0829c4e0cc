/*
 * Declares an empty marker annotation with no members or meta-annotations.
 */
package com.zendesk.apptheme.theme.preview

annotation class ColorModePreviews

/*
 * Declares a Dagger module that only includes TooltipManagerModule.
 */
package com.zendesk.android.tips;

@dagger.Module(includes = TooltipManagerModule.class)
public final class HiltWrapper_TooltipManagerModule {
}

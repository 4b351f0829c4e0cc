/*
 * Enumerates five SLA states, which the SlaTheme composable maps to colors.
 */
package com.zendesk.apptheme.theme

public enum class SlaTheme { SLA_FAR, SLA_NEAR, SLA_BREACHED, SLA_PAUSED, SLA_UNDEFINED }

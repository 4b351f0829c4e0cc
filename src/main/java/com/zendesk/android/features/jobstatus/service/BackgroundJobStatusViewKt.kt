/*
 * Upper bound of the notification progress bar, matching the percentage scale.
 */
package com.zendesk.android.features.jobstatus.service

internal const val MAX_PROGRESS = 100

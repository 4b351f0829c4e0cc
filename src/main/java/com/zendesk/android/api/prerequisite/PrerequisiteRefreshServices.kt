/*
 * This job id is shared by scheduling and cancelling, so both calls act on the same job.
 */
package com.zendesk.android.api.prerequisite

internal const val MODEL_REFRESH_SERVICE_JOB_ID = 12000

/*
 * Storage key and Gson type token for the persisted job list.
 */
package com.zendesk.android.features.jobstatus.service

import com.google.gson.reflect.TypeToken

internal const val JOB_IDS_KEY = "background_job_ids"
internal val JOB_IDS_TYPE = object : TypeToken<List<JobData>>() {}.type

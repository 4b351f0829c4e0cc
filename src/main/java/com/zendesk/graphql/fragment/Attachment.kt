/*
 * Holds the nine non-null fields of an attachment fragment, including its size, height, width,
 * malware scan result and access override flag.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.zendesk.graphql.type.MalwareScanResult

data class Attachment(
  val id: kotlin.String,
  val fileName: kotlin.String,
  val size: kotlin.Int,
  val contentType: kotlin.String,
  val contentUrl: kotlin.String,
  val height: kotlin.Int,
  val width: kotlin.Int,
  val malwareScanResult: MalwareScanResult,
  val malwareAccessOverride: kotlin.Boolean,
) : Fragment.Data

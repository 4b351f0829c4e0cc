/*
 * Signal kinds Moshi maps to wire strings; AUTH_RES reads and writes as AUTH-RES.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json

internal enum class Sig {
    @Json(name = "DATA")
    DATA,

    @Json(name = "PONG")
    PONG,

    @Json(name = "EOS")
    EOS,

    @Json(name = "AUTH-RES")
    AUTH_RES
}

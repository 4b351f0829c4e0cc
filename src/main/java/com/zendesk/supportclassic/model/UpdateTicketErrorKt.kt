/*
 * Parses a Retrofit response's error body into UpdateError with a default Moshi, giving null when
 * there is no body, and lists the field ids of its errors.
 */
@file:JvmName("UpdateTicketErrorKt")

package com.zendesk.supportclassic.model

import com.squareup.moshi.Moshi
import retrofit2.Response

fun Response<*>.toUpdateError(): UpdateError? {
    val adapter = Moshi.Builder().build().adapter(UpdateError::class.java)
    return errorBody()?.string()?.let { adapter.fromJson(it) }
}

val UpdateError?.missingRequiredFields: List<Long>?
    get() = this?.details?.errors?.map { fieldError -> fieldError.fieldId }

/*
 * Interface exposing a UUID as a string property.
 */
package com.zendesk.base.uuid

interface UuidProvider {
    val uuid: String
}

/*
 * Injectable class with no dependencies that exposes an init() entry point.
 */
package com.zendesk.android.util

import javax.inject.Inject

class RuntimePermissionAccessLogger @Inject constructor() {

    fun init() {
    }
}

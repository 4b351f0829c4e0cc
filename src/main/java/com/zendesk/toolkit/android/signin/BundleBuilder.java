/*
 * A static helper that returns a new, empty Bundle on every call.
 */
package com.zendesk.toolkit.android.signin;

import android.os.Bundle;

final class BundleBuilder {

    private BundleBuilder() {}

    static Bundle build() {
        return new Bundle();
    }
}

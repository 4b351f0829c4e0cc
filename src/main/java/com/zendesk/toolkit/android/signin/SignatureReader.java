/*
 * Derives the string PreferencesAccountStore passes to the account payload encryption: the app's
 * single signing certificate as a char string, or the package name when the package reports no
 * signatures.
 */
package com.zendesk.toolkit.android.signin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

final class SignatureReader {

	private SignatureReader() {

	}

	static String getCertificateSignature(Context context) {
		// A null context, or a package the manager cannot find, gives null instead of an
		// exception.
		if (context == null) {
			return null;
		}
		PackageManager packageManager = context.getPackageManager();
		String packageName = context.getPackageName();
		PackageInfo packageInfo;
		try {
			packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			Signature[] signatures = packageInfo.signatures;
			// A package installed without signing (as in a test host) is keyed by its name.
			if (signatures == null || signatures.length == 0) {
				return packageName;
			}
			final int signaturesCount = signatures.length;
			// Two or more signing certificates raise a SecurityException, which is not caught here
			// and reaches the caller.
			if (signaturesCount > 1) {
				throw new SecurityException("Application cannot be signed with more than one certificate");
			}
			return signatures[0].toCharsString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}

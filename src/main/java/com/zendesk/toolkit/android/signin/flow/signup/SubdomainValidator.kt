/*
 * Turns a stream of typed subdomain text into validation results. Each keystroke first clears the
 * shown result. Once input has paused for 500 ms, the text is split into subdomain and domain,
 * checked against the pattern, and then checked with the server for availability. switchMap drops
 * a pending availability answer when newer text arrives, so a stale result is not emitted.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import java.util.concurrent.TimeUnit
import rx.Observable

@Suppress("NewApi")
class SubdomainValidator(
    private val apiClient: SignupApiClient
) {

    private companion object {
        /**
         * Needs at least three characters drawn from lowercase letters, digits and hyphens, with
         * no hyphen at either end: "ab" and "-abc" fail, while "a-b" passes.
         */
        val SUBDOMAIN_REGEX = "[a-z0-9][a-z0-9\\-]+[a-z0-9]".toRegex()
    }

    /**
     * A failed request becomes ERROR through onErrorReturn on this request alone, so later
     * input is still checked.
     */
    private fun isAvailable(domain: String?, subdomain: String): Observable<ValidationResult> =
        apiClient.isSubdomainAvailable(domain, subdomain).map { isAvailable: Boolean ->
            when {
                isAvailable -> ValidationResult.AVAILABLE
                else -> ValidationResult.TAKEN
            }
        }.onErrorReturn { ValidationResult.ERROR }

    private fun isValid(subdomain: String): Boolean = subdomain.matches(SUBDOMAIN_REGEX)

    // Clears the validation on every change, then emits the result for the debounced input.
    fun isValid(subdomainChanges: Observable<String>): Observable<ValidationResult> =
        subdomainChanges.publish { shared: Observable<String> ->
            shared.map { ValidationResult.CLEAR_VALIDATION }
                .mergeWith(shared.debounce(500, TimeUnit.MILLISECONDS)
                    .map { SignupUrlParts.parse(it) }
                    .switchMap { urlParts: SignupUrlParts ->
                        when {
                            urlParts.subdomain.isEmpty() -> Observable.just(ValidationResult.EMPTY)
                            !isValid(urlParts.subdomain) -> Observable.just(ValidationResult.INVALID)
                            else -> isAvailable(urlParts.domain, urlParts.subdomain)
                        }
                    })
        }.onErrorReturn { ValidationResult.ERROR }
}

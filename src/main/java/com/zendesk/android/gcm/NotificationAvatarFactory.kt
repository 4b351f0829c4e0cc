package com.zendesk.android.gcm

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.squareup.picasso.Picasso
import com.zendesk.android.adapter.PicassoCallbackAdapter
import com.zendesk.android.adapter.PicassoTargetAdapter
import com.zendesk.android.avatars.AvatarsUtil
import com.zendesk.android.storage.PreferencesProxy
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.util.StringUtils
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * [NotificationAvatarFactory] downloads user avatar using [Picasso]
 *
 * It downloads the user avatar into a target and returns it via Bitmap.
 * If the subdomain is missing or the download fails, it returns null.
 */
class NotificationAvatarFactory @Inject constructor(
    private val preferencesProxy: PreferencesProxy,
    private val crashlyticsLogger: CrashlyticsLogger,
) {
    /**
     * Resumes exactly once: with the bitmap, or with null when the subdomain is empty or the fetch
     * or the later load fails. A second resume of this continuation throws IllegalStateException,
     * so every resume goes through the AtomicBoolean guard.
     */
    suspend fun getUserAvatar(actorId: Long): Bitmap? =
        suspendCoroutine { continuation ->

            /**
             * Avoid calling [Continuation.resume] twice from [target] while request
             * or [PicassoCallbackAdapter.onSuccess] are called.
             */
            val alreadyResumed = AtomicBoolean(false)

            val target = object : PicassoTargetAdapter() {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    if (alreadyResumed.checkAndMarkResumed()) {
                        continuation.resume(bitmap)
                    }
                }

                override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                    if (alreadyResumed.checkAndMarkResumed()) {
                        continuation.resume(null)
                    }
                }
            }

            // hasLength is false for both null and empty, so either goes to the else branch.
            val subdomain = preferencesProxy.getAuthenticationSettings().subdomain
            if (StringUtils.hasLength(subdomain)) {
                val userPhotoUrl = AvatarsUtil.buildUserIdAvatarUrl(subdomain, actorId)

                // fetch only downloads into Picasso's cache; the bitmap is delivered by the later
                // load into the target.
                Picasso.get()
                    .load(userPhotoUrl)
                    .fetch(object : PicassoCallbackAdapter() {
                        override fun onSuccess() {
                            // Load the fetched image into the target on the main thread
                            Handler(Looper.getMainLooper()).post {
                                Picasso.get()
                                    .load(userPhotoUrl)
                                    .into(target)
                            }
                        }

                        override fun onError(e: Exception) {
                            // IOException covers ordinary network failures and is not reported;
                            // any other error is recorded.
                            if (e !is IOException) {
                                crashlyticsLogger.recordException(
                                    NotificationAvatarDownloadException(
                                        message = "Cannot download avatar",
                                        cause = e,
                                    )
                                )
                            }
                            if (alreadyResumed.checkAndMarkResumed()) {
                                continuation.resume(null)
                            }
                        }
                    })
            } else {
                // Still resumes with null below, so the caller is never left suspended for lack of
                // a subdomain.
                crashlyticsLogger.recordException(
                    IllegalStateException(
                        "Subdomain in SharedPrefs is null, cannot build user photo URL"
                    )
                )
                if (alreadyResumed.checkAndMarkResumed()) {
                    continuation.resume(null)
                }
            }
        }

    /**
     * @return true if not resumed before
     */
    private fun AtomicBoolean.checkAndMarkResumed(): Boolean = !getAndSet(true)
}

/*
 * Groups standalone Android extension helpers, which Java callers reach through the AndroidExt
 * class: lazy view lookup, SharedPreferences editing with Gson JSON values, view and image
 * setters, app bar scroll flags tied to list position, locale and color lookup, an animation
 * check, menu toggling and span ranges clamped to the text. The JSON pair is meant to be used
 * together, with putJson run inside inEdit and getJson read back with the matching Type.
 */
@file:JvmName("AndroidExt")

package com.zendesk.android.ext

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson

import java.lang.reflect.Type
import java.util.Locale

import kotlin.LazyThreadSafetyMode

/**
 * The first access runs findViewById and caches its result, including null if the view is not
 * there yet, and the NONE mode adds no locking.
 */
fun <T : View> Activity.lazyView(@IdRes viewID: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
	return@lazy findViewById<T>(viewID)
}

fun <T : View> View.lazyView(@IdRes viewID: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
	return@lazy findViewById<T>(viewID)
}

fun SharedPreferences.inEdit(editBlock: (SharedPreferences.Editor) -> Unit) {
	val editor = edit()
	editBlock(editor)
	// apply writes asynchronously, so everything editBlock changed is saved as one batch.
	editor.apply()
}

fun SharedPreferences.Editor.putJson(gson: Gson, key: String, data: Any) {
	val json = gson.toJson(data)
	putString(key, json)
}

// Returns null when the value is missing or cannot be parsed.
fun <T> SharedPreferences.getJson(gson: Gson, key: String, type: Type): T? =
	try {
		gson.fromJson(getString(key, null), type)
	} catch (e: Exception) {
		null
	}

fun View.show(show: Boolean) {
	visibility = if (show) View.VISIBLE else View.GONE
}

fun ImageView.setVectorDrawableCompat(@DrawableRes drawableRes: Int) {
	try {
		// If the compat inflation throws, the resource is loaded directly instead.
		setImageDrawable(VectorDrawableCompat.create(resources, drawableRes, context.theme))
	} catch (e: Exception) {
		setImageResource(drawableRes)
	}
}

fun RecyclerView.updateScrollBehaviour(header: ViewGroup) {
	val layoutManager = (layoutManager as LinearLayoutManager)
	val lastIndex = (adapter?.itemCount ?: 0) - 1
	val params = header.layoutParams as AppBarLayout.LayoutParams
	// A fully visible last item pins the header by clearing the flags; otherwise it scrolls away
	// and comes back on any downward scroll. With an empty adapter lastIndex is -1, which matches
	// the layout manager's result when no item is visible.
	if (layoutManager.findLastCompletelyVisibleItemPosition() == lastIndex) {
		params.scrollFlags = 0
	} else {
		params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
	}
	// The params are assigned back so the view picks up the new flags.
	header.layoutParams = params
}

fun Context.getCurrentLocale(): Locale =
		resources.configuration.locales.let {
			// Falls back to the single configuration locale when the list is empty.
			if (!it.isEmpty) it[0] else resources.configuration.locale
		}

fun shouldAnimate(context: Context?) = Settings.Global.getFloat(
		context?.contentResolver,
		Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f
) == 1.0f

fun Context.getColorCompat(@ColorRes res: Int) =
		resources.getColor(res, theme)

fun Menu.setMenuEnabled(enabled: Boolean) {
	for (index in 0 until size()) {
		getItem(index).isEnabled = enabled
	}
}

fun SpannableStringBuilder.setSafeSpan(what: Any, start: Int, end: Int, flags: Int) {
	fun setIndexInBounds(index: Int, charSequence: CharSequence): Int {
		return when {
			// On 5 characters, start -2 and end 9 become 0 and 5, so setSpan gets indices inside
			// the text.
			index < 0 -> 0
			index > charSequence.length -> charSequence.length
			else -> index
		}
	}

	val safeStart = setIndexInBounds(start, this)
	val safeEnd = setIndexInBounds(end, this)

	setSpan(what, safeStart, safeEnd, flags)
}

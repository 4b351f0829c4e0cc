/*
 * Holds the loading row shown after the users while more pages remain.
 */
package com.zendesk.android.features.users

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingResultViewHolder(view: View) : RecyclerView.ViewHolder(view)

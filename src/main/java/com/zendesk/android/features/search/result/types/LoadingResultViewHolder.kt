/*
 * Row holder for the loading footer, which binds no data.
 */
package com.zendesk.android.features.search.result.types

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingResultViewHolder(view: View) : RecyclerView.ViewHolder(view)

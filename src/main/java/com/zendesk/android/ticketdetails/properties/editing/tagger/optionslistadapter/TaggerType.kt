/*
 * Selects which option row layout and holder the view holder factory builds.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger.optionslistadapter

enum class TaggerType {
    DROPDOWN,
    MULTISELECT
}

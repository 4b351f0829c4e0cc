/*
 * Builds intents that open a carousel activity for one ticket, putting the id under "ticketId" and
 * a Boolean under "loadSingleTicket".
 */
package com.zendesk.android.ticketdetails.carouselactivity

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

object AbstractCarouselActivityLauncher {
    @JvmStatic
    fun launch(activity: AppCompatActivity, clazz: Class<out AbstractCarouselActivity<*>>, ticketId: Long) {
        // This variant always sends loadSingleTicket as false and starts the activity for a
        // result, so that result comes back to the calling activity.
        activity.startActivityForResult(withLoadSingleTicket(withTicketId(Intent(activity, clazz), ticketId), false), 590)
    }

    @JvmStatic
    fun launch(context: Context, clazz: Class<out AbstractCarouselActivity<*>>?, ticketId: Long, loadSingleTicket: Boolean, flags: Int) {
        context.startActivity(withFlags(withLoadSingleTicket(withTicketId(Intent(context, clazz), ticketId), loadSingleTicket), flags))
    }

    private fun withTicketId(intent: Intent, ticketId: Long): Intent {
        return intent.putExtra("ticketId", ticketId)
    }

    private fun withLoadSingleTicket(intent: Intent, loadSingleTicket: Boolean): Intent {
        return intent.putExtra("loadSingleTicket", loadSingleTicket)
    }

    private fun withFlags(intent: Intent, flagsToSet: Int): Intent = intent.apply {
        // Zero leaves the intent's flags as they are, while any other value replaces them rather
        // than adding to them.
        if (flagsToSet != 0) {
            intent.setFlags(flagsToSet)
        }
    }
}

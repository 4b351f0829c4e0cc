/*
 * Collects the mention, phone number and ticket parsers into one Dagger multibound
 * Set<LinkSpanParser>, each added through a @Binds @IntoSet method.
 */
package com.zendesk.richtext.linkspanparsers

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface LinkSpanParsersModule {

    @Binds
    @IntoSet
    fun mentionsSpanParser(mentionsSpanParser: MentionsSpanParser): LinkSpanParser

    @Binds
    @IntoSet
    fun phoneNumberSpanParser(phoneNumberSpanParser: PhoneNumberSpanParser): LinkSpanParser

    @Binds
    @IntoSet
    fun ticketSpanParser(ticketSpanParser: TicketSpanParser): LinkSpanParser
}

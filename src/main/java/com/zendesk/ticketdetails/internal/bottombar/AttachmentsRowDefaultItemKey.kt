/*
 * Key function that maps every item, of any type, to null.
 */
package com.zendesk.ticketdetails.internal.bottombar

private object AttachmentsRowDefaultItemKey : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = null
}

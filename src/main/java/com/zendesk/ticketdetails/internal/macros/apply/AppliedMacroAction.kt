/*
 * Models each kind of change a macro applied to a ticket as a subtype of one sealed Parcelable
 * hierarchy, so applied actions can cross Android's Parcel boundary. Each subtype's writeToParcel
 * writes its fields in a fixed order, and its CREATOR must read them back in exactly that order,
 * because a Parcel keeps no field names. Enum-valued actions travel as their constant name and are
 * rebuilt with valueOf. List-valued ones travel as a count followed by the elements, and uploads
 * and custom status options delegate to their own Parcelable code. Nothing written identifies the
 * subtype, so a reader must already know which CREATOR to use.
 */
package com.zendesk.ticketdetails.internal.macros.apply

import android.os.Parcel
import android.os.Parcelable
import com.zendesk.conversations.model.TicketPriority
import com.zendesk.conversations.model.TicketType

/**
 * Represents a macro action as it was applied, every action is [Parcelable].
 */
sealed class AppliedMacroAction : Parcelable {

    /**
     * The comment text may be null, which writeString and readString carry through unchanged;
     * uploads are written after the text and flag as a count followed by each upload's own parcel
     * data.
     */
    data class Comment(val comment: String?, val hasRichComment: Boolean, val uploads: List<MacroCommentUpload>) : AppliedMacroAction() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(comment)
            // The boolean is stored as an int, 1 for true and 0 for false, and is decoded as "not
            // zero".
            parcel.writeInt(if (hasRichComment) 1 else 0)

            // The count must come first so the reader knows how many upload payloads follow; two
            // uploads write 2 and then both payloads in list order.
            parcel.writeInt(uploads.size)
            uploads.forEach { it.writeToParcel(parcel, flags) }

        }

        /**
         * Zero means no special objects such as file descriptors are in the parcelled data; every
         * subtype returns the same.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Comment> {
            override fun createFromParcel(parcel: Parcel): Comment {
                val comment = parcel.readString()
                val hasRichHtml = parcel.readInt() != 0

                val uploadsSize = parcel.readInt()
                val uploads = mutableListOf<MacroCommentUpload>()

                // Reads exactly uploadsSize payloads; a count of 0 skips the loop and yields an
                // empty list.
                for (i in 0 until uploadsSize) {
                    val upload = MacroCommentUpload.CREATOR.createFromParcel(parcel)
                    uploads.add(upload)
                }
                return Comment(comment, hasRichHtml, uploads)
            }

            /**
             * Gives the framework a typed array of nulls to fill with unparcelled instances.
             */
            override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
        }
    }

    /**
     * A singleton with no state: it writes a placeholder int 1 that createFromParcel reads and
     * discards, so the write and read consume the same amount of data.
     */
    object CommentNoPlainTextAvailable : AppliedMacroAction() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentNoPlainTextAvailable> {
            override fun createFromParcel(parcel: Parcel): CommentNoPlainTextAvailable {
                parcel.readInt()
                return CommentNoPlainTextAvailable
            }

            override fun newArray(size: Int): Array<CommentNoPlainTextAvailable?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Subject(val value: String) : AppliedMacroAction() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Subject> {
            override fun createFromParcel(parcel: Parcel): Subject {
                // The non-null assertion matches the non-null value written; reading a null string
                // here would throw instead of building a Subject.
                return Subject(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Subject?> = arrayOfNulls(size)
        }
    }

    data class CommentMode(val isPublic: Boolean) : AppliedMacroAction() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isPublic) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CommentMode> {
            /**
             * Any nonzero int restores a public comment mode; 0 restores a private one.
             */
            override fun createFromParcel(parcel: Parcel): CommentMode = CommentMode(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<CommentMode?> = arrayOfNulls(size)
        }
    }

    data class CustomField(val customFieldId: Long, val rawValue: String) : AppliedMacroAction() {

        /**
         * The field id is written before the raw value, and createFromParcel reads the long first
         * for the same reason.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(customFieldId)
            parcel.writeString(rawValue)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CustomField> {
            override fun createFromParcel(parcel: Parcel): CustomField = CustomField(parcel.readLong(), parcel.readString()!!)

            override fun newArray(size: Int): Array<CustomField?> = arrayOfNulls(size)
        }
    }

    data class BrandId(val brandId: Long) : AppliedMacroAction() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(brandId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BrandId> {
            override fun createFromParcel(parcel: Parcel): BrandId = BrandId(parcel.readLong())

            override fun newArray(size: Int): Array<BrandId?> = arrayOfNulls(size)
        }

    }

    data class TicketFormId(val value: Long) : AppliedMacroAction() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(value)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TicketFormId> {
            override fun createFromParcel(parcel: Parcel): TicketFormId = TicketFormId(parcel.readLong())

            override fun newArray(size: Int): Array<TicketFormId?> = arrayOfNulls(size)
        }

    }

    data class Priority(val priority: TicketPriority) : AppliedMacroAction() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the enum constant's name is stored. valueOf throws IllegalArgumentException if
            // the stored name no longer matches a TicketPriority constant when it is read.
            parcel.writeString(priority.name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Priority> {
            override fun createFromParcel(parcel: Parcel): Priority = Priority(TicketPriority.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<Priority?> = arrayOfNulls(size)
        }

    }

    data class TicketTypeAction(val type: TicketType) : AppliedMacroAction() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same name-based encoding as Priority, so a TicketType constant renamed between write
            // and read makes valueOf throw.
            parcel.writeString(type.name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TicketTypeAction> {
            override fun createFromParcel(parcel: Parcel): TicketTypeAction = TicketTypeAction(TicketType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<TicketTypeAction?> = arrayOfNulls(size)
        }

    }

    data class Followers(val userIds: List<Long>) : AppliedMacroAction() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Written as a count then each id; userIds [5, 9] write 2, 5, 9, and the reader loops
            // twice to rebuild the list.
            parcel.writeInt(userIds.size)
            userIds.forEach { parcel.writeLong(it) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Followers> {
            override fun createFromParcel(parcel: Parcel): Followers {
                val listSize = parcel.readInt()
                val list: MutableList<Long> = mutableListOf()

                for (i in 0 until listSize) {
                    list.add(parcel.readLong())
                }

                return Followers(list)
            }

            override fun newArray(size: Int): Array<Followers?> = arrayOfNulls(size)
        }

    }

    data class TagsAction(val tags: List<String>) : AppliedMacroAction() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The tag list is handled by the Parcel's own string-list format; the reader asserts
            // non-null because a non-null list was written.
            parcel.writeStringList(tags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TagsAction> {
            override fun createFromParcel(parcel: Parcel): TagsAction {
                return TagsAction(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<TagsAction?> = arrayOfNulls(size)
        }

    }

    data class SetAssigneeData(val assigneeId: Long?, val groupId: Long) : AppliedMacroAction() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The nullable assignee is encoded with a presence flag. A 0 means null and no long
            // follows, while a 1 is followed by the id; groupId is written after either case.
            if(assigneeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(assigneeId)
            }
            parcel.writeLong(groupId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SetAssigneeData> {
            override fun createFromParcel(parcel: Parcel): SetAssigneeData {
                // takeUnless turns a 0 flag into null, so let skips reading an assignee long.
                // Kotlin evaluates arguments left to right, so the flag and assignee are read
                // before groupId. For example, 1, 42, 7 gives SetAssigneeData(42, 7), and 0, 7
                // gives SetAssigneeData(null, 7).
                return SetAssigneeData(parcel.readInt().takeUnless { it == 0 }?.let { parcel.readLong()}, parcel.readLong())
            }

            override fun newArray(size: Int): Array<SetAssigneeData?> = arrayOfNulls(size)
        }
    }

    data class StatusCategory(val statusCategory: MacroStatusCategoryOption) : AppliedMacroAction() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The status category travels by enum name and is restored with valueOf, which throws
            // for a name that no longer exists.
            parcel.writeString(statusCategory.name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<StatusCategory> {
            override fun createFromParcel(parcel: Parcel): StatusCategory = StatusCategory(MacroStatusCategoryOption.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<StatusCategory?> = arrayOfNulls(size)
        }

    }

    data class CustomStatus(val customStatus: MacroCustomStatusOption) : AppliedMacroAction() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // No wrapper data is added, so the parcel holds only the option's own encoding and
            // reading delegates straight to its CREATOR.
            customStatus.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CustomStatus> {
            override fun createFromParcel(parcel: Parcel): CustomStatus = CustomStatus(MacroCustomStatusOption.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<CustomStatus?> = arrayOfNulls(size)
        }

    }

}

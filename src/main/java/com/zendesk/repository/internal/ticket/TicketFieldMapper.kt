/*
 * Converts a supportclassic ticket field into the repository's ticket field model while keeping
 * its concrete kind. The public map function passes the field to a private extension whose when
 * picks the matching repository subtype and copies id, title, required and active across. Subtypes
 * that carry choices also convert their option lists through the private option converters at the
 * bottom of the object. The compiler picks each of those converters by the type of the option it
 * is given. The object holds no state of its own, so the order of calls does not matter.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.repository.model.ticket.TicketField
import com.zendesk.supportclassic.model.CustomFieldOption
import com.zendesk.supportclassic.model.TicketPriorityOption
import com.zendesk.supportclassic.model.TicketStatusOption
import com.zendesk.supportclassic.model.TicketTypeOption

internal object TicketFieldMapper {
    /**
     * Builds a new repository field for each input, of the same concrete kind; for example, a
     * supportclassic Custom.Text becomes TicketField.Custom.Text with the same id, title, required
     * and active values.
     */
    fun map(ticketField: com.zendesk.supportclassic.model.TicketField): TicketField =
        ticketField.toNetworkingModel()

    /**
     * The when is used as an expression with no else branch, so the compiler requires a branch for
     * every subtype of the source field type, and a subtype added there will not compile until it
     * is handled here. Every branch builds its target with named arguments. A property added to a
     * target constructor without a default value must therefore be supplied in the branch that
     * creates that target.
     */
    private fun com.zendesk.supportclassic.model.TicketField.toNetworkingModel(): TicketField = when (this) {
        is com.zendesk.supportclassic.model.TicketField.Custom.Checkbox -> {
            // Branches with only the four shared properties copy them unchanged, and nothing is
            // validated or defaulted on the way. A source field marked inactive or required keeps
            // that flag in the result.
            TicketField.Custom.Checkbox(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.Custom.Date -> {
            TicketField.Custom.Date(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.Custom.Decimal -> {
            TicketField.Custom.Decimal(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.Custom.Integer -> {
            TicketField.Custom.Integer(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.Custom.MultiSelect -> {
            // The option list is converted element by element with map, which keeps order and
            // size: three source options give three converted options in the same order, and an
            // empty list stays empty. Each element goes to whichever private option converter
            // matches its type.
            TicketField.Custom.MultiSelect(
                id = id,
                title = title,
                required = required,
                active = active,
                options = options.map { it.toNetworkingModel() }
            )
        }
        is com.zendesk.supportclassic.model.TicketField.Custom.PartialCreditCard -> {
            TicketField.Custom.PartialCreditCard(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.Custom.Regexp -> {
            // Regexp is the one branch with an extra plain value; the pattern is passed through as
            // is and is not compiled or checked here.
            TicketField.Custom.Regexp(
                id = id,
                title = title,
                required = required,
                active = active,
                regexp = regexp,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.Custom.Tagger -> {
            TicketField.Custom.Tagger(
                id = id,
                title = title,
                required = required,
                active = active,
                options = options.map { it.toNetworkingModel() }
            )
        }
        is com.zendesk.supportclassic.model.TicketField.Custom.Text -> {
            TicketField.Custom.Text(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.Custom.TextArea -> {
            TicketField.Custom.TextArea(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.AddTags -> {
            // System subtypes follow the same scheme as custom ones: each maps to the System
            // subtype of the same name, so the Custom/System split of the input is kept in the
            // output.
            TicketField.System.AddTags(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.Assignee -> {
            TicketField.System.Assignee(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.BasicPriority -> {
            TicketField.System.BasicPriority(
                id = id,
                title = title,
                required = required,
                active = active,
                options = options.map { it.toNetworkingModel() }
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.BrandId -> {
            TicketField.System.BrandId(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.Comment -> {
            TicketField.System.Comment(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.CreateCopy -> {
            TicketField.System.CreateCopy(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.Description -> {
            TicketField.System.Description(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.DueDate -> {
            TicketField.System.DueDate(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.EmailCreateCopy -> {
            TicketField.System.EmailCreateCopy(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.Follower -> {
            TicketField.System.Follower(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.Group -> {
            TicketField.System.Group(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.Priority -> {
            // Priority and BasicPriority are distinct subtypes on both sides and map one to one;
            // neither is folded into the other.
            TicketField.System.Priority(
                id = id,
                title = title,
                required = required,
                active = active,
                options = options.map { it.toNetworkingModel() }
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.RemoveTags -> {
            TicketField.System.RemoveTags(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.Requester -> {
            TicketField.System.Requester(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.Status -> {
            TicketField.System.Status(
                id = id,
                title = title,
                required = required,
                active = active,
                options = options.map { it.toNetworkingModel() }
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.Subject -> {
            TicketField.System.Subject(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.Tag -> {
            TicketField.System.Tag(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.TicketFormId -> {
            TicketField.System.TicketFormId(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.TicketIncidents -> {
            TicketField.System.TicketIncidents(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.TicketProblem -> {
            TicketField.System.TicketProblem(
                id = id,
                title = title,
                required = required,
                active = active,
            )
        }
        is com.zendesk.supportclassic.model.TicketField.System.TicketType -> {
            // Only this branch calls toNetworkingModule rather than toNetworkingModel, which
            // resolves it to the TicketTypeOption converter at the end of the object. Renaming
            // that function means updating this call as well.
            TicketField.System.TicketType(
                id = id,
                title = title,
                required = required,
                active = active,
                options = options.map { it.toNetworkingModule() }
            )
        }
    }

    /**
     * Name, value and default are copied unchanged into the repository option, with nothing
     * derived.
     */
    private fun CustomFieldOption.toNetworkingModel(): com.zendesk.repository.model.ticket.CustomFieldOption =
        com.zendesk.repository.model.ticket.CustomFieldOption(
            name = name,
            value = value,
            default = default
        )

    /**
     * The option's ticketPriority goes through its own toNetworkingModel extension, matched by
     * that property's type, before the option is built; name is copied as is.
     */
    private fun TicketPriorityOption.toNetworkingModel(): com.zendesk.repository.model.ticket.TicketPriorityOption =
        com.zendesk.repository.model.ticket.TicketPriorityOption(
            ticketPriority = ticketPriority.toNetworkingModel(),
            name = name,
        )

    /**
     * Same shape as the priority converter, except that the nested value converted is
     * ticketStatusCategory.
     */
    private fun TicketStatusOption.toNetworkingModel(): com.zendesk.repository.model.ticket.TicketStatusOption =
        com.zendesk.repository.model.ticket.TicketStatusOption(
            ticketStatusCategory = this.ticketStatusCategory.toNetworkingModel(),
            name = name,
        )

    /**
     * Converts ticketType through its toNetworkingModel extension and keeps name; this is the
     * function the TicketType branch of the field mapper relies on.
     */
    private fun TicketTypeOption.toNetworkingModule(): com.zendesk.repository.model.ticket.TicketTypeOption =
        com.zendesk.repository.model.ticket.TicketTypeOption(
            ticketType = this.ticketType.toNetworkingModel(),
            name = name,
        )
}

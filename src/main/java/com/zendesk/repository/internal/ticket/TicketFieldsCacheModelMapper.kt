/*
 * Translates lists of ticket fields between the repository model and the cache model in both
 * directions, as a CacheModelMapper. The two overrides map each element through private file-level
 * extensions. One when builds the cache subtype from the repository subtype, and a mirror when
 * builds it back. Option lists inside a field use paired option converters, and the ticket type
 * and priority enums use paired constant-for-constant whens at the end of the file. Each call
 * builds new objects from its argument alone, and nothing is kept between calls.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.cache.model.TicketField
import com.zendesk.repository.cache.model.TicketPriority
import com.zendesk.repository.cache.model.TicketType
import com.zendesk.repository.model.ticket.CustomFieldOption
import com.zendesk.repository.model.ticket.TicketPriorityOption
import com.zendesk.repository.model.ticket.TicketStatusOption
import com.zendesk.repository.model.ticket.TicketTypeOption

/**
 * The type parameters are ordered cache list first and repository list second, matching the
 * parameter and return types of the two overrides below.
 */
internal object TicketFieldsCacheModelMapper : CacheModelMapper<List<TicketField>, List<com.zendesk.repository.model.ticket.TicketField>> {
    /**
     * Inside map, it is a single repository TicketField, so it.toCacheModel() resolves to the
     * private element extension below rather than to this list override. Order and size are kept,
     * and an empty list gives an empty list.
     */
    override fun toCacheModel(model: List<com.zendesk.repository.model.ticket.TicketField>): List<TicketField> =
        model.map { it.toCacheModel() }

    /**
     * The reverse path sends each cached element through toPublicModel.
     * fromCacheModel(toCacheModel(list)) rebuilds the same subtypes with the same ids, titles,
     * flags, patterns and options, as long as both whens and the option converters are kept in
     * step.
     */
    override fun fromCacheModel(model: List<TicketField>): List<com.zendesk.repository.model.ticket.TicketField> =
        model.map { it.toPublicModel() }
}

/**
 * Turns one repository field into its cache counterpart and is called once per element from the
 * object's toCacheModel. The concrete kind is kept: a repository Custom.Regexp becomes a cache
 * Custom.Regexp, and a System.Status becomes a cache System.Status.
 */
private fun com.zendesk.repository.model.ticket.TicketField.toCacheModel(): TicketField {
    // The when has no else, so every subtype of the repository field type needs a branch, and a
    // new subtype breaks the build until it is handled here and in toPublicModel. Every branch
    // copies id, title, required and active unchanged. Regexp also copies regexp, and MultiSelect,
    // Tagger, BasicPriority, Priority, Status and TicketType also convert their options with map.
    // Map keeps order and count: two options in give two cache options out, and an empty list
    // stays empty.
    return when (this) {
        is com.zendesk.repository.model.ticket.TicketField.Custom.Checkbox -> TicketField.Custom.Checkbox(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.Custom.Date -> TicketField.Custom.Date(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.Custom.Decimal -> TicketField.Custom.Decimal(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.Custom.Integer -> TicketField.Custom.Integer(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.Custom.MultiSelect -> TicketField.Custom.MultiSelect(
            id = id,
            title = title,
            required = required,
            active = active,
            options = options.map { it.toCacheModel() }
        )

        is com.zendesk.repository.model.ticket.TicketField.Custom.PartialCreditCard -> TicketField.Custom.PartialCreditCard(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.Custom.Regexp -> TicketField.Custom.Regexp(
            id = id,
            title = title,
            required = required,
            active = active,
            regexp = regexp
        )

        is com.zendesk.repository.model.ticket.TicketField.Custom.Tagger -> TicketField.Custom.Tagger(
            id = id,
            title = title,
            required = required,
            active = active,
            options = options.map { it.toCacheModel() }
        )

        is com.zendesk.repository.model.ticket.TicketField.Custom.Text -> TicketField.Custom.Text(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.Custom.TextArea -> TicketField.Custom.TextArea(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.AddTags -> TicketField.System.AddTags(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.Assignee -> TicketField.System.Assignee(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.BasicPriority -> TicketField.System.BasicPriority(
            id = id,
            title = title,
            required = required,
            active = active,
            options = options.map { it.toCacheModel() }
        )

        is com.zendesk.repository.model.ticket.TicketField.System.BrandId -> TicketField.System.BrandId(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.Comment -> TicketField.System.Comment(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.CreateCopy -> TicketField.System.CreateCopy(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.Description -> TicketField.System.Description(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.DueDate -> TicketField.System.DueDate(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.EmailCreateCopy -> TicketField.System.EmailCreateCopy(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.Follower -> TicketField.System.Follower(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.Group -> TicketField.System.Group(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.Priority -> TicketField.System.Priority(
            id = id,
            title = title,
            required = required,
            active = active,
            options = options.map { it.toCacheModel() }
        )

        is com.zendesk.repository.model.ticket.TicketField.System.RemoveTags -> TicketField.System.RemoveTags(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.Requester -> TicketField.System.Requester(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.Status -> TicketField.System.Status(
            id = id,
            title = title,
            required = required,
            active = active,
            options = options.map { it.toCacheModel() }
        )

        is com.zendesk.repository.model.ticket.TicketField.System.Subject -> TicketField.System.Subject(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.Tag -> TicketField.System.Tag(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.TicketFormId -> TicketField.System.TicketFormId(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.TicketIncidents -> TicketField.System.TicketIncidents(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.TicketProblem -> TicketField.System.TicketProblem(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is com.zendesk.repository.model.ticket.TicketField.System.TicketType -> TicketField.System.TicketType(
            id = id,
            title = title,
            required = required,
            active = active,
            options = options.map { it.toCacheModel() }
        )
    }
}

/**
 * Inverse of the function above, called per element from fromCacheModel; it rebuilds the
 * repository subtype of the same name from a cached field.
 */
private fun TicketField.toPublicModel(): com.zendesk.repository.model.ticket.TicketField {
    // Branch for branch, this mirrors toCacheModel: the same four shared values, regexp for
    // Regexp, and options converted back through the toPublicModel option converters for the six
    // subtypes that carry options. With no else branch, the compiler insists on a branch for each
    // cache subtype, so the two hierarchies have to grow together. A property stored in the cache
    // model but not copied here would be lost on read, because nothing else fills it in.
    return when (this) {
        is TicketField.Custom.Checkbox -> com.zendesk.repository.model.ticket.TicketField.Custom.Checkbox(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is TicketField.Custom.Date -> com.zendesk.repository.model.ticket.TicketField.Custom.Date(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is TicketField.Custom.Decimal -> com.zendesk.repository.model.ticket.TicketField.Custom.Decimal(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is TicketField.Custom.Integer -> com.zendesk.repository.model.ticket.TicketField.Custom.Integer(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is TicketField.Custom.MultiSelect -> com.zendesk.repository.model.ticket.TicketField.Custom.MultiSelect(
            id = id,
            title = title,
            required = required,
            active = active,
            options = options.map { it.toPublicModel() }
        )

        is TicketField.Custom.PartialCreditCard -> com.zendesk.repository.model.ticket.TicketField.Custom.PartialCreditCard(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is TicketField.Custom.Regexp -> com.zendesk.repository.model.ticket.TicketField.Custom.Regexp(
            id = id,
            title = title,
            required = required,
            active = active,
            regexp = regexp
        )

        is TicketField.Custom.Tagger -> com.zendesk.repository.model.ticket.TicketField.Custom.Tagger(
            id = id,
            title = title,
            required = required,
            active = active,
            options = options.map { it.toPublicModel() }
        )

        is TicketField.Custom.Text -> com.zendesk.repository.model.ticket.TicketField.Custom.Text(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is TicketField.Custom.TextArea -> com.zendesk.repository.model.ticket.TicketField.Custom.TextArea(
            id = id,
            title = title,
            required = required,
            active = active
        )

        is TicketField.System.AddTags -> com.zendesk.repository.model.ticket.TicketField.System.AddTags(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.Assignee -> com.zendesk.repository.model.ticket.TicketField.System.Assignee(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.BasicPriority -> com.zendesk.repository.model.ticket.TicketField.System.BasicPriority(
            id = id,
            title = title,
            required = required,
            active = active,
            options = options.map { it.toPublicModel() }
        )
        is TicketField.System.BrandId -> com.zendesk.repository.model.ticket.TicketField.System.BrandId(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.Comment -> com.zendesk.repository.model.ticket.TicketField.System.Comment(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.CreateCopy -> com.zendesk.repository.model.ticket.TicketField.System.CreateCopy(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.Description -> com.zendesk.repository.model.ticket.TicketField.System.Description(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.DueDate -> com.zendesk.repository.model.ticket.TicketField.System.DueDate(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.EmailCreateCopy -> com.zendesk.repository.model.ticket.TicketField.System.EmailCreateCopy(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.Follower -> com.zendesk.repository.model.ticket.TicketField.System.Follower(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.Group -> com.zendesk.repository.model.ticket.TicketField.System.Group(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.Priority -> com.zendesk.repository.model.ticket.TicketField.System.Priority(
            id = id,
            title = title,
            required = required,
            active = active,
            options = options.map { it.toPublicModel() }
        )
        is TicketField.System.RemoveTags -> com.zendesk.repository.model.ticket.TicketField.System.RemoveTags(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.Requester -> com.zendesk.repository.model.ticket.TicketField.System.Requester(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.Status -> com.zendesk.repository.model.ticket.TicketField.System.Status(
            id = id,
            title = title,
            required = required,
            active = active,
            options = options.map { it.toPublicModel() }
        )
        is TicketField.System.Subject -> com.zendesk.repository.model.ticket.TicketField.System.Subject(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.Tag -> com.zendesk.repository.model.ticket.TicketField.System.Tag(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.TicketFormId -> com.zendesk.repository.model.ticket.TicketField.System.TicketFormId(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.TicketIncidents -> com.zendesk.repository.model.ticket.TicketField.System.TicketIncidents(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.TicketProblem -> com.zendesk.repository.model.ticket.TicketField.System.TicketProblem(
            id = id,
            title = title,
            required = required,
            active = active
        )
        is TicketField.System.TicketType -> com.zendesk.repository.model.ticket.TicketField.System.TicketType(
            id = id,
            title = title,
            required = required,
            active = active,
            options = options.map { it.toPublicModel() }
        )
    }
}
/**
 * Builds the cache form of a ticket type option: ticketType is translated by a toCacheModel
 * extension chosen by that property's type, and name is copied as is.
 */
private fun TicketTypeOption.toCacheModel(): com.zendesk.repository.cache.model.TicketTypeOption {
    return com.zendesk.repository.cache.model.TicketTypeOption(
        ticketType = ticketType.toCacheModel(),
        name = name
    )
}

/**
 * Reverse of the converter above: ticketType goes through a toPublicModel extension, and name is
 * kept.
 */
private fun com.zendesk.repository.cache.model.TicketTypeOption.toPublicModel(): TicketTypeOption {
    return TicketTypeOption(
        ticketType = ticketType.toPublicModel(),
        name = name
    )
}

/**
 * ticketStatusCategory is converted with a toCacheModel extension chosen by its type; only name is
 * copied directly.
 */
private fun TicketStatusOption.toCacheModel(): com.zendesk.repository.cache.model.TicketStatusOption {
    return com.zendesk.repository.cache.model.TicketStatusOption(
        ticketStatusCategory = ticketStatusCategory.toCacheModel(),
        name = name
    )
}

/**
 * Reads a status option back from the cache, converting the category with toPublicModel and
 * copying name.
 */
private fun com.zendesk.repository.cache.model.TicketStatusOption.toPublicModel(): TicketStatusOption {
    return TicketStatusOption(
        ticketStatusCategory = ticketStatusCategory.toPublicModel(),
        name = name
    )
}

/**
 * Priority options follow the same pattern: ticketPriority is translated through a toCacheModel
 * extension matched by its type, and name is copied unchanged.
 */
private fun TicketPriorityOption.toCacheModel(): com.zendesk.repository.cache.model.TicketPriorityOption {
    return com.zendesk.repository.cache.model.TicketPriorityOption(
        ticketPriority = ticketPriority.toCacheModel(),
        name = name
    )
}

/**
 * Mirror of the priority converter above, used when options are read back from the cache.
 */
private fun com.zendesk.repository.cache.model.TicketPriorityOption.toPublicModel(): TicketPriorityOption {
    return TicketPriorityOption(
        ticketPriority = ticketPriority.toPublicModel(),
        name = name
    )
}

/**
 * Custom field options hold only plain values, so name, value and default pass straight through
 * with no enum step.
 */
private fun CustomFieldOption.toCacheModel(): com.zendesk.repository.cache.model.CustomFieldOption {
    return com.zendesk.repository.cache.model.CustomFieldOption(
        name = name,
        value = value,
        default = default
    )
}

/**
 * A cached option comes back with the same name, value and default it was stored with.
 */
private fun com.zendesk.repository.cache.model.CustomFieldOption.toPublicModel(): CustomFieldOption {
    return CustomFieldOption(
        name = name,
        value = value,
        default = default
    )
}

/**
 * Maps each conversations-model ticket type to the cache constant of the same name. The when over
 * the enum has no else, so a constant added to the conversations enum stops compilation here until
 * it gets a cache counterpart. Because the mapping goes by explicit branch rather than by ordinal,
 * reordering constants on either side does not change the result.
 */
private fun com.zendesk.conversations.model.TicketType.toCacheModel(): TicketType {
    return when (this) {
        // For example, PROBLEM on the conversations side becomes cache PROBLEM, and reading it
        // back through the function below returns PROBLEM again, so a type survives the round
        // trip.
        com.zendesk.conversations.model.TicketType.PROBLEM -> TicketType.PROBLEM
        com.zendesk.conversations.model.TicketType.INCIDENT -> TicketType.INCIDENT
        com.zendesk.conversations.model.TicketType.QUESTION -> TicketType.QUESTION
        com.zendesk.conversations.model.TicketType.TASK -> TicketType.TASK
    }
}

/**
 * Inverse of the function above. Each cache constant has exactly one branch, so every value read
 * from the cache yields a non-null conversations constant.
 */
private fun TicketType.toPublicModel(): com.zendesk.conversations.model.TicketType {
    return when (this) {
        TicketType.PROBLEM -> com.zendesk.conversations.model.TicketType.PROBLEM
        TicketType.INCIDENT -> com.zendesk.conversations.model.TicketType.INCIDENT
        TicketType.QUESTION -> com.zendesk.conversations.model.TicketType.QUESTION
        TicketType.TASK -> com.zendesk.conversations.model.TicketType.TASK
    }
}

/**
 * Priorities use the same one-to-one scheme: URGENT, HIGH, NORMAL and LOW each go to the cache
 * constant of the same name, and a new priority constant needs a branch before the file compiles.
 */
private fun com.zendesk.conversations.model.TicketPriority.toCacheModel(): TicketPriority {
    return when (this) {
        com.zendesk.conversations.model.TicketPriority.URGENT -> TicketPriority.URGENT
        com.zendesk.conversations.model.TicketPriority.HIGH -> TicketPriority.HIGH
        com.zendesk.conversations.model.TicketPriority.NORMAL -> TicketPriority.NORMAL
        com.zendesk.conversations.model.TicketPriority.LOW -> TicketPriority.LOW
    }
}

/**
 * Reverse priority mapping. Together with the function above, it maps the four constants onto
 * themselves, so a LOW priority that is cached and read back is still LOW.
 */
private fun TicketPriority.toPublicModel(): com.zendesk.conversations.model.TicketPriority {
    return when (this) {
        TicketPriority.URGENT -> com.zendesk.conversations.model.TicketPriority.URGENT
        TicketPriority.HIGH -> com.zendesk.conversations.model.TicketPriority.HIGH
        TicketPriority.NORMAL -> com.zendesk.conversations.model.TicketPriority.NORMAL
        TicketPriority.LOW -> com.zendesk.conversations.model.TicketPriority.LOW
    }
}

/*
 * Declares CollapsedEventsUnion, a union whose members are the event object types plus
 * CollapsedEvents itself.
 */
package collaboration.type

import com.apollographql.apollo3.api.UnionType

public class CollapsedEventsUnion {
  public companion object {
    public val type: UnionType = UnionType("CollapsedEventsUnion", AssigneeChanged.type,
        CollapsedEvents.type, DeadlineChanged.type, MessageAdded.type, PriorityChanged.type,
        StateChanged.type, SubjectChanged.type)
  }
}

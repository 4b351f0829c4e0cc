/*
 * Maps the DirectoryEntryStatus enum between raw strings and Kotlin constants.
 */
package collaboration.type

import com.apollographql.apollo3.api.EnumType

public enum class DirectoryEntryStatus(
  public val rawValue: String,
) {
  ACTIVE("ACTIVE"),
  MISSING("MISSING"),
  DELETED("DELETED"),
  SUSPENDED("SUSPENDED"),
  /**
   * UNKNOWN__ catches raw values this enum does not list and is left out of both type and
   * knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("DirectoryEntryStatus", listOf(ACTIVE.rawValue, MISSING.rawValue,
        DELETED.rawValue, SUSPENDED.rawValue))

    /**
     * Linear search over values(); for example "ARCHIVED" matches nothing and returns UNKNOWN__
     * instead of throwing.
     */
    public fun safeValueOf(rawValue: String): DirectoryEntryStatus = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    public fun knownValues(): Array<DirectoryEntryStatus> = arrayOf(
        ACTIVE,
        MISSING,
        DELETED,
        SUSPENDED,
    )
  }
}

/*
 * Maps actor-type strings from the server onto enum constants, with UNKNOWN__ catching any string
 * that is not recognized.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class ACTOR_TYPE(
  val rawValue: String
) {
  AGENT("AGENT"),
  CUSTOMER("CUSTOMER"),
  SYSTEM("SYSTEM"),
  TRIGGER("TRIGGER"),
  /**
   * This is a real schema value, listed in type and knownValues, unlike the UNKNOWN__ fallback
   * below.
   */
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ACTOR_TYPE",
      values = listOf("AGENT", "CUSTOMER", "SYSTEM", "TRIGGER", "UNKNOWN")
    )

    fun safeValueOf(rawValue: String): ACTOR_TYPE = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<ACTOR_TYPE> = arrayOf(
      AGENT,
      CUSTOMER,
      SYSTEM,
      TRIGGER,
      UNKNOWN
    )
  }
}

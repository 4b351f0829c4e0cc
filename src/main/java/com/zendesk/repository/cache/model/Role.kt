/*
 * Fixed set of four role constants, whose declaration order gives each its ordinal.
 */
package com.zendesk.repository.cache.model

public enum class Role {
  END_USER,
  ADMIN,
  AGENT,
  SYSTEM
}

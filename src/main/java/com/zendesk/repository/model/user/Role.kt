/*
 * Enumerates four user roles: end user, admin, agent and system.
 */
package com.zendesk.repository.model.user

enum class Role { END_USER, ADMIN, AGENT, SYSTEM }

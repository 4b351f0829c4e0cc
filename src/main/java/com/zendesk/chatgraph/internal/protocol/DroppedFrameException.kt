package com.zendesk.chatgraph.internal.protocol

/**
 * Thrown when a received frame could not be parsed.
 */
internal class DroppedFrameException(frame: String) :
  IllegalArgumentException("Frame $frame could not be parsed as meshim frame")

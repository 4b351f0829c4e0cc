/*
 * Exception that carries a frame string which could not be recognised, along with its cause.
 */
package com.zendesk.chatgraph.internal.protocol

internal class NotRecognisedMeshimFrame(frame: String, exception: Throwable) :
    IllegalArgumentException("Could not recognise $frame", exception)

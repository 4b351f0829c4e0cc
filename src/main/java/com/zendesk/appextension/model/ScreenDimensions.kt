package com.zendesk.appextension.model

/**
 * Screen width and height.
 */
data class ScreenDimensions(val width: Int, val height: Int)

/*
 * Holds a preview group name and three Compose preview device specs, each sized in dp at 160 dpi.
 */
package com.zendesk.apptheme.theme

private const val PREVIEW_GROUP_NAME: String = "devices light dark"

private const val MEDIUM_DEVICE = "spec:id=medium_device,shape=Normal,width=480,height=800,unit=dp,dpi=160"

private const val LARGE_DEVICE = "spec:id=medium_device,shape=Normal,width=1080,height=2400,unit=dp,dpi=160"

private const val SMALL_DEVICE = "spec:id=small_device,shape=Normal,width=240,height=400,unit=dp,dpi=160"

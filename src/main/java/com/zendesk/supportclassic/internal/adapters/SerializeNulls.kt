package com.zendesk.supportclassic.internal.adapters

/**
 * Marks classes whose null values should be serialized.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SerializeNulls

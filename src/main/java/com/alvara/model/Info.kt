/*
 * Status flag paired with a message that may be any type.
 */
package com.alvara.model

data class Info(
    val message: Any,
    val status: Boolean
)

/*
 * Serializable wrapper of one image string, letting CurrentMod's photos list serialize.
 */
package com.alvara.model

import java.io.Serializable

data class Image(
    val image: String
) : Serializable

/*
 * Serializable mod details with images and downloads; fav sits outside the constructor, so equals,
 * hashCode and copy ignore it.
 */
package com.alvara.model

import java.io.Serializable
import java.util.ArrayList

data class CurrentMod(
    var name: String,
    var desc: String,
    var promo: String,
    var photos: ArrayList<Image>,
    var download: ArrayList<Download>
) : Serializable {
    var fav = false
}

/*
 * Serializable name and key pair, both defaulting to empty strings.
 */
package com.alvara.model

import java.io.Serializable

class Field : Serializable {
    var name = ""
    var key = ""

}

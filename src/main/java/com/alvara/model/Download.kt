/*
 * Serializable download entry; download and name are Boolean flags that default to false.
 */
package com.alvara.model

import java.io.Serializable

class Download : Serializable {
    var download = false
    var name = false
    var title = ""
    var fileName = ""
    var url = ""
}

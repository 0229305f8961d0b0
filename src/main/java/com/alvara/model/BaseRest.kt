package com.alvara.model

/**
 * The info block every backend response carries.
 */
open class BaseRest {
    var info = Info("", false)
}

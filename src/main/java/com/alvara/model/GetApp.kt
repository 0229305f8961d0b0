/*
 * Wraps a mutable list of App entries that starts empty.
 */
package com.alvara.model

import java.util.ArrayList

class GetApp {
    var data = ArrayList<App>()
}

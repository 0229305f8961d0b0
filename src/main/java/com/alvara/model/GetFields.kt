/*
 * Extends BaseRest and carries a mutable, initially empty list of Field entries.
 */
package com.alvara.model

import java.util.ArrayList

class GetFields:BaseRest() {
    var data=ArrayList<Field>()
}

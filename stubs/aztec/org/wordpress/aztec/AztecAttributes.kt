// Stands in for Aztec's element attributes (org.wordpress.aztec.AztecAttributes).
package org.wordpress.aztec

import org.xml.sax.Attributes
import org.xml.sax.helpers.AttributesImpl

class AztecAttributes @JvmOverloads constructor(attributes: Attributes = AttributesImpl()) : AttributesImpl(attributes) {
    /** Sets the attribute, adding it when it isn't there yet. */
    fun setValue(key: String, value: String) {
        val index = getIndex(key)
        if (index == -1) addAttribute("", key, key, "string", value) else setValue(index, value)
    }
}

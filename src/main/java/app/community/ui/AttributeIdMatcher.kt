/*
 * Matches markup elements in the rich text editor whose id attribute equals the given string.
 */
package app.community.ui

import org.wordpress.aztec.AztecText
import org.xml.sax.Attributes

class AttributeIdMatcher(
    private val expectedId: String
) : AztecText.AttributePredicate {
    override fun matches(attrs: Attributes): Boolean {
        // An element with no id attribute yields null here, so it never equals the non-null
        // expectedId.
        val id = attrs.getValue("id")
        return id == expectedId
    }
}

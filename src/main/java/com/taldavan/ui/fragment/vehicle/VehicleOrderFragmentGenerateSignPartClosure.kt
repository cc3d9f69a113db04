/*
 * Maps a key to the key joined with its payload value.
 */
package com.taldavan.ui.fragment.vehicle

class VehicleOrderFragmentGenerateSignPartClosure(private val payload: Map<String, String?>) : (String) -> CharSequence {

    override fun invoke(key: String): CharSequence {
        // An absent or null value appends the text null.
        return "$key${payload[key]}" // 格式化键值对
    }

}

/*
 * Orders XTMessage items by ascending message timestamp. An element of any other type throws
 * ClassCastException at the cast.
 */
package com.taldavan.chat.view

import com.taldavan.chat.model.XTMessage

class TimestampComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as XTMessage).message.timestamp, (second as XTMessage).message.timestamp)
    }

}

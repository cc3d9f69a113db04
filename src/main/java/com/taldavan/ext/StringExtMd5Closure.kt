package com.taldavan.ext

/** Formats one byte as two lowercase hex digits. */
object StringExtMd5Closure : (Byte) -> CharSequence {
  /**
   * The byte is formatted as signed, so -1 gives "ff", always two digits.
   */
  override fun invoke(p1: Byte): CharSequence = "%02x".format(p1)
}

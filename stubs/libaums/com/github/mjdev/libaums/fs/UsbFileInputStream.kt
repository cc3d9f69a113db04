// Stands in for libaums' stream over a file on a USB drive (com.github.mjdev.libaums.fs.UsbFileInputStream).
package com.github.mjdev.libaums.fs

import java.io.InputStream
import java.nio.ByteBuffer

class UsbFileInputStream(private val file: UsbFile) : InputStream() {
    private var position = 0L

    override fun read(): Int {
        val one = ByteArray(1)
        return if (read(one, 0, 1) == -1) -1 else one[0].toInt() and 0xff
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val left = file.getLength() - position
        if (left <= 0) return -1
        val count = minOf(len.toLong(), left).toInt()
        file.read(position, ByteBuffer.wrap(b, off, count))
        position += count
        return count
    }

    override fun close() = file.close()
}

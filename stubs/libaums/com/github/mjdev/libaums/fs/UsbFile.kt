// Stands in for libaums' file on a USB drive (com.github.mjdev.libaums.fs.UsbFile).
package com.github.mjdev.libaums.fs

import java.io.Closeable
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Lacks libaums' calls for writing, creating and moving files.
 */
interface UsbFile : Closeable {
    fun isDirectory(): Boolean
    fun getName(): String
    fun getLength(): Long

    @Throws(IOException::class)
    fun listFiles(): Array<UsbFile>

    /** Reads from offset into the buffer's remaining space. */
    @Throws(IOException::class)
    fun read(offset: Long, destination: ByteBuffer)

    @Throws(IOException::class)
    fun delete()
}

// Stands in for libaums' FAT32 file system (com.github.mjdev.libaums.fs): the drive's partition is a
// folder of this machine (see UsbMassStorageDevice), its entries listed by name, as a dash cam writes
// them in time order.
package com.github.mjdev.libaums.fs

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer

/**
 * Serves the files of a local folder, where libaums reads a FAT32 partition through a USB block
 * device.
 */
class FolderFileSystem(private val folder: File) : FileSystem {
    override fun getRootDirectory(): UsbFile = FolderFile(folder)
}

class FolderFile(private val file: File) : UsbFile {
    private var open: RandomAccessFile? = null

    override fun isDirectory() = file.isDirectory
    override fun getName(): String = file.name
    override fun getLength() = if (file.isDirectory) 0L else file.length()

    override fun listFiles(): Array<UsbFile> =
        (file.listFiles() ?: throw IOException("Not a directory: $file")).sortedBy { it.name }.map { FolderFile(it) }.toTypedArray()

    @Synchronized
    override fun read(offset: Long, destination: ByteBuffer) {
        val channel = (open ?: RandomAccessFile(file, "r").also { open = it }).channel
        var at = offset
        while (destination.hasRemaining()) {
            val read = channel.read(destination, at)
            if (read < 0) throw IOException("Read past the end of $file")
            at += read
        }
    }

    override fun delete() {
        close()
        if (!file.delete()) throw IOException("Could not delete $file")
    }

    @Synchronized
    override fun close() {
        open?.close()
        open = null
    }
}

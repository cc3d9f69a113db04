// Stands in for libaums' file system on a USB drive partition (com.github.mjdev.libaums.fs.FileSystem).
package com.github.mjdev.libaums.fs

/**
 * Only the root folder, while libaums' interface also reports the volume label, capacity and free
 * space.
 */
interface FileSystem {
    fun getRootDirectory(): UsbFile
}

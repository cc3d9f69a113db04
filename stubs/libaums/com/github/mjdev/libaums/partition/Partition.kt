// Stands in for libaums' partition of a USB drive (com.github.mjdev.libaums.partition.Partition).
package com.github.mjdev.libaums.partition

import com.github.mjdev.libaums.fs.FileSystem

class Partition(private val fileSystem: FileSystem) {
    fun getFileSystem(): FileSystem = fileSystem
}

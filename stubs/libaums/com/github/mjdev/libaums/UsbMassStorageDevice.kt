// Stands in for libaums (com.github.mjdev.libaums), a USB mass-storage driver whose native part can't
// load on the JVM. A USB drive can't be had here: each USB device the system lists whose interface is
// of the mass-storage class is taken for a drive, and its one partition is the folder that the system
// property "libaums.drive" names (the run's setting), whose files and folders it reads and deletes.
package com.github.mjdev.libaums

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.github.mjdev.libaums.fs.FolderFileSystem
import com.github.mjdev.libaums.partition.Partition
import java.io.File
import java.io.IOException

class UsbMassStorageDevice private constructor(private val usbManager: UsbManager, private val usbDevice: UsbDevice) {
    private var partitions: List<Partition> = emptyList()

    fun getUsbDevice(): UsbDevice = usbDevice

    /** Opens the drive and reads its partition table; the drive opens only once the user allowed it. */
    @Throws(IOException::class)
    fun init() {
        if (!usbManager.hasPermission(usbDevice)) throw IOException("No permission for USB device ${usbDevice.deviceName}")
        val folder = System.getProperty(DRIVE)?.let(::File)
        if (folder == null || !folder.isDirectory) throw IOException("The drive can't be read: $DRIVE is ${folder?.path}")
        partitions = listOf(Partition(FolderFileSystem(folder)))
    }

    fun getPartitions(): List<Partition> = partitions

    companion object {
        /** The setting naming the folder that the drive holds. */
        const val DRIVE = "libaums.drive"

        /** The mass-storage devices attached over USB. */
        @JvmStatic
        fun getMassStorageDevices(context: Context): Array<UsbMassStorageDevice> {
            val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            // Any interface of the mass-storage class qualifies here, while libaums also requires
            // the SCSI subclass and the bulk-only protocol.
            return manager.deviceList.values.filter { device ->
                (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_MASS_STORAGE }
            }.map { UsbMassStorageDevice(manager, it) }.toTypedArray()
        }
    }
}

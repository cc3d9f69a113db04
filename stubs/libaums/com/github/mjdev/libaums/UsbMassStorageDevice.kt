// Stands in for libaums (com.github.mjdev.libaums), a USB mass-storage driver whose native part can't
// load on the JVM. A USB device can't be had here: a plain stand-in that finds no attached device.
package com.github.mjdev.libaums

import android.content.Context
import android.hardware.usb.UsbDevice
import com.github.mjdev.libaums.partition.Partition

class UsbMassStorageDevice private constructor(private val usbDevice: UsbDevice) {

    fun getUsbDevice(): UsbDevice = usbDevice

    /** Opens the drive and reads its partition table; a drive that can't be had has none. */
    fun init() {
    }

    fun getPartitions(): List<Partition> = emptyList()

    companion object {
        /** The mass-storage devices attached over USB; this host has none. */
        @JvmStatic
        fun getMassStorageDevices(context: Context): Array<UsbMassStorageDevice> = emptyArray()
    }
}

/*
 * Reads storage, battery and memory figures through Android system services. Storage usage calls
 * hidden StorageManager methods by reflection. From M on, it walks volume info objects and counts
 * them by their type field. The primary volume's size comes from StorageStatsManager on O and
 * later, or from a hidden size call on N_MR1. Before M, it sums the space of every listed volume.
 * Battery level and RAM use are read directly from BatteryManager and ActivityManager.MemoryInfo.
 */
package unnamed

import android.app.ActivityManager
import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.os.storage.StorageManager
import android.os.storage.StorageVolume

import androidx.annotation.RequiresApi

import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.UUID

/**
 * Candidate kernel sysfs and debugfs paths whose files carry temperature readings on different
 * device families.
 */
val fileList = arrayListOf(
    "/sys/devices/system/cpu/cpu0/cpufreq/cpu_temp",
    "/sys/devices/system/cpu/cpu0/cpufreq/FakeShmoo_cpu_temp",
    "/sys/class/thermal/thermal_zone0/temp",
    "/sys/class/thermal/thermal_zone1/temp",
    "/sys/class/i2c-adapter/i2c-4/4-004c/temperature",
    "/sys/devices/platform/tegra-i2c.3/i2c-4/4-004c/temperature",
    "/sys/devices/platform/tegra-i2c.3/i2c-4/4-004c/ext_temperature",
    "/sys/devices/platform/omap/omap_temp_sensor.0/temperature",
    "/sys/devices/platform/tegra_tmon/temp1_input",
    "/sys/devices/platform/tegra-tsensor/tsensor_temperature",
    "/sys/devices/platform/s5p-tmu/temperature",
    "/sys/devices/platform/s5p-tmu/curr_temp",
    "/sys/kernel/debug/tegra_thermal/temp_tj",
    "/sys/devices/virtual/thermal/thermal_zone0/temp",
    "/sys/devices/virtual/thermal/thermal_zone1/temp",
    "/sys/class/hwmon/hwmon0/device/temp1_input",
    "/sys/class/hwmon/hwmonX/temp1_input",
    "/sys/htc/cpu_temp"
)

// 返回 [总大小, 已用大小]，总大小为 0 时返回 1
fun getStorageUsage(context: Context): Array<Long> {
    var sdTotalSize = 0L
    var sdUsedSize = 0L
    val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
    // From M on, getVolumes returns volume descriptors. Type 1 volumes prefer a reported device
    // size over the filesystem's, type 0 volumes use the filesystem total, and any other type is
    // not counted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // A SecurityException or any other exception ends the walk, and the sums gathered so far
        // are kept.
        try {
            val storageVolumeClazz = StorageManager::class.java
            val getVolumes = storageVolumeClazz.getDeclaredMethod("getVolumes")
            // A null volume list returns total 1 and used 0 at once.
            val result = getVolumes.invoke(storageManager) ?: return arrayOf(1, 0)
            val iter = (result as List<Any>).iterator()

            while (iter.hasNext()) {
                val obj = iter.next()
                val objClazz = obj::class.java
                val type = objClazz.getField("type").getInt(obj)
                if (type == 1) {
                    // On O and later, the volume's filesystem UUID is passed to getTotalBytes,
                    // where a null UUID means the default storage. A SecurityException gives 0.
                    // Releases before N_MR1 also give 0.
                    var primarySize: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // 通过 storage uuid 直接获取空间信息
                        try {
                            getTotalBytes(context,
                                (objClazz.getDeclaredMethod("getFsUuid")
                                    .invoke(obj)) as String?)
                        } catch (e: SecurityException) {
                            0L
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        val getPrimaryStorageSize = StorageManager::class.java.getMethod("getPrimaryStorageSize")
                        getPrimaryStorageSize.invoke(storageManager) as Long? ?: 0L
                    } else {
                        0L
                    }
                    val getPath = objClazz.getDeclaredMethod("getPath")
                    val readable = objClazz.getDeclaredMethod("isMountedReadable")
                    // Only volumes whose getPath returns a mount point and whose isMountedReadable
                    // is true are counted.
                    if (readable.invoke(obj) as Boolean? == true) {
                        val path = getPath.invoke(obj) as File?
                        if (path != null) {
                            // A size of 0 falls back to the filesystem total. Used space is that
                            // size minus the filesystem's free bytes, so a reported 128 GB with 40
                            // GB free adds 88 GB used and 128 GB total.
                            primarySize = if (primarySize == 0L) path.totalSpace else primarySize
                            sdUsedSize += primarySize - path.freeSpace
                            sdTotalSize += primarySize
                        }
                    }
                } else if (type == 0) {
                    val getPath = objClazz.getDeclaredMethod("getPath")
                    val readable = objClazz.getDeclaredMethod("isMountedReadable")
                    if (readable.invoke(obj) as Boolean? == true) {
                        val path = getPath.invoke(obj) as File?
                        if (path != null) {
                            // Raw filesystem figures are used: 32 GB total with 12 GB free adds 20
                            // GB used.
                            sdUsedSize += path.totalSpace - path.freeSpace
                            sdTotalSize += path.totalSpace
                        }
                    }
                }

            }

        } catch (e: SecurityException) {

        } catch (e: Exception) {
            "未知错误, ${e.message}"
        }
    } else {
        // Before M, the hidden getVolumeList array is walked. Any exception is printed and leaves
        // both sums at 0, so the result becomes [1, 0].
        try {
            val method = StorageManager::class.java.getDeclaredMethod("getVolumeList")
            val volumes  = method.invoke(storageManager) as Array<StorageVolume>? ?: return arrayOf(1, 0)
            var volumeTotalSize = 0L
            var volumeUsedSize = 0L
            // getPathFile is looked up once, from the first volume's class, and reused for every
            // volume. An empty array never triggers the lookup, and its zero total also ends as
            // [1, 0].
            val getPathFileMethod by lazy(LazyThreadSafetyMode.NONE, initializer = {
                volumes[0].javaClass.getDeclaredMethod("getPathFile")
            })
            for (volume in volumes) {
                // Volumes without a path file are skipped.
                val pathFile = getPathFileMethod.invoke(volume) as File? ?: continue;
                volumeTotalSize += pathFile.totalSpace
                // volumeUsedSize holds summed usable bytes here, not used bytes.
                volumeUsedSize += pathFile.usableSpace
            }

            sdTotalSize = volumeTotalSize
            // Used is total minus usable: 64 GB total with 24 GB usable gives 40 GB used.
            sdUsedSize = volumeTotalSize - volumeUsedSize
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return arrayOf(if(sdTotalSize == 0L) 1 else sdTotalSize, sdUsedSize)
}


/**
 * 获取电池电量百分比
 */
fun getBatteryCapacity(context: Context): Int {
    val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    // The capacity property is returned as read, with no range check.
    return manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
}

/**
 * Turns a filesystem UUID string into a storage UUID and falls back to the default storage UUID
 * when the string is null. It then asks StorageStatsManager for that volume's total bytes. An
 * IOException, a missing class or field, or a NullPointerException is printed and yields -1. A
 * malformed UUID string throws IllegalArgumentException, which is not caught here.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
fun getTotalBytes(context: Context, uuid: String?): Long {
    try {
        val storageUuid: UUID = if (uuid == null) {
            StorageManager.UUID_DEFAULT
        } else {
            UUID.fromString(uuid)
        }
        val storageStatsManager = context.getSystemService(StorageStatsManager::class.java)
        return storageStatsManager.getTotalBytes(storageUuid)
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: NoClassDefFoundError) {
        e.printStackTrace()
    } catch (e: NoSuchFieldError) {
        e.printStackTrace()
    } catch (e: NullPointerException) {
        e.printStackTrace()
    }
    return -1
}

// 获取当前的内存大小
fun getUsedMemory(context: Context): Long {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val outInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(outInfo)
    // Used RAM in bytes is total minus available memory.
    return outInfo.totalMem - outInfo.availMem
}


/**
 * Percentage of RAM in use, computed in float and truncated toward zero: 8 GB total with 3 GB
 * available gives 62.5, returned as 62.
 */
fun getUsedMemoryPercent(context: Context): Int {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val outInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(outInfo)

    return ((outInfo.totalMem -  outInfo.availMem) * 1.0F / outInfo.totalMem * 100).toInt()
}

/*
 * Gathers device facts: a display name built from the build's manufacturer and brand, whether a
 * package is installed and enabled, and total RAM read from the kernel's memory file. The object
 * holds no state, so its functions can be called in any order.
 */
package com.priberio.mytools.tools

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import java.io.IOException
import java.io.RandomAccessFile
import java.text.DecimalFormat
import java.util.regex.Pattern

object AppDevice {
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND
        // The startsWith check is case-sensitive. Manufacturer "foo" with brand "foo phone" gives
        // "Foo Phone", while brand "bar" gives "Foo bar", with the brand left as is.
        return if (brand.startsWith(manufacturer)) {
            capitalize(brand)
        } else {
            capitalize(manufacturer) + " " + brand
        }
    }

    private fun capitalize(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr = str.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        // A letter is capitalized only when it is the first letter at the start or after
        // whitespace. Non-letters in between keep the flag set, so "a 1b" becomes "A 1B".
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }

    fun isPackageInstalled(packageName: String?, packageManager: PackageManager): Boolean {
        return try {
            // Returns the enabled flag, so an installed but disabled app counts as false. A null
            // name throws from the !! before the lookup.
            packageManager.getApplicationInfo(packageName!!, 0).enabled
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun getTotalRam(): Double {
        val df = DecimalFormat("#.##")
        var totalRam = 0.0
        var totRamMb = 0.0
        var totRamGb = 0.0
        var totRamTb = 0.0

        try {
            // On Linux the first line of this file is the MemTotal entry in kB, and the loop below
            // keeps the last run of digits on it.
            val file = RandomAccessFile("/proc/meminfo", "r")
            val load = file.readLine()

            val pattern = Pattern.compile("(\\d+)")
            val matcher = pattern.matcher(load.toString())

            var value = ""
            while (matcher.find()) {
                value = matcher.group(1)
            }

            file.close()

            // Values are in kB, so 2097152 kB gives 2048 MB and 2.0 GB. If the read fails with an
            // IOException, every size stays 0.0.
            totalRam = value.toDouble()
            totRamMb = totalRam / 1024
            totRamGb = totalRam / 1048576
            totRamTb = totalRam / 1073741824
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return when {
            totRamTb > 1 -> totRamGb.also { df.format(totRamTb) }
            totRamGb > 1 -> totRamGb.also { df.format(totRamGb) }
            totRamMb > 1 -> totRamGb.also { df.format(totRamMb) }
            else -> totRamGb.also { df.format(totalRam) }
        }
    }
}

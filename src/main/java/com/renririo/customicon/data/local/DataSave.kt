/*
 * Exposes app settings as properties and getter/setter pairs. Each one reads and writes a single
 * key through App.dataApp and falls back to a fixed default when the key is unset.
 */
package com.renririo.customicon.data.local

import com.renririo.customicon.App
import com.renririo.customicon.base.Constant
import com.renririo.customicon.extensions.constans.Const
import java.util.Calendar

object DataSave {
    var getPath: String
        get() = App.dataApp.getString(Constant.PATH_IMAGE, "")
        set(path) {
            App.dataApp.putString(Constant.PATH_IMAGE, path)
        }

    var getLabel: String
        get() = App.dataApp.getString(Constant.LABEL, "")
        set(label) {
            App.dataApp.putString(Constant.LABEL, label)
        }


    var getPkg: String
        get() = App.dataApp.getString(Constant.PACKAGE_NAME, "")
        set(pkg) {
            App.dataApp.putString(Constant.PACKAGE_NAME, pkg)
        }

    /**
     * Yields 08:30 on the day after the first read and keeps returning that stored time until the
     * setter changes it. For example, a first read at 15:00 on the 10th stores 08:30 on the 11th.
     */
    var getDate: Long
        get() {
            val currentTimeMillis = System.currentTimeMillis()

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = currentTimeMillis
            calendar[Calendar.HOUR_OF_DAY] = 8
            calendar[Calendar.MINUTE] = 30
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            // Adds 86,400,000 ms, one day, so even a first read before 08:30 points to the next
            // morning.
            val secondTriggerTime = calendar.timeInMillis + (24 * 60 * 60 * 1000L)

            // A stored 0 means unset, so the first read saves the computed time through the
            // setter.
            if (App.dataApp.getLong(Constant.CURRENT_DATE, 0L) == 0L) {
                getDate = secondTriggerTime
            }
            return App.dataApp.getLong(Constant.CURRENT_DATE, secondTriggerTime)
        }
        set(date) {
            App.dataApp.putLong(Constant.CURRENT_DATE, date)
        }

    fun setMoreIndex(index: Int) {
        App.dataApp.putInt(Constant.MORE_INDEX, index)
    }

    fun getMoreIndex(): Int {
        return App.dataApp.getInt(Constant.MORE_INDEX, 0)
    }

    fun setBack(isBack: Boolean) {
        App.dataApp.putBoolean(Constant.ON_BACK, isBack)
    }

    fun isBack(): Boolean {
        return App.dataApp.getBoolean(Constant.ON_BACK, false)
    }

    fun isVip(): Boolean {
        return App.dataApp.getBoolean(Const.KEY_VIP, false)
    }

    fun setVip(isVip: Boolean) {
        App.dataApp.putBoolean(Const.KEY_VIP, isVip)
    }
}

/*
 * Holds app-wide constants: the server base URL, ad unit and purchase IDs, string keys, request
 * codes and the preset shape, border and color choices. The three preset lists are single shared
 * mutable ArrayLists, and each entry is built with a false flag. Any code that changes an entry or
 * the list therefore changes it for every later reader, because getColorList hands out the same
 * instance.
 */
package com.renririo.customicon.extensions.constans

import com.renririo.customicon.R
import com.renririo.customicon.data.model.ColorModel
import com.renririo.customicon.data.model.ShapeModel

object Const {
    /** The app's server; the system property customicon.baseUrl points it elsewhere. */
    val BASE_URL: String
        get() = System.getProperty("customicon.baseUrl") ?: "http://203.0.113.10:6000/"

    const val UNIT_ID_AD_BANNER_APP = "YOUR_BANNER_AD_UNIT_ID"
    const val UNIT_ID_AD_INTERSTITIAL_APP = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    const val UNIT_ID_AD_OPEN_APP = "YOUR_APP_OPEN_AD_UNIT_ID"

    /**
     * These strings serve as keys, so changing one means lookups no longer match anything written
     * under the old string.
     */
    const val KEY_OPEN_TEXT_ICON_FIRST = "key_open_text_icon_first"
    const val KEY_OPEN_ADS_TEXT_FIRST = "key_open_ads_text_first"
    const val KEY_OPEN_ADS_IMAGE_FIRST = "key_open_ads_image_first"
    const val KEY_IMAGE_COUNT = "key_image_count"
    const val KEY_TEXT_COUNT = "key_text_count"
    const val KEY_DATA_COUNT = "key_count_data"
    const val KEY_OPEN_DATA = "key_open_first_data"

    const val APP_ID_PURCHASE = "YOUR_PURCHASE_PRODUCT_ID"
    const val KEY_VIP = "key_vip"
    const val NOTIFICATIONS = "notifications"
    const val TIME_OUT = 30000
    const val STORAGE_PERMISSION = 100
    const val PICK_IMAGES = 2
    const val REQUEST_IMAGE_CAPTURE = 1
    const val KEY_UNZIP_ICON = "YOUR_UNZIP_KEY"
    const val SECRET_KEY = "YOUR_SECRET_KEY"
    const val KEY_DELAY_ADS = 2
    /**
     * The shape and border lists both begin with the same ic_top_none entry, so each list index
     * sits one step from its drawable's number, and index 3 holds ic_image_shape_3. The shape list
     * has 10 entries and the border list has 11.
     */
    val listShapeId = arrayListOf(
        ShapeModel(R.drawable.ic_top_none, false),
        ShapeModel(R.drawable.ic_image_shape_1, false),
        ShapeModel(R.drawable.ic_image_shape_2, false),
        ShapeModel(R.drawable.ic_image_shape_3, false),
        ShapeModel(R.drawable.ic_image_shape_4, false),
        ShapeModel(R.drawable.ic_image_shape_5, false),
        ShapeModel(R.drawable.ic_image_shape_6, false),
        ShapeModel(R.drawable.ic_image_shape_7, false),
        ShapeModel(R.drawable.ic_image_shape_8, false),
        ShapeModel(R.drawable.ic_image_shape_9, false)
    );

    val listBorderId = arrayListOf(
        ShapeModel(R.drawable.ic_top_none, false),
        ShapeModel(R.drawable.ic_border_1, false),
        ShapeModel(R.drawable.ic_border_2, false),
        ShapeModel(R.drawable.ic_border_3, false),
        ShapeModel(R.drawable.ic_border_4, false),
        ShapeModel(R.drawable.ic_border_5, false),
        ShapeModel(R.drawable.ic_border_6, false),
        ShapeModel(R.drawable.ic_border_7, false),
        ShapeModel(R.drawable.ic_border_8, false),
        ShapeModel(R.drawable.ic_border_9, false),
        ShapeModel(R.drawable.ic_border_10, false)
    );

    /**
     * Without this JvmName the property getter would have the JVM signature getColorList(), which
     * clashes with the explicit function below, so Java callers reach the getter as colorList()
     * instead.
     */
    @get:JvmName("colorList")
    val colorList = arrayListOf(
        ColorModel("#E0E0E0", false),
        ColorModel("#01684D", false),
        ColorModel("#ABDCC6", false),
        ColorModel("#DE2173", false),
        ColorModel("#FB5F49", false),
        ColorModel("#FD7871", false),
        ColorModel("#BF8759", false),
        ColorModel("#FEC06D", false),
        ColorModel("#FFA7E1", false),
        ColorModel("#B71F2F", false),
        ColorModel("#B368E0", false),
        ColorModel("#00FF99", false),
        ColorModel("#3399FF", false),
        ColorModel("#0000FF", false),
        ColorModel("#FFCC00", false),
        ColorModel("#FF0099", false)
    )

    /**
     * Returns the shared list itself and not a copy, so a caller's changes show up in
     * Const.colorList.
     */
    fun getColorList(): ArrayList<ColorModel> = colorList
}

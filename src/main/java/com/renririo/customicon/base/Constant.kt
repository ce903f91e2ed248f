/*
 * Shared keys and codes: intent extra names, header names, ad and preference keys, and small
 * integer codes for item types, sort orders and widget sizes. Codes are only compared for
 * equality, so each needs its own value within its group, but values repeat across groups
 * (ITEM_NATIVE and FONT_SIZE are both 6).
 */
package com.renririo.customicon.base

object Constant {
    /**
     * Extra name that OpenAppActivity reads to learn which installed package to launch.
     */
    const val INTENT_PACKAGE = "package_intent"

    const val CURRENT_DATE = "current_date"
    const val COUNT_GET = "count_get"
    const val PACKAGE_NAME = "package_name"
    const val CREATE_WIDGET = "create_widget"
    const val FILE_WIDGET = "file_widget"
    const val WIDGET_SIZE = "widget_size_key"
    const val WIDGET_ID = "widget_id_key"
    const val subject = "CustomIcon48"
    const val TYPE_MEDIUM_WIDGET = "widget_medium"
    const val TYPE_SMALL_WIDGET = "widget_small"
    const val TYPE_BIG_WIDGET = "widget_big"
    const val FIRST_PAGE = 1
    const val ON_BACK = "onBack"

    const val ICON_BG = 1

    /**
     * RetrofitClient sends these two as header names: the request time in milliseconds and the MD5
     * token derived from it.
     */
    const val UNIT_TIME = "unittime"
    const val TOKEN = "token"

    const val emailContact = "support@mail.example"

    const val SORT_TOP_DOWNLOAD = 1
    const val SORT_NEWEST = 2
    const val TEXT_COLOR = 0
    const val TEXT = 2
    const val FONT = 3
    const val EMOJI = 4
    const val ITEM_ADVIEW = 5
    const val ITEM_NATIVE = 6
    const val SHAPE = 7
    const val BORDER = 8
    const val LIBRARY = 9
    const val FONT_SIZE = 6

    /**
     * Widget size codes run 0, 1, 2 from small to big; ITEM_TRENDING through ITEM_THEME likewise
     * take 0 to 4 with no gaps.
     */
    const val ITEM_MEDIUM_WIDGET = 1
    const val ITEM_BIG_WIDGET = 2
    const val ITEM_SMALL_WIDGET = 0

    const val ITEM_TRENDING = 0
    const val ITEM_NEWEST = 2
    const val ITEM_OWNER = 3
    const val ITEM_THEME = 4
    const val ITEM_TOP_DOWNLOAD = 1

    const val MORE_INDEX = "moreIndex"
    const val LABEL = "label"




    const val INTER_PREVIEW = "inter_preview"
    const val INTER_DETAIL = "inter_detail"
    const val INTER_SPLASH = "inter_splash"
    const val INTER_BACK = "inter_back"

    const val NATIVE_ADS = "native_ads"


    const val BANNER_HOME = "banner_home"
    const val BANNER_DETAIL = "banner_detail"
    const val BANNER_PREVIEW = "banner_preview"


    const val IS_VIP = "isVip"


    const val PATH_IMAGE = "path_image"
    const val PRODUCT_PURCHASE = "com.iconchanger.customizeapp.shortcut.premium"

    const val OPEN_ADS = "open_ads"

    const val KEY_LIST_PATH_WALLPAPER = "key_list_path_wallpaper"

    const val SAMSUNG = "samsung"
    const val OPPO = "oppo"
    const val XIAOMI = "xiaomi"
    const val REALME = "realme"
    const val HUAWEI = "huawei"

    const val NOTIFICATIONS = "notifications"
}

/*
 * Endpoint paths, resolved against the base URL given to RetrofitClient, plus the form field names
 * used by ApiService.
 */
package com.renririo.customicon.data.api

object PathUrl {
    const val GET_LIST_ICON = "icon/list"
    const val GET_THEME_SORT = "theme/getlist"
    const val GET_THEME_CATEGORY = "theme/category"
    const val GET_LIST_CATEGORY = "category/list"
    const val HOME_PAGE = "theme/homepagev3"
    const val SEARCH = "theme/search"


    const val PUT_DOWNLOAD = "theme/download"


    const val THEME_ID = "themeId"
    const val APP_ID = "appId"
}

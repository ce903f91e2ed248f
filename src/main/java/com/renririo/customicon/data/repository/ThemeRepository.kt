/*
 * Wraps the remote theme endpoints. Each method builds nothing itself and hands its request object
 * straight to ApiUtils.endPointWidget, then returns whatever that endpoint returns. Paging size
 * and the fixed app id travel inside the request classes, so callers choose only the sort,
 * category, keyword or page.
 */
package com.renririo.customicon.data.repository

import com.renririo.customicon.data.api.ApiService
import com.renririo.customicon.data.api.ApiUtils
import com.renririo.customicon.data.request.CategoryDetail
import com.renririo.customicon.data.request.IconDetail
import com.renririo.customicon.data.request.SearchRequest
import com.renririo.customicon.data.request.SortDetail
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThemeRepository @Inject constructor(
    private val apiService: ApiService
) {

    fun getThemeBySort(sort: SortDetail) = ApiUtils.endPointWidget.getThemeList(sort)

    fun getThemeByCategory(categoryDetail: CategoryDetail) = ApiUtils.endPointWidget.getThemeCategory(categoryDetail)

    /**
     * The category list takes a fixed 3 here rather than a request object.
     */
    fun getListCategory() = ApiUtils.endPointWidget.getCategory(3)

    fun putDownload(idTheme: String) = ApiUtils.endPointWidget.postDownload(idTheme)

    fun getIcon(iconDetail: IconDetail) = ApiUtils.endPointWidget.getIcon(iconDetail)

    fun getHomePage() = ApiUtils.endPointWidget.getHomePage()

    fun searchTheme(searchRequest: SearchRequest) = ApiUtils.endPointWidget.getSearchTheme(searchRequest)
}

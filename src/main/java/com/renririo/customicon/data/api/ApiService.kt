/*
 * Retrofit description of the theme and icon backend, with each call a POST to a path from
 * PathUrl. RetrofitClient turns this interface into a live service. Its FlowCallAdapterFactory
 * lets each method return a Flow, and Gson maps responses into DataObject for a single item or
 * DataArray for a list.
 */
package com.renririo.customicon.data.api

import com.renririo.customicon.data.model.CategoryData
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.model.discover.DataDiscover
import com.renririo.customicon.data.reponse.DataArray
import com.renririo.customicon.data.reponse.DataObject
import com.renririo.customicon.data.request.CategoryDetail
import com.renririo.customicon.data.request.IconDetail
import com.renririo.customicon.data.request.SearchRequest
import com.renririo.customicon.data.request.SortDetail

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    @POST(PathUrl.HOME_PAGE)
    fun getHomePage(): Flow<DataObject<DataDiscover>>

    /**
     * With FormUrlEncoded, appId is sent as a form field named by PathUrl.APP_ID rather than as a
     * JSON body.
     */
    @FormUrlEncoded
    @POST(PathUrl.GET_LIST_CATEGORY)
    fun getCategory(
        @Field(PathUrl.APP_ID) appId: Int
    ): Flow<DataArray<CategoryData>>

    @POST(PathUrl.SEARCH)
    fun getSearchTheme(@Body search: SearchRequest): Flow<DataArray<ChildContent>>

    @POST(PathUrl.GET_THEME_CATEGORY)
    fun getThemeCategory(
        @Body detail: CategoryDetail
    ): Flow<DataArray<ChildContent>>


    /**
     * Sends only the theme id as a form field and expects the single theme back in a DataObject.
     */
    @POST(PathUrl.PUT_DOWNLOAD)
    @FormUrlEncoded
    fun postDownload(
        @Field(PathUrl.THEME_ID) themeId: String
    ): Flow<DataObject<ChildContent>>



    @POST(PathUrl.GET_THEME_SORT)
    fun getThemeList(
        @Body sort: SortDetail
    ): Flow<DataArray<ChildContent>>


    @POST(PathUrl.GET_LIST_ICON)
    fun getIcon(
        @Body theme: IconDetail
    ): Flow<DataArray<ChildContent>>


}

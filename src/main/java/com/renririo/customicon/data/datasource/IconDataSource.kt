/*
 * Feeds icon pages for one IconDetail into the paging library, keyed by that detail's page field,
 * which loadAfter raises on the shared object before each request. HTTP errors and transport
 * failures both go through onFailure, which posts a RequestFailure carrying a Retryable; calling
 * retry reissues the same load. No pages are loaded before the first.
 */
package com.renririo.customicon.data.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.renririo.customicon.api.ApiUtils
import com.renririo.customicon.data.model.IconChild
import com.renririo.customicon.data.model.IconContent
import com.renririo.customicon.data.model.IconDetail
import com.renririo.customicon.data.model.RequestFailure
import com.renririo.customicon.extensions.interfaces.Retryable
import com.renririo.customicon.extensions.utils.getLogInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class IconDataSource(
    private val apiUtils: ApiUtils,
    private val detail: IconDetail,

    ) : PageKeyedDataSource<Int, IconChild>() {

    private val requestFailureLiveData = MutableLiveData<RequestFailure>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, IconChild>
    ) {

        apiUtils.getEndPoint().getIcon(theme = detail).enqueue(object :
            Callback<IconContent> {
            override fun onResponse(
                call: Call<IconContent>,
                response: Response<IconContent>
            ) {
                getLogInstance().e("__________first ${detail.page}")
                if (response.isSuccessful) {
                    // A null body counts as an empty page, not a failure.
                    val dataList = response.body()?.data ?: emptyList()
                    // The null before-key means no earlier page is requested; detail.page is given
                    // as the next key, but loadAfter reads the page from detail itself rather than
                    // from params.key.
                    callback.onResult(dataList, 0, dataList.size, null, detail.page)
                } else {
                    // Non-success status codes take the same failure path as network errors, with
                    // the HTTP error as the throwable.
                    onFailure(call, HttpException(response))
                }

            }
            override fun onFailure(call: Call<IconContent>, t: Throwable) {
                getLogInstance().apply { t.printStackTrace();e("===onFailure ${Unit}") }
                val retryable = object : Retryable {
                    override fun retry() {
                        loadInitial(params, callback)
                    }
                }
                handleError(retryable, t)
            }
        })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, IconChild>) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, IconChild>) {
        // Changes the shared detail before sending, so page 1 becomes 2 and the request body
        // carries the next page.
        detail.page++
        apiUtils.getEndPoint().getIcon(theme = detail).enqueue(object :
            Callback<IconContent> {
            override fun onResponse(
                call: Call<IconContent>,
                response: Response<IconContent>
            ) {
                if (response.isSuccessful) {
                    val dataList = response.body()?.data ?: emptyList()
                    // The next key passed here is the item count, not a page number; only
                    // detail.page decides what loadAfter fetches.
                    callback.onResult(dataList, dataList.size)
                } else {
                    onFailure(call, HttpException(response))
                }

            }

            override fun onFailure(call: Call<IconContent>, t: Throwable) {
                getLogInstance().apply { t.printStackTrace();e("===onFailure ${Unit}") }
                val retryable = object : Retryable {
                    override fun retry() {
                        // loadAfter moves on a page again, so the failed page is asked for anew.
                        detail.page--
                        loadAfter(params, callback)
                    }
                }
                handleError(retryable, t)
            }
        })
    }

    fun getRequestFailureLiveData(): LiveData<RequestFailure> {
        return requestFailureLiveData
    }

    private fun handleError(retryable: Retryable, t: Throwable) {
        // The message becomes the error code; a null message gives the text "null".
        val errorCode = t.message.toString()
        val failure = RequestFailure(retryable, errorCode)
        requestFailureLiveData.postValue(failure)
    }


}

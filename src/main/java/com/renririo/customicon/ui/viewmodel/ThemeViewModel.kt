/*
 * Loads theme, category, icon and home-page data from ThemeRepository and saved icons from
 * DataStoreRepository, and pushes each result into a LiveData field that the UI observes. Each
 * loader starts a coroutine in viewModelScope on Dispatchers.IO. It maps the response flow to its
 * payload, drops null payloads with mapNotNull, and passes the flow to collectToStateLiveData for
 * its target field. The sort, category and keyword queries all write to themeLiveData, so that
 * field shows whichever query last emitted. Work still running stops when viewModelScope is
 * cancelled on clear.
 */
package com.renririo.customicon.ui.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renririo.customicon.base.BaseViewModel
import com.renririo.customicon.data.flow.MutableStateLiveData
import com.renririo.customicon.data.local.IconCustom
import com.renririo.customicon.data.model.CategoryData
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.model.discover.DataDiscover
import com.renririo.customicon.data.repository.DataStoreRepository
import com.renririo.customicon.data.repository.ThemeRepository
import com.renririo.customicon.data.request.CategoryDetail
import com.renririo.customicon.data.request.IconDetail
import com.renririo.customicon.data.request.SearchRequest
import com.renririo.customicon.data.request.SortDetail
import com.renririo.customicon.extensions.convertData
import com.renririo.customicon.extensions.utils.FileDownUtils
import com.renririo.customicon.extensions.utils.flow.collectToStateLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

@HiltViewModel
class ThemeViewModel @Inject constructor(
    private val themeRepository: ThemeRepository,
    private val dataStoreRepository: DataStoreRepository,
    @param:ApplicationContext internal var context: Context
) : BaseViewModel() {

    var themeLiveData = MutableStateLiveData<List<ChildContent>>()
    var categoryLiveData = MutableStateLiveData<List<CategoryData>>()
    var iconLiveData = MutableStateLiveData<List<ChildContent>>()
    var iconLocalData = MutableStateLiveData<List<IconCustom>>()
    /**
     * Unlike the other fields this is a plain MutableLiveData with no state wrapper, and only
     * getListIcon sets it.
     */
    var iconPathImage = MutableLiveData<List<String>>()
    var homePageLiveData = MutableStateLiveData<DataDiscover>()

    fun getHomePage() {
        viewModelScope.launch(Dispatchers.IO) {
            // A response whose data is null emits nothing after mapNotNull, so homePageLiveData
            // gets no value from that response.
            themeRepository.getHomePage()
                .map { it.data }
                .mapNotNull { it }
                .collectToStateLiveData(homePageLiveData)
        }
    }

    fun getThemeBySort(sortDetail: SortDetail) {
        viewModelScope.launch(Dispatchers.IO) {
            // After nulls are dropped, the result of convertData has to be a List<ChildContent> to
            // match themeLiveData.
            themeRepository.getThemeBySort(sortDetail)
                .map { it.data.convertData() }
                .mapNotNull { it }
                .collectToStateLiveData(themeLiveData)
        }
    }

    fun getThemeByCategory(categoryDetail: CategoryDetail) {
        viewModelScope.launch(Dispatchers.IO) {
            themeRepository.getThemeByCategory(categoryDetail)
                .map { it.data.convertData() }
                .mapNotNull { it }
                .collectToStateLiveData(themeLiveData)
        }
    }

    fun getThemeByKeyWord(searchRequest: SearchRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            // The results share themeLiveData with the sort and category queries, so a late sort
            // result can replace search results.
            themeRepository.searchTheme(searchRequest).map { it.data.convertData() }
                .mapNotNull { it }
                .collectToStateLiveData(themeLiveData)
        }
    }

    fun getListCategory() {
        viewModelScope.launch(Dispatchers.IO) {
            themeRepository.getListCategory()
                .map { it.data }
                .mapNotNull { it }
                .collectToStateLiveData(categoryLiveData)
        }
    }

    fun postDownload(idTheme: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // collect() with no action runs the flow and discards every value it emits, so no
            // LiveData changes after a download is posted.
            themeRepository.putDownload(idTheme)
                .collect()
        }
    }

    fun getIcon(iconDetail: IconDetail) {
        viewModelScope.launch(Dispatchers.IO) {
            // The data here is already a List<ChildContent>, so it needs no convertData. It goes
            // to iconLiveData rather than themeLiveData.
            themeRepository.getIcon(iconDetail)
                .map { it.data }
                .mapNotNull { it }
                .collectToStateLiveData(iconLiveData)
        }
    }

    fun getIconLocal() {
        viewModelScope.launch(Dispatchers.IO) {
            // The local flow already emits List<IconCustom>, so only null lists are filtered out
            // and nothing is mapped.
            dataStoreRepository.getIcon()
                .mapNotNull { it }
                .collectToStateLiveData(iconLocalData)

        }
    }

    fun insertIconLocal(iconCustom: IconCustom) {
        viewModelScope.launch(Dispatchers.IO) {
            // A nameFolder already stored is never inserted twice; that case shows a toast
            // instead.
            if (!dataStoreRepository.isExistIcon(iconCustom.nameFolder)) {
                dataStoreRepository.insertIcon(iconCustom)
            }else{
                    // The toast is shown on the main thread, not on the IO thread.
                    withContext(Dispatchers.Main) {
                        showIconExistToast()
                    }
            }
        }
    }

    fun getListIcon(nameFolder:String){
        viewModelScope.launch(Dispatchers.IO) {
            val result = FileDownUtils.getIcon("Theme", nameFolder)
            // postValue is needed because this runs on an IO thread, where setValue would throw.
            // Several posts made before the main thread runs keep only the last list.
            iconPathImage.postValue(result)
        }
    }
}

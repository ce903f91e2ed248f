package com.renririo.customicon.ui.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.renririo.customicon.api.ApiUtils
import com.renririo.customicon.data.datasource.IconDataSource
import com.renririo.customicon.data.model.AppInstalled
import com.renririo.customicon.data.model.GalleryModel
import com.renririo.customicon.data.model.IconChild
import com.renririo.customicon.data.model.IconDetail
import com.renririo.customicon.extensions.utils.FileDownUtils
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The other version's view model (App.iconViewModel): the launchable installed apps, the server's
 * icon packs paged, and the packs downloaded into the "Theme" folder.
 */
class AppIconViewModel {
    var job: Job? = null
    val listApp = MutableLiveData<List<AppInstalled>>()
    val allIcon = MutableLiveData<List<GalleryModel>>()
    val listIcon = MutableLiveData<List<String>>()
    lateinit var iconLiveData: LiveData<PagedList<IconChild>>

    /** Apps with a launcher entry, by name; icon holds the package its icon is read from. */
    fun loadListAppInstalled(context: Context) {
        val pm = context.applicationContext.packageManager
        CoroutineScope(Dispatchers.IO).launch {
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val apps = pm.queryIntentActivities(main, 0).map {
                val pkg = it.activityInfo.packageName
                AppInstalled(pkg, it.loadLabel(pm).toString(), pkg, it.activityInfo.name)
            }.distinctBy { it.pkgName }.sortedBy { it.name.lowercase() }
            listApp.postValue(apps)
        }
    }

    fun loadAllIcon() {
        allIcon.value = FileDownUtils.getFolder() ?: emptyList()
    }

    /** The icons of the downloaded pack at this tab position. */
    fun getListIcon(position: Int) {
        listIcon.value = allIcon.value?.getOrNull(position)?.listIcon ?: emptyList()
    }

    /** The server's icon packs from detail's page on, ten a page. */
    fun getIconContent(detail: IconDetail, executor: Executor) {
        val factory = object : DataSource.Factory<Int, IconChild>() {
            override fun create(): DataSource<Int, IconChild> = IconDataSource(ApiUtils, detail)
        }
        val config = PagedList.Config.Builder().setPageSize(detail.numberItem).setEnablePlaceholders(false).build()
        iconLiveData = LivePagedListBuilder(factory, config).setFetchExecutor(executor).build()
    }

    /** Counts a download of this pack on the server. */
    fun postDownload(themeId: String) {
        ApiUtils.getEndPoint().postDownload(themeId).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {}
            override fun onFailure(call: Call<String>, t: Throwable) {}
        })
    }
}

package com.renririo.customicon

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.google.gson.Gson
import com.renririo.customicon.data.model.ConfigMore
import com.renririo.customicon.data.model.MoreApp
import com.renririo.customicon.data.local.AppDatabase
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.renririo.customicon.ui.viewmodel.AppIconViewModel
import dagger.hilt.android.HiltAndroidApp
import remoteconfig.RemoteConfig

@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        dataApp = DataApp(getSharedPreferences("data_app", Context.MODE_PRIVATE))
        // The code reads the DAO on the main thread, so main-thread queries are allowed.
        DB = Room.databaseBuilder(this, AppDatabase::class.java, "custom_icon.db")
            .allowMainThreadQueries()
            .build()
        remoteConfigViewModel.fetch()
    }

    companion object {
        lateinit var appContext: Context
        lateinit var DB: AppDatabase
        lateinit var dataApp: DataApp
        @get:JvmName("remoteConfig")
        val remoteConfigViewModel = RemoteConfigViewModel()

        @JvmStatic
        fun getRemoteConfigViewModel() = remoteConfigViewModel

        /** The other version's screens: the interstitial they share and its state. */
        var interstitialAd: InterstitialAd? = null
        var isAdReady = false
        var isLoading = false
        var isShowSession = true

        /** The other version's view model (installed apps, icon packs). */
        val iconViewModel by lazy { AppIconViewModel() }

        /** The other version's callers reach the app's database here. */
        @JvmName("database")
        fun getDB(): AppDatabase = DB
    }
}

/** The app's key-value store over SharedPreferences. */
class DataApp(private val preferences: SharedPreferences) {
    fun getString(key: String, default: String): String = preferences.getString(key, default) ?: default
    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
    fun getLong(key: String, default: Long) = preferences.getLong(key, default)
    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
    fun getInt(key: String, default: Int) = preferences.getInt(key, default)
    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()
    fun getBoolean(key: String, default: Boolean) = preferences.getBoolean(key, default)
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}

/**
 * The app's remote configuration, fetched from the remote configuration service when the app
 * starts. Keys: unsupported_versions, a list of version names that should be updated, and
 * more_apps, {"config":{"config_more":[…]}}. Unset keys give empty lists.
 */
class RemoteConfigViewModel {
    var listUnSupportedVersion: List<String> = emptyList()
        private set
    private val moreApps = MutableLiveData<List<ConfigMore>>(emptyList())
    val remoteConfigMoreApp: LiveData<List<ConfigMore>> = moreApps

    fun fetch() {
        RemoteConfig.fetchAndActivate()
        val gson = Gson()
        listUnSupportedVersion = RemoteConfig.getString("unsupported_versions").takeIf { it.isNotEmpty() }
            ?.let { gson.fromJson(it, Array<String>::class.java).toList() } ?: emptyList()
        moreApps.value = RemoteConfig.getString("more_apps").takeIf { it.isNotEmpty() }
            ?.let { gson.fromJson(it, MoreApp::class.java).config.config_more } ?: emptyList()
    }
}

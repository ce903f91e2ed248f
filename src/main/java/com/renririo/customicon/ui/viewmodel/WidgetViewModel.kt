/*
 * A Hilt view model that saves widget models through DataStoreRepository, streams the saved
 * widgets of one size into widgetLiveData, and asks the launcher to pin a home-screen widget.
 * setWidget first stores the model if no row has its image path, then picks a provider class from
 * the size ordinal. It sends a broadcast PendingIntent whose extras carry the model as JSON.
 * requireSetWidget later ties a model to a concrete widget id by updating or inserting a row.
 */
package com.renririo.customicon.ui.viewmodel

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.renririo.customicon.App
import com.renririo.customicon.base.BaseViewModel
import com.renririo.customicon.base.Constant
import com.renririo.customicon.data.enum_.SizeWidget
import com.renririo.customicon.data.flow.MutableStateLiveData
import com.renririo.customicon.data.model.widget.WidgetLocal
import com.renririo.customicon.data.repository.DataStoreRepository
import com.renririo.customicon.extensions.ACTION_CREATE_WIDGET
import com.renririo.customicon.extensions.utils.flow.collectToStateLiveData
import com.renririo.customicon.ui.widget.Widget2x2Provider
import com.renririo.customicon.ui.widget.Widget4x2Provider
import com.renririo.customicon.ui.widget.Widget4x4Provider

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class WidgetViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val dataStoreRepository: DataStoreRepository
) : BaseViewModel() {

    /**
     * Filled by getDataBySize; each call launches its own collection into this same holder.
     */
    var widgetLiveData = MutableStateLiveData<List<WidgetLocal>>()

    /**
     * The id returned by insertWidget is not kept here, so myWidget.id is left as it was.
     */
    fun insertWidget(myWidget: WidgetLocal) {
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreRepository.insertWidget(myWidget)
        }
    }

    fun getDataBySize(sizeWidget: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreRepository.getWidgetModelFromSize(sizeWidget)
                .map {
                    it
                }.mapNotNull {
                    it
                }.collectToStateLiveData(widgetLiveData)
        }
    }

    fun setWidget(activity: Activity, myWidget: WidgetLocal) {
        // This runs on viewModelScope's default main dispatcher. Saving happens before pinning so
        // that the id written at the insert step is part of the JSON put into the bundle.
        viewModelScope.launch {
            if (!App.DB
                    .dataMainDao()
                    .isExistWidgetByPathImage(myWidget.imagePath)
            ) {
                // The new row id is narrowed to Int and stored in myWidget. If a row with the same
                // image path already exists, the id stays as the caller passed it.
                val idWidget = dataStoreRepository.insertWidget(myWidget)
                myWidget.id = idWidget.toInt()
            }

            // requestPinAppWidget exists only from API 26; below that, nothing beyond the save
            // above happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val appWidgetManager: AppWidgetManager =
                    activity.getSystemService(AppWidgetManager::class.java)
                var myProvider: ComponentName
                // w2x2 maps to the 2x2 provider and w4x2 to the 4x2 provider. Any other value,
                // including an unknown ordinal, falls to the 4x4 provider. For example, sizeWidget
                // = SizeWidget.w4x2.ordinal selects Widget4x2Provider.
                when (myWidget.sizeWidget) {

                    SizeWidget.w2x2.ordinal -> {
                        myProvider = ComponentName(activity, Widget2x2Provider::class.java)
                    }

                    SizeWidget.w4x2.ordinal -> {
                        myProvider = ComponentName(activity, Widget4x2Provider::class.java)
                    }

                    else -> {
                        myProvider = ComponentName(activity, Widget4x4Provider::class.java)
                    }
                }

                // The same bundle goes to requestPinAppWidget as extras and onto the callback
                // intent, so both carry the flag and the JSON.
                var bundle = Bundle()
                bundle.apply {
                    putBoolean(Constant.CREATE_WIDGET, true)
                    putString(Constant.FILE_WIDGET, Gson().toJson(myWidget))
                }
                // Without launcher support no pin is requested, but a row saved above stays.
                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                    var pinWidgetIntent: Intent
                    // This repeats the provider choice so the callback broadcast reaches the same
                    // provider class that is being pinned.
                    when (myWidget.sizeWidget) {

                        SizeWidget.w2x2.ordinal -> {
                            pinWidgetIntent = Intent(activity, Widget2x2Provider::class.java).apply {
                                putExtras(bundle)
                            }
                        }

                        SizeWidget.w4x2.ordinal -> {
                            pinWidgetIntent = Intent(activity, Widget4x2Provider::class.java).apply {
                                putExtras(bundle)
                            }
                        }

                        else -> {
                            pinWidgetIntent = Intent(activity, Widget4x4Provider::class.java).apply {
                                putExtras(bundle)
                            }
                        }
                    }

                    // The action lets the provider tell this pin callback apart from other
                    // broadcasts it receives.
                    pinWidgetIntent.action = pinWidgetIntent.ACTION_CREATE_WIDGET

                    // From API 31 a PendingIntent must declare its mutability: mutable, so the
                    // launcher can fill in the new widget's id. With request code 0,
                    // FLAG_UPDATE_CURRENT replaces the extras of a matching earlier intent, so
                    // the latest widget JSON is delivered.
                    val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.getBroadcast(
                            activity, 0, pinWidgetIntent,
                            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    } else {
                        PendingIntent.getBroadcast(
                            activity, 0,
                            pinWidgetIntent, PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                    // A failing pin request is only printed and swallowed; a row saved above
                    // stays.
                    try {
                        appWidgetManager.requestPinAppWidget(myProvider, bundle, pendingIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * Existing ids get only their image path updated; unknown ids insert a copy of the model under
     * a new key and this widget id, so the picked saved row stays.
     */
    fun requireSetWidget(myWidgetModel:WidgetLocal, idWidget:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            if (dataStoreRepository.isExistWidget(idWidget)) {
                dataStoreRepository.updateWidgets(idWidget, myWidgetModel.imagePath)
            } else {
                dataStoreRepository.insertWidget(myWidgetModel.copy(idWidget = idWidget, id = 0))
            }

        }
    }

}

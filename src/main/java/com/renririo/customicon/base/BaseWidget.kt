/*
 * Base provider for image widgets that keeps each placed widget matched with a row in the app
 * database. System update, enable, disable and boot broadcasts redraw every stored widget from its
 * image file. A create-widget broadcast carrying a JSON WidgetLocal draws the new widget and then
 * inserts its row, and deletion removes rows by widget id. onUpdate draws new widgets as an empty
 * layout whose tap opens WidgetUseSetActivity, and updateWidget does the drawing on every other
 * path.
 */
package com.renririo.customicon.base

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.renririo.customicon.App
import com.renririo.customicon.R
import com.renririo.customicon.data.enum_.SizeWidget
import com.renririo.customicon.data.model.widget.WidgetLocal
import com.renririo.customicon.extensions.ACTION_CREATE_WIDGET
import com.renririo.customicon.ui.widget.WidgetUseSetActivity
import com.google.gson.Gson
import com.renririo.customicon.extensions.utils.getLogInstance
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseWidget : AppWidgetProvider(), CoroutineScope {

    /**
     * Parent of every coroutine this provider starts; joined with Dispatchers.IO below so database
     * work and decoding run off the main thread.
     */
    var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Size used by onUpdate for every widget id this subclass receives; stored rows carry their
     * own size instead.
     */
    abstract fun getSize(): SizeWidget

    override fun onReceive(context: Context?, intent: Intent?) {
        // The superclass first dispatches update broadcasts to onUpdate, which draws empty
        // layouts; the update branch below then repaints stored widgets with their images, so this
        // call must stay first.
        super.onReceive(context, intent)
        if (context != null && intent != null) {
            var idWidget = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
            val bundle = intent.extras
            try {
                // A null action falls to the else arm and counts as not an update.
                val isUpdate = intent.action.let { action ->
                    when (action) {
                        AppWidgetManager.ACTION_APPWIDGET_UPDATE -> true
                        AppWidgetManager.ACTION_APPWIDGET_DISABLED -> true
                        AppWidgetManager.ACTION_APPWIDGET_ENABLED -> true
                        Intent.ACTION_BOOT_COMPLETED -> true

                        else -> false
                    }
                }
                if (isUpdate) {
                    // Repaints every stored row, not just the ids named in the intent, and the
                    // query runs here outside any coroutine.
                    val arrWidget = App.DB.dataMainDao()
                        .getListWidget()
                    // Because this try wraps the whole loop, an exception from one row stops the
                    // rows after it from being redrawn.
                    try {
                        arrWidget.forEach {
                            if (it.idWidget != null) {
                                updateWidget(
                                    context,
                                    it.idWidget!!,
                                    it.imagePath,
                                    when (it.sizeWidget) {
                                        SizeWidget.w2x2.ordinal -> SizeWidget.w2x2
                                        SizeWidget.w4x2.ordinal -> SizeWidget.w4x2
                                        else -> SizeWidget.w4x4
                                    }
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val action = intent.action
                    // Other actions, deletion included, do nothing further here beyond what the
                    // superclass dispatched.
                    if (action == intent.ACTION_CREATE_WIDGET && bundle != null) {
                        val createWidget = bundle.getBoolean(Constant.CREATE_WIDGET, false)

                        // The extra holds a WidgetLocal serialized with Gson; its imagePath and
                        // sizeWidget decide how the new widget is drawn.
                        val widgetString = bundle.getString(Constant.FILE_WIDGET)
                        val widgetData =
                            Gson().fromJson<WidgetLocal>(widgetString, WidgetLocal::class.java)

                        // Without both the flag and a real id (not the -1 default), the parsed
                        // data is dropped and nothing is stored.
                        if (createWidget == true && idWidget != -1) {
                            // The insert waits until updateWidget returns; since that method
                            // prints its own errors instead of throwing, the row is stored even if
                            // the image could not be drawn.
                            launch(Dispatchers.IO) {
                                updateWidget(
                                    context,
                                    idWidget,
                                    widgetData.imagePath,
                                    when (widgetData.sizeWidget) {
                                        SizeWidget.w2x2.ordinal -> SizeWidget.w2x2
                                        SizeWidget.w4x2.ordinal -> SizeWidget.w4x2
                                        else -> SizeWidget.w4x4
                                    }
                                )
                                // The id is set after drawing and before inserting, so the stored
                                // row carries the id the system gave this widget; a new key keeps
                                // the saved row it was pinned from.
                                widgetData.idWidget = idWidget
                                widgetData.id = 0
                                App.DB.dataMainDao().insertWidget(widgetData)
                                withContext(Dispatchers.Main) {
                                }
                            }
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            getLogInstance().e("onReceive: intent= null")
        }
    }

    override fun onUpdate(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds?.forEach { appWidgetId ->
            val sizeWidget = getSize()
            // w4x4 widgets use the 4x3 layout file; updateWidget repeats this mapping, so change
            // both together.
            val layoutId = when (sizeWidget) {
                SizeWidget.w2x2 -> R.layout.widget_layout_2x2
                SizeWidget.w4x2 -> R.layout.widget_layout_4x2
                SizeWidget.w4x4 -> R.layout.widget_layout_4x3
            }
            val views: RemoteViews = RemoteViews(context?.packageName, layoutId)

            // makeRestartActivityTask starts the activity as the root of a fresh task, clearing
            // any task already open for it.
            val widgetSelectImage = Intent.makeRestartActivityTask(
                ComponentName(
                    context!!, WidgetUseSetActivity::class.java
                )
            )
            // The same two extras are put by updateWidget, so WidgetUseSetActivity gets one shape
            // of intent from both paths.
            widgetSelectImage.putExtra(Constant.WIDGET_SIZE, sizeWidget.ordinal)
            widgetSelectImage.putExtra(Constant.WIDGET_ID, appWidgetId)
            // The widget id is the request code because extras are ignored when the system matches
            // PendingIntents; a shared code would make widgets share one intent's extras. From API
            // 31 a mutability flag is required.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getActivity(
                    context,
                    appWidgetId,
                    widgetSelectImage,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context, appWidgetId, widgetSelectImage, 0
                )
            }
            getLogInstance().e("==============>>> $appWidgetId")

            // The tap target is the root view, so the whole widget opens the activity; no image is
            // set here.
            views.setOnClickPendingIntent(R.id.mw_widget_empty, pendingIntent)
            appWidgetManager?.updateAppWidget(appWidgetId, views)

        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // Each id's row is deleted in its own call, on IO under job.
        launch {
            appWidgetIds?.forEach {
                App.DB.dataMainDao().deleteWidget(it)
            }
        }
    }

    companion object {
        /**
         * Shared by all widgets; each updateWidget call overwrites it and recycles it after
         * sending, leaving it pointing at a recycled bitmap until the next call.
         */
        var bitmap: Bitmap? = null

        /**
         * If the file is missing or cannot be decoded it returns without touching the widget,
         * which keeps its current view, and errors are printed rather than thrown.
         */
        fun updateWidget(
            context: Context, idWidget: Int, fileImage: String, sizeWidget: SizeWidget
        ) {
            try {
                val layoutId = when (sizeWidget) {
                    SizeWidget.w2x2 -> R.layout.widget_layout_2x2
                    SizeWidget.w4x2 -> R.layout.widget_layout_4x2
                    SizeWidget.w4x4 -> R.layout.widget_layout_4x3
                }
                val widgetSelectImage = Intent.makeRestartActivityTask(
                    ComponentName(
                        context, WidgetUseSetActivity::class.java
                    )
                )
                widgetSelectImage.putExtra(Constant.WIDGET_SIZE, sizeWidget.ordinal)
                widgetSelectImage.putExtra(Constant.WIDGET_ID, idWidget)
                val pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.getActivity(
                        context,
                        idWidget,
                        widgetSelectImage,
                        PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        context, idWidget, widgetSelectImage, 0
                    )
                }
                try {
                    val views = RemoteViews(context.packageName, layoutId)
                    views.setViewVisibility(R.id.imvPhoto, View.VISIBLE)
                    val imageFile = File(fileImage)
                    bitmap = try {
                        if (imageFile.exists()) BitmapFactory.decodeFile(imageFile.absolutePath)
                        else null
                    } catch (e: Exception) {
                        null
                    }

                    // A missing file or failed decode returns here, which also skips the log line
                    // at the end.
                    bitmap ?: return
                    views.setImageViewBitmap(
                        R.id.imvPhoto, bitmap
                    )
                    views.setInt(
                        R.id.mw_widget_empty, "setBackgroundColor", android.R.color.transparent
                    )

                    views.setViewVisibility(R.id.txtToTap, View.INVISIBLE)
                    views.setViewVisibility(R.id.txtSize, View.INVISIBLE)

                    val instance = AppWidgetManager.getInstance(context)
                    views.setOnClickPendingIntent(R.id.mw_widget_empty, pendingIntent)
                    instance.updateAppWidget(idWidget, views)
                    bitmap?.recycle()
                } catch (e: Exception) {
                    // Fall back to a downscaled decode
                    val views = RemoteViews(context.packageName, layoutId)
                    // Decode errors in the first attempt already became null and returned, so this
                    // path runs when building or sending the full-size views throws; the image is
                    // then capped near 480x342.
                    views.setViewVisibility(R.id.imvPhoto, View.VISIBLE)
                    val imageFile = File(fileImage)
                    bitmap = try {
                        if (imageFile.exists()) readBitmapAndScale(imageFile.absolutePath, 480F, 342F)
                        else null
                    } catch (e: Exception) {
                        null
                    }

                    bitmap ?: return
                    views.setImageViewBitmap(
                        R.id.imvPhoto, bitmap
                    )
                    views.setInt(
                        R.id.mw_widget_empty, "setBackgroundColor", android.R.color.transparent
                    )

                    views.setViewVisibility(R.id.txtToTap, View.INVISIBLE)
                    views.setViewVisibility(R.id.txtSize, View.INVISIBLE)

                    val instance = AppWidgetManager.getInstance(context)
                    views.setOnClickPendingIntent(R.id.mw_widget_empty, pendingIntent)
                    instance.updateAppWidget(idWidget, views)
                    bitmap?.recycle()
                }
                // Reached only after one attempt sends its views; early returns and errors skip
                // it.
                getLogInstance().e("=======> $idWidget")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Picks the smallest whole divisor that brings both sides within maxWidth by maxHeight. For example, a
         * 1920x1080 image gives ceil(1080/342)=4 and ceil(1920/480)=4, so inSampleSize is 4 and
         * the decode is about 480x270.
         */
        private fun readBitmapAndScale(filePath: String, maxWidth: Float, maxHeight: Float): Bitmap? {
            val bfOptions = BitmapFactory.Options()
            // Decode image size
            bfOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, bfOptions)
            // If the bounds pass cannot read the file, outHeight and outWidth are -1, both ratios
            // become 0, and the decode below stays full size.
            val scaledHeight = ceil(bfOptions.outHeight / maxHeight).toInt()
            val scaledWidth = ceil(bfOptions.outWidth / maxWidth).toInt()

            // get inSampleSize for scaled bitmap
            if (scaledHeight > 1 || scaledWidth > 1) {
                // The larger ratio lets the tighter side decide, so both sides fit.
                bfOptions.inSampleSize = if (scaledHeight > scaledWidth) {
                    scaledHeight
                } else {
                    scaledWidth
                }
            }

            // Decode with inSampleSize
            bfOptions.inJustDecodeBounds = false
            // The decoder rounds inSampleSize down to a power of two, so 1440x1026 (ratio 3) is
            // decoded with 2 and comes out about 720x513.
            return BitmapFactory.decodeFile(filePath, bfOptions)
        }
    }

}

/*
 * Runs a live wallpaper that fills the whole surface with the next image file from a JSON list of
 * paths every SLIDE_MILLIS. The engine rereads the list on each draw, so changes to it show up on
 * the next slide. Drawing is driven by one Runnable on the main looper. Visibility changes and
 * surface destruction remove that Runnable first, so at most one redraw is pending.
 */
package com.renririo.customicon.services

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renririo.customicon.App
import com.renririo.customicon.base.Constant

/**
 * The live wallpaper that shows the chosen wallpapers one after another. The image files are the
 * JSON list of paths stored under Constant.KEY_LIST_PATH_WALLPAPER.
 */
class WallpaperSlideshow : WallpaperService() {

    override fun onCreateEngine(): Engine = SlideshowEngine()

    inner class SlideshowEngine : Engine() {
        private val handler = Handler(Looper.getMainLooper())
        private var index = 0
        private val next = Runnable { drawNext() }

        private fun paths(): List<String> {
            val json = App.dataApp.getString(Constant.KEY_LIST_PATH_WALLPAPER, "")
            if (json.isEmpty()) return emptyList()
            return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            handler.removeCallbacks(next)
            if (visible) drawNext()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            handler.removeCallbacks(next)
            super.onSurfaceDestroyed(holder)
        }

        private fun drawNext() {
            val list = paths()
            if (list.isEmpty()) return
            // Posted before the canvas is locked, so a failed lock still schedules the next try.
            // An empty list schedules nothing, and slides resume only on the next visibility
            // change.
            handler.postDelayed(next, SLIDE_MILLIS)
            val canvas = surfaceHolder.lockCanvas() ?: return
            // The modulo keeps index in range if the list shrank since the last draw. For example,
            // index 4 with 3 paths shows path 1.
            val bitmap = BitmapFactory.decodeFile(list[index % list.size])
            index = (index + 1) % list.size
            try {
                // A file that fails to decode draws nothing but still advances the index. The
                // image is stretched to the full canvas.
                if (bitmap != null) canvas.drawBitmap(bitmap, null, Rect(0, 0, canvas.width, canvas.height), null)
            } finally {
                // In finally, so the surface is released even if drawing throws.
                surfaceHolder.unlockCanvasAndPost(canvas)
            }
        }
    }

    companion object {
        const val SLIDE_MILLIS = 5000L
    }
}

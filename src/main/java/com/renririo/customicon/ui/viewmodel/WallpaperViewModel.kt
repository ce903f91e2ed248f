/*
 * Sets device wallpapers from an image path or URL and reports the outcome for the UI to observe.
 * Each public setter launches a coroutine that starts a Glide bitmap load into a CustomTarget. The
 * target's callbacks write the bitmap through WallpaperManager and hand the outcome to showResult,
 * which posts it to isSetSuccess and shows a toast on the main thread. The three setters differ
 * only in which screens they write and how they fall back below API 24. Calls are independent, so
 * the last callback to run decides the final value of isSetSuccess.
 */
package com.renririo.customicon.ui.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renririo.customicon.R
import com.renririo.customicon.base.BaseViewModel
import com.renririo.customicon.extensions.toast
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each setter loads urlPath through Glide as a Bitmap, applies it through WallpaperManager, then
 * sets isSetSuccess to true and shows a toast; a failed load or set gives false and the retry toast.
 */
@HiltViewModel
class WallpaperViewModel @Inject constructor(@ApplicationContext private val context: Context) : BaseViewModel() {
    /**
     * Has no value until the first load finishes; after that it holds the latest outcome, true on
     * success and false on any failure.
     */
    var isSetSuccess = MutableLiveData<Boolean>()

    /**
     * Glide calls back on the loading thread when the image is in memory, else on the main one;
     * LiveData.value and the toast need the main thread, so both are switched to Main.
     */
    private fun showResult(success: Boolean, message: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            isSetSuccess.value = success
            context.toast(context.getString(message))
        }
    }

    fun setWallpaperAll(urlPath: String) {
        // This catch only sees errors thrown while starting the coroutine; failures inside the
        // Glide callbacks happen later and are handled there.
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // A CustomTarget built without a size asks Glide for the image at its original
                // size.
                Glide.with(context).asBitmap().load(urlPath).into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        try {
                            val manager = WallpaperManager.getInstance(context)
                            // The one-argument setBitmap covers the home screen on every API
                            // level. On API 24 and up, the next call also writes the bitmap with
                            // FLAG_LOCK, and its null crop hint means the whole image is used.
                            manager.setBitmap(resource)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                WallpaperManager.getInstance(context)
                                    .setBitmap(resource, null, true, WallpaperManager.FLAG_LOCK)
                            }
                            // Success is told only once the wallpaper is set.
                            showResult(true, R.string.set_wall_all)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // If the second write throws after the first succeeded, false is still
                            // reported even though the home screen already changed.
                            showResult(false, R.string.please_set_wallpaper_again)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        showResult(false, R.string.please_set_wallpaper_again)
                    }

                    // The bitmap is used only inside onResourceReady and is kept nowhere else, so
                    // there is nothing to release when Glide clears the target.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            }

        } catch (e: Exception) {
            context.toast(context.getString(R.string.please_set_wallpaper_again))
            e.printStackTrace()
        }
    }

    fun setWallpaperLock(urlPath: String) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                Glide.with(context).asBitmap().load(urlPath).into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        try {
                            // API 24 added per-screen flags. Here FLAG_LOCK changes only the lock
                            // screen, and false means the image is not kept for backup.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                WallpaperManager.getInstance(context)
                                    .setBitmap(resource, null, false, WallpaperManager.FLAG_LOCK)
                            } else {
                                // Below API 24 there is no lock-only call, so the bitmap is
                                // re-encoded as JPEG at quality 100 and passed to setStream, which
                                // sets the single wallpaper those versions have.
                                val stream = ByteArrayOutputStream()
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                val byteArray = stream.toByteArray()
                                WallpaperManager.getInstance(context).setStream(ByteArrayInputStream(byteArray))
                            }
                            showResult(true, R.string.set_wall_lock)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showResult(false, R.string.please_set_wallpaper_again)
                        }
                    }

                    // A failed load never reaches WallpaperManager, so the current wallpapers stay
                    // as they were.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        showResult(false, R.string.please_set_wallpaper_again)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            }

        } catch (e: Exception) {
            context.toast(context.getString(R.string.please_set_wallpaper_again))
            e.printStackTrace()
        }
    }

    fun setWallpaperHome(urlPath: String) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                Glide.with(context).asBitmap().load(urlPath).into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        try {
                            // FLAG_SYSTEM targets the home screen, and true allows the image to be
                            // backed up.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                WallpaperManager.getInstance(context)
                                    .setBitmap(resource, null, true, WallpaperManager.FLAG_SYSTEM)
                            } else {

                                // This is the same JPEG round trip as in the lock setter, because
                                // the pre-24 stream call has no screen choice.
                                val stream = ByteArrayOutputStream()
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                val byteArray = stream.toByteArray()

                                WallpaperManager.getInstance(context).setStream(ByteArrayInputStream(byteArray))
                            }
                            showResult(true, R.string.set_wall_home)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showResult(false, R.string.please_set_wallpaper_again)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        showResult(false, R.string.please_set_wallpaper_again)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            }

        } catch (e: Exception) {
            // This runs on the caller's thread, not through showResult, so isSetSuccess is left
            // unchanged when the launch itself fails.
            context.toast(context.getString(R.string.please_set_wallpaper_again))
            e.printStackTrace()
        }
    }
}

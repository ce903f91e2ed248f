/*
 * Stores downloaded theme icons, wallpapers and widget images under the app's internal files
 * directory, and lists the icon packs found there. Every path is CUSTOM_ICON_FILES_PATH plus a top
 * folder (Theme, Wallpaper or Widget) and an item folder. The existence checks and getters
 * therefore only find what the download methods wrote when they are given the same folder names.
 * Downloads go through onDownloadFile, which streams the body to disk on an OkHttp thread and
 * posts progress, success and failure to the main thread. Icon downloads wrap that callback so the
 * zip is checked and extracted before the caller hears of success.
 */
package com.renririo.customicon.extensions.utils

import android.os.Handler
import android.os.Looper
import com.renririo.customicon.App
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.model.GalleryModel
import com.renririo.customicon.data.model.IconChild
import com.renririo.customicon.data.model.WidgetDownload
import com.renririo.customicon.data.model.WidgetItem
import com.renririo.customicon.data.model.WidgetModel
import com.renririo.customicon.extensions.constans.Const
import com.renririo.customicon.extensions.splitUrlToName
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import net.lingala.zip4j.ZipFile
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink

object FileDownUtils {
    /**
     * Resolved once, when the object is first used, so App.appContext must already be set by then.
     */
    val CUSTOM_ICON_FILES_PATH: String =
        App.appContext.filesDir.path

    /**
     * Returns one GalleryModel per subfolder of "Theme" that holds icons, in reverse listFiles
     * order. It returns null when the folder cannot be created or has no entries.
     */
    fun getFolder(): ArrayList<GalleryModel>? {
        val customIconPath = CUSTOM_ICON_FILES_PATH + File.separator + "Theme" + File.separator
        val file = File(customIconPath)
        return if (file.exists() || file.mkdirs()) {
            val listFolder = ArrayList<GalleryModel>()
            val listFiles = file.listFiles()
            if (listFiles!!.isNotEmpty()) {
                // getIcon creates a missing icons subfolder for each entry, so listing packs also
                // writes these folders to disk.
                for (folder in listFiles.reversed()) {
                    // A folder without icons, e.g. from a failed download, is not a pack.
                    getIcon("Theme", folder.name)?.let { listFolder.add(GalleryModel(folder.name, it)) }
                }
                listFolder
            } else {
                null
            }
        } else {
            null
        }
    }

    // Only icons named "<number>.png" are kept, sorted by that number
    fun getIcon(fileFolder: String, item: String): List<String>? {
        val file = File(CUSTOM_ICON_FILES_PATH + File.separator + fileFolder + File.separator + item + File.separator + "icons")
        // A missing icons folder is created here, so a pack that has no icons gets null from the
        // empty listing.
        return if (file.exists() || file.mkdirs()) {
            val listIcon = arrayListOf<String>()
            val listFiles = file.listFiles()
            if (listFiles!!.isNotEmpty()) {
                for (iconFile in listFiles) {
                    val path: String = iconFile.absolutePath
                    // Takes the last path segment and cuts it at ".png": "/…/icons/12.png" gives
                    // "12" and is kept, while "12.jpg" has no ".png", stays "12.jpg" and is
                    // dropped.
                    val fileName = path.split("/")[path.split("/").size - 1].substringBefore(".png")
                    if (StringUtils.isNumeric(fileName)) {
                        listIcon.add(path)
                    }

                }
                if (listIcon.size > 1) {
                    // Numeric order puts 2.png before 10.png, which string order would reverse;
                    // toInt cannot throw because every kept name passed isNumeric.
                    listIcon.sortBy { it.split("/")[it.split("/").size - 1].substringBefore(".png").toInt() }
                }
                listIcon
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Only checks that the icons folder exists; unlike isIconThemeFolderExists it does not require
     * any files inside it.
     */
    fun isIconFolderExists(file: String, item: IconChild): Boolean {
        val folder =
            File(CUSTOM_ICON_FILES_PATH + File.separator + file + File.separator + item.folder + File.separator + "icons")
        return folder.exists()
    }

    /**
     * Also true when no pack was ever downloaded, because getFolder creates the Theme folder.
     */
    fun isIconFolder(): Boolean {
        val customIconPath = CUSTOM_ICON_FILES_PATH + File.separator + "Theme" + File.separator
        val file = File(customIconPath)
        return file.exists()
    }

    fun onIconDownload(folderName: String, item: IconChild, callback: DownloadFileCallback) {
        downloadIcons(folderName, item.url, item.folder, callback)
    }

    /** A theme's icons: <files>/Theme/<folder>/icons. */
    fun onDownloadIcon(item: ChildContent, callback: DownloadFileCallback) {
        downloadIcons("Theme", item.url, item.folder, callback)
    }

    fun isIconThemeFolderExists(item: ChildContent): Boolean {
        val folder = File(CUSTOM_ICON_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "icons")
        // list() is null when the path is not a directory, and the comparison with true counts
        // that case as missing.
        return folder.list()?.isNotEmpty() == true
    }

    /**
     * Fetches <url><itemFolder>/icons.zip into <files>/<folderName>/<itemFolder> and extracts it
     * there. The url is joined with no separator, so a url ending in "packs/" with itemFolder
     * "cat" gives "packs/cat/icons.zip".
     */
    private fun downloadIcons(folderName: String, url: String, itemFolder: String, callback: DownloadFileCallback) {
        val folder =
            File(CUSTOM_ICON_FILES_PATH + File.separator + folderName + File.separator + itemFolder)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // An empty .nomedia file tells the Android media scanner to skip this folder, so extracted
        // icons stay out of gallery apps.
        val file = File(folder.absolutePath + File.separator + ".nomedia")
        if (!file.exists()) {
            file.createNewFile()
        }
        val targetFolder = File(folder.absolutePath)
        if (!targetFolder.exists()) {
            targetFolder.mkdirs()
        }
        // The built URL always ends in "/icons.zip", so its last segment names the archive, which
        // is saved beside the files it extracts.
        val fileName: List<String> = (url + itemFolder + "/icons.zip").toString().split("/")
        onDownloadFile(
            url + itemFolder + "/icons.zip",
            targetFolder.absolutePath,
            fileName[fileName.size - 1],
            object : DownloadFileCallback {
                // Runs on the main thread. The caller hears of success once the icons are
                // extracted, and of a failure when the archive cannot be opened or extracted.
                override fun onDownloadSuccess(file: String) {
                    try {
                        val password = "ZIP_PASSWORD_PLACEHOLDER"
                        val zipFile = ZipFile(file, password.toCharArray())
                        // Every entry is checked before extractAll, so nothing is written if any
                        // entry would land outside targetFolder.
                        checkEntriesInside(zipFile, targetFolder)
                        zipFile.extractAll(targetFolder.absolutePath)
                    } catch (e: IOException) {
                        // zip4j's ZipException is an IOException, so both extraction errors and
                        // the outside-entry check land here, and the caller gets onDownloadFail in
                        // place of onDownloadSuccess.
                        callback.onDownloadFail(e)
                        return
                    }
                    callback.onDownloadSuccess(file)
                }

                // Progress and failures pass straight through; only success waits for extraction.
                override fun onProgressUpdate(progress: Int) {
                    callback.onProgressUpdate(progress)
                }

                override fun onDownloadFail(e: IOException?) {
                    callback.onDownloadFail(e)
                }

            })
    }

    /** A wallpaper image of a theme, saved as <files>/Wallpaper/<folder>/<file name>. */
    fun onDownloadWallpaper(item: ChildContent, url: String, callback: DownloadFileCallback) {
        val folder = File(CUSTOM_ICON_FILES_PATH + File.separator + "Wallpaper" + File.separator + item.folder)
        folder.mkdirs()
        onDownloadFile(url, folder.absolutePath, url.splitUrlToName(), callback)
    }

    /**
     * Shared by isWidgetExists, getWidgetByName and onDownloadWidget, so all three resolve the
     * same file for the same folder, category and name.
     */
    private fun widgetFile(folder: String, nameCat: String, name: String) =
        File(CUSTOM_ICON_FILES_PATH + File.separator + "Widget" + File.separator + folder + File.separator + nameCat + File.separator + name)

    fun isWidgetExists(item: ChildContent, name: String, widgetItem: WidgetItem): Boolean =
        widgetFile(item.folder, widgetItem.nameCat, name).exists()

    /**
     * The path is returned whether or not the file exists.
     */
    fun getWidgetByName(item: ChildContent, widget: WidgetModel, widgetItem: WidgetItem): String =
        widgetFile(item.folder, widgetItem.nameCat, widget.name).absolutePath

    /** A widget image, saved as <files>/Widget/<folder>/<category>/<name>. */
    fun onDownloadWidget(widget: WidgetDownload, callback: DownloadFileCallback) {
        val file = widgetFile(widget.folder, widget.nameCat, widget.nameWidget)
        // Creates the category folder so the target file can be opened; parent is non-null because
        // the built path always has a parent folder.
        file.parentFile?.mkdirs()
        onDownloadFile(widget.url, file.parent!!, widget.nameWidget, callback)
    }

    private fun checkEntriesInside(zipFile: ZipFile, destination: File) {
        // canonicalPath resolves "..". With destination /x/Theme/cat, the entry "../../evil"
        // becomes /x/evil and is rejected. The trailing separator stops a sibling such as
        // /x/Theme/cat2 from passing the prefix test.
        val basePath = destination.canonicalPath + File.separator
        for (header in zipFile.fileHeaders) {
            val target = File(destination, header.fileName).canonicalPath
            // An entry that resolves to the destination itself, such as "./", is allowed.
            if (!target.startsWith(basePath) && target != destination.canonicalPath) {
                throw IOException("Zip entry outside of target folder: " + header.fileName)
            }
        }
    }

    @Throws(IOException::class)
    fun onDownloadFile(
        url: String,
        saveFolderPath: String,
        fileName: String,
        callback: DownloadFileCallback
    ) {
        // A new client is built on each call; Const.TIME_OUT is read as milliseconds for the read
        // timeout.
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(Const.TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            .build()

        val request = Request.Builder().url(url).build()
        val handler = Handler(Looper.getMainLooper())
        // enqueue returns at once, and both methods below run on an OkHttp worker thread; handler
        // reposts every result to the main looper.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post {
                    callback.onDownloadFail(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // An error status carries an error page, not the file.
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    val body = response.body
                    if (body != null) {//nếu body có dữ liệu
                        val fileSize = body.contentLength()//kích thước tập tin
                        val source = body.source()//đọc luồng dữ liệu
                        val file = File(saveFolderPath + File.separator + fileName)//ghi ra tập tin

                        val sink = file.sink().buffer()
                        // Progress is totalRead * 100 / fileSize, where fileSize is the size the
                        // server declared: 4096 of 10240 bytes gives 40.
                        var totalRead: Long = 0
                        var read: Long = 0//đọc mỗi lần2048L bytes
                        // source.read appends to the sink's own buffer, so the data goes out
                        // through the buffered file sink; -1 marks the end of the body.
                        while (source.read(sink.buffer(), 2048L).also { read = it } != -1L) {
                            totalRead += read
                            //Dùng hàm Handler.post() này để đồng bộ code bên trong với tiến trình UI Main (main thread) của Android,
                            handler.post {
                                // The lambda reads totalRead when it runs rather than when it is
                                // posted, so a queued update can report a later total.
                                callback.onProgressUpdate((totalRead.toDouble() * 100 / fileSize).toInt())
                            }
                        }
                        sink.writeAll(source)//ghi len tap tin
                        sink.flush()//đẩy dữ liệu xuống
                        sink.close()//đóng
                        // Success is posted only after flush and close, so the file is complete
                        // when the callback opens it.
                        handler.post {
                            callback.onDownloadSuccess(file.absolutePath)
                        }
                    }
                } catch (e: IOException) {
                    // Every I/O error, including the status error thrown above, reaches the
                    // callback with a null exception.
                    handler.post {
                        callback.onDownloadFail(null)
                    }
                } catch (e: TimeoutException) {
                    handler.post {
                        callback.onDownloadFail(null)
                    }
                }
            }
        })
    }

    /**
     * Called on the main thread when driven by onDownloadFile; progress is a percentage of the
     * declared size, and the failure exception may be null.
     */
    interface DownloadFileCallback {
        fun onProgressUpdate(progress: Int)
        fun onDownloadFail(e: IOException?)
        fun onDownloadSuccess(file: String)
    }
}

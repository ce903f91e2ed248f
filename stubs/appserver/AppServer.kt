// Stand-in for the app's server, which cannot be reached here. It answers the POST paths the app
// calls, with the JSON shapes of data/reponse and data/model, computed from the catalogue in
// stubs/appserver/catalogue.json, and serves each theme's files (placeholder images and the
// icons.zip built from its icons). It checks the unittime/token signature the way the app makes it.
package appserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.zip.CRC32
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import net.lingala.zip4j.io.outputstream.ZipOutputStream
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod

class Catalogue(
    val secret: String,
    val zipPassword: String,
    val categories: List<Category>,
    val themes: MutableList<Theme>,
    val iconPacks: List<Theme>,
)

class Category(val _id: String, val name: String, val apps: List<String>, val order: Int, val color: String)

class Theme(
    val _id: String,
    val title: String,
    val folder: String,
    val category: String = "",
    val preview: Int = 0,
    val wallpaper: Int = 0,
    val widgetSmall: Int = 0,
    val widgetMedium: Int = 0,
    val widgetBig: Int = 0,
    val numberIcon: Int,
    val isFree: Boolean = true,
    val textColor: String = "FFFFFF",
    var downloads: Int = 0,
    val date: String = "",
    val color: String,
)

class AppServer(private val catalogue: Catalogue) {
    private val gson = Gson()
    private var server: HttpServer? = null
    private var base = ""

    /** Starts on 127.0.0.1 at port (0 picks a free one) and returns the address the app uses. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        base = "http://127.0.0.1:${http.address.port}/"
        return base
    }

    fun stop() {
        server?.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        if (exchange.requestMethod == "GET" && path.startsWith("files/")) {
            val file = file(path.removePrefix("files/"))
            if (file == null) send(exchange, 404, "text/plain", "not found".toByteArray())
            else send(exchange, 200, if (path.endsWith(".zip")) "application/zip" else "image/png", file)
            return
        }
        if (exchange.requestMethod != "POST") return send(exchange, 405, "text/plain", ByteArray(0))
        val time = exchange.requestHeaders.getFirst("unittime")
        val token = exchange.requestHeaders.getFirst("token")
        if (time == null || token != md5(time + catalogue.secret)) {
            return json(exchange, 401, mapOf("status" to "error", "message" to "bad token"))
        }
        val body = String(exchange.requestBody.readBytes())
        val isForm = exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true
        val request: JsonObject = if (isForm) form(body) else if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
        val answer: Any? = when (path) {
            "theme/homepagev3" -> homePage()
            "category/list" -> list(catalogue.categories.filter { request.string("appId") in it.apps }.sortedBy { it.order }.map { category(it) })
            "theme/category" -> list(page(catalogue.themes.filter { it.category == request.string("category") }.sortedByDescending { it.date }, request).map { content(it) })
            "theme/getlist" -> list(page(sorted(request.int("sort")), request).map { content(it) })
            "theme/search" -> list(page(catalogue.themes.filter { it.title.contains(request.string("keyword"), ignoreCase = true) }, request).map { content(it) })
            "theme/download" -> download(request.string("themeId"))
            // The other version reads a pack's id as "theme" (IconChild).
            "icon/list" -> list(page(catalogue.iconPacks, request).map { content(it) + ("theme" to it._id) })
            else -> null
        }
        if (answer == null) json(exchange, 404, mapOf("status" to "error", "message" to "not found"))
        else json(exchange, 200, answer)
    }

    /** 1: most downloads first; 2: newest first. */
    fun sorted(sort: Int): List<Theme> = when (sort) {
        1 -> catalogue.themes.sortedByDescending { it.downloads }
        else -> catalogue.themes.sortedByDescending { it.date }
    }

    private fun homePage() = mapOf(
        "status" to "success",
        "data" to mapOf(
            "trending" to catalogue.categories.sortedBy { it.order }.map { mapOf("image" to "${base}files/category/${it._id}.png", "category" to it.name) },
            "downloads" to sorted(1).take(PAGE).map { content(it) },
            "newlest" to sorted(2).take(PAGE).map { content(it) },
        ),
    )

    private fun download(id: String): Any? {
        val theme = (catalogue.themes + catalogue.iconPacks).firstOrNull { it._id == id } ?: return null
        synchronized(theme) { theme.downloads++ }
        return mapOf("status" to "success", "data" to content(theme))
    }

    private fun page(items: List<Theme>, request: JsonObject): List<Theme> {
        val size = request.int("numberItem").takeIf { it > 0 } ?: PAGE
        val page = request.int("page").coerceAtLeast(1)
        return items.drop((page - 1) * size).take(size)
    }

    private fun list(items: List<Any>) = mapOf("status" to "success", "data" to items)

    private fun category(c: Category) = mapOf(
        "_id" to c._id, "apps" to c.apps, "name" to c.name, "order" to c.order,
        "image" to "${base}files/category/${c._id}.png", "image2" to "${base}files/category/${c._id}.png",
    )

    private fun content(t: Theme) = mapOf(
        "_id" to t._id, "downloads" to t.downloads, "folder" to t.folder, "isFree" to t.isFree,
        "numberIcon" to t.numberIcon, "preview" to t.preview, "previewIpad" to t.preview, "title" to t.title,
        "name" to t.title, "url" to "${base}files/", "wallpaper" to t.wallpaper, "wallpaperIpad" to t.wallpaper,
        "widgetBig" to t.widgetBig, "widgetMedium" to t.widgetMedium, "widgetSmall" to t.widgetSmall,
        "textColor" to t.textColor, "like_count" to 0, "rate_count" to 0, "rate_avg" to 0,
    )

    /** The bytes of <folder>/<name>, or null when the theme has no such file. */
    fun file(path: String): ByteArray? {
        val parts = path.split("/")
        if (parts.size != 2) return null
        val (folder, name) = parts
        if (folder == "category") {
            val c = catalogue.categories.firstOrNull { "${it._id}.png" == name } ?: return null
            return png(300, 100, color(c.color))
        }
        val t = (catalogue.themes + catalogue.iconPacks).firstOrNull { it.folder == folder } ?: return null
        val rgb = color(t.color)
        val match = Regex("([a-z]*?)(\\d+)(-min)?\\.png").matchEntire(name)
        return when {
            name == "icons.zip" -> zip(t)
            match == null -> null
            else -> {
                val i = match.groupValues[2].toInt()
                val kind = match.groupValues[1] + match.groupValues[3]
                when {
                    i < 1 -> null
                    kind == "" && i <= t.numberIcon -> icon(t, i)
                    kind == "theme-min" && i <= t.preview -> png(90, 160, shade(rgb, i))
                    kind == "wallpaper-min" && i <= t.wallpaper -> png(90, 160, shade(rgb, i + 3))
                    kind == "small" && i <= t.widgetSmall -> png(80, 80, shade(rgb, i + 6))
                    kind == "medium" && i <= t.widgetMedium -> png(160, 80, shade(rgb, i + 6))
                    kind == "big" && i <= t.widgetBig -> png(160, 160, shade(rgb, i + 6))
                    else -> null
                }
            }
        }
    }

    private fun icon(t: Theme, i: Int) = png(48, 48, shade(color(t.color), i))

    /** icons/1.png … icons/N.png, encrypted with the password the app opens it with. */
    private fun zip(t: Theme): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out, catalogue.zipPassword.toCharArray()).use { zip ->
            for (i in 1..t.numberIcon) {
                zip.putNextEntry(ZipParameters().apply {
                    fileNameInZip = "icons/$i.png"
                    isEncryptFiles = true
                    encryptionMethod = EncryptionMethod.ZIP_STANDARD
                })
                zip.write(icon(t, i))
                zip.closeEntry()
            }
        }
        return out.toByteArray()
    }

    private fun json(exchange: HttpExchange, code: Int, value: Any) =
        send(exchange, code, "application/json", gson.toJson(value).toByteArray())

    private fun send(exchange: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        const val PAGE = 10

        fun load(file: File = File("stubs/appserver/catalogue.json")): Catalogue =
            Gson().fromJson(file.readText(), Catalogue::class.java)

        fun md5(input: String): String =
            BigInteger(1, MessageDigest.getInstance("MD5").digest(input.toByteArray())).toString(16).padStart(32, '0')

        private fun form(body: String) = JsonObject().apply {
            body.split("&").filter { "=" in it }.forEach {
                val (k, v) = it.split("=", limit = 2)
                addProperty(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"))
            }
        }

        private fun JsonObject.string(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

        private fun JsonObject.int(key: String) = string(key).toIntOrNull() ?: 0

        private fun color(hex: String) = hex.toLong(16).toInt()

        /** The colour, lighter or darker by step, so the images of one theme differ. */
        private fun shade(rgb: Int, step: Int): Int {
            val f = 0.55 + (step % 9) * 0.1
            fun c(shift: Int) = (((rgb shr shift) and 0xff) * f).toInt().coerceIn(0, 255)
            return (c(16) shl 16) or (c(8) shl 8) or c(0)
        }

        /** A plain PNG of one colour. */
        fun png(width: Int, height: Int, rgb: Int): ByteArray {
            val raw = ByteArrayOutputStream()
            val row = ByteArray(1 + width * 3)
            for (x in 0 until width) {
                row[1 + x * 3] = (rgb shr 16).toByte(); row[2 + x * 3] = (rgb shr 8).toByte(); row[3 + x * 3] = rgb.toByte()
            }
            repeat(height) { raw.write(row) }
            val out = ByteArrayOutputStream()
            val data = DataOutputStream(out)
            data.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
            fun chunk(type: String, bytes: ByteArray) {
                data.writeInt(bytes.size)
                val typed = type.toByteArray() + bytes
                data.write(typed)
                data.writeInt(CRC32().apply { update(typed) }.value.toInt())
            }
            chunk("IHDR", ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray())
            chunk("IDAT", ByteArrayOutputStream().also { o -> DeflaterOutputStream(o, Deflater(9)).use { it.write(raw.toByteArray()) } }.toByteArray())
            chunk("IEND", ByteArray(0))
            return out.toByteArray()
        }

        /** Runs the server on its own: java … appserver.AppServerKt [port]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val address = AppServer(load()).start(args.firstOrNull()?.toInt() ?: 0)
            println("App server at $address")
        }
    }
}

/*
 * Checks the local test server that the app's UI tests run against. The listing, category, search
 * and home endpoints must return themes in the expected order and pages. The download endpoint
 * must count downloads and check the token, and only files belonging to a theme may be served.
 * JUnit builds a new instance for each test, so each test starts a fresh server and stops it
 * afterwards. Every request carries a time header and an MD5 token that post builds from it.
 */
package appserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules of the app's stand-in server that the Discover and theme tests rest on. */
class AppServerTest {
    private val server = AppServer(AppServer.load())
    /**
     * start() returns the base URL that each path is appended to; image links on the home page
     * must begin with it.
     */
    private val base = server.start()
    private val client = OkHttpClient()

    @After
    fun stop() = server.stop()

    /**
     * Returns the HTTP status and the body parsed as JSON, or null when the body does not start
     * with '{', so refusals without JSON can still be checked by status.
     */
    private fun post(path: String, body: RequestBody, token: String? = null): Pair<Int, JsonObject?> {
        // The token defaults to the MD5 of this same time string joined with the secret; passing
        // token replaces it to test refusal.
        val time = System.currentTimeMillis().toString()
        val request = Request.Builder().url(base + path).post(body)
            .header("unittime", time).header("token", token ?: AppServer.md5(time + "YOUR_API_SECRET")).build()
        client.newCall(request).execute().use {
            return it.code to it.body?.string()?.takeIf { b -> b.startsWith("{") }?.let { b -> JsonParser.parseString(b).asJsonObject }
        }
    }

    /**
     * The !! fails the test on a non-JSON answer, since every caller expects data.
     */
    private fun json(path: String, body: String) = post(path, body.toRequestBody("application/json".toMediaType())).second!!

    private fun titles(answer: JsonObject) = answer["data"].asJsonArray.map { it.asJsonObject["title"].asString }

    @Test
    fun sortsFiltersSearchesAndPages() {
        // Sort 1 gives ten themes on page 1 and the remaining four on page 2, so the catalogue
        // holds fourteen themes and page 3 of sort 2 is empty.
        val top = titles(json("theme/getlist", """{"sort":1,"page":1,"numberItem":10,"appId":"3"}"""))
        assertEquals(listOf("Midnight Neon", "Candy Pop", "Ocean Breeze"), top.take(3))
        assertEquals(10, top.size)
        assertEquals(listOf("Sakura Rain", "Kitty Cloud", "Night Owl", "Moss Garden"),
            titles(json("theme/getlist", """{"sort":1,"page":2,"numberItem":10}""")))
        assertEquals("Sakura Rain", titles(json("theme/getlist", """{"sort":2,"page":1,"numberItem":10}""")).first())
        assertEquals(emptyList<String>(), titles(json("theme/getlist", """{"sort":2,"page":3,"numberItem":10}""")))

        assertEquals(listOf("Kitty Cloud", "Bunny Pastel", "Pink Bloom", "Candy Pop"),
            titles(json("theme/category", """{"category":"Cute","page":1,"numberItem":10}""")))
        // At four a page, page 2 of the "e" search holds the fifth to eighth matches; only the
        // first two are checked.
        assertEquals(listOf("Ocean Breeze", "Desert Sun"), titles(json("theme/search", """{"keyword":"e","page":2,"numberItem":4}""")).take(2))
        assertEquals(emptyList<String>(), titles(json("theme/search", """{"keyword":"zebra","page":1,"numberItem":10}""")))

        // category/list takes a form body rather than JSON.
        val categories = post("category/list", FormBody.Builder().add("appId", "3").build()).second!!["data"].asJsonArray
        assertEquals(listOf("Cute", "Dark", "Nature"), categories.map { it.asJsonObject["name"].asString })

        val home = json("theme/homepagev3", "")["data"].asJsonObject
        assertEquals("Midnight Neon", home["downloads"].asJsonArray[0].asJsonObject["title"].asString)
        assertEquals("Sakura Rain", home["newlest"].asJsonArray[0].asJsonObject["title"].asString)
        assertTrue(home["trending"].asJsonArray[0].asJsonObject["image"].asString.startsWith(base))
    }

    @Test
    fun countsDownloadsAndRefusesABadToken() {
        val form = { FormBody.Builder().add("themeId", "t14").build() }
        // A fresh server starts t14 at 60 downloads, so two successive downloads give 61 and then
        // 62.
        assertEquals(61, post("theme/download", form()).second!!["data"].asJsonObject["downloads"].asInt)
        assertEquals(62, post("theme/download", form()).second!!["data"].asJsonObject["downloads"].asInt)
        assertEquals(404, post("theme/download", FormBody.Builder().add("themeId", "none").build()).first)
        // A token that does not match the time header gets 401, whatever the theme.
        assertEquals(401, post("theme/download", form(), token = "0123").first)
    }

    @Test
    fun servesOnlyTheFilesOfATheme() {
        // pink_bloom serves previews up to theme3-min and icons up to 30.png; one past each is
        // refused, as is a large image for bunny_pastel.
        assertTrue(server.file("pink_bloom/theme3-min.png") != null)
        assertEquals(null, server.file("pink_bloom/theme4-min.png"))
        assertEquals(null, server.file("bunny_pastel/big2.png"))
        assertTrue(server.file("pink_bloom/30.png") != null)
        assertEquals(null, server.file("pink_bloom/31.png"))
        // The archive is written to a temp file because zip4j opens files; with the password it
        // must list icons/1.png to icons/25.png in that order.
        val zip = java.io.File.createTempFile("icons", ".zip").apply { writeBytes(server.file("candy_pop/icons.zip")!!) }
        val entries = net.lingala.zip4j.ZipFile(zip, "ZIP_PASSWORD_PLACEHOLDER".toCharArray()).fileHeaders.map { it.fileName }
        assertEquals((1..25).map { "icons/$it.png" }, entries)
    }
}

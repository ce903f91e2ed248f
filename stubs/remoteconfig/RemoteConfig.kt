// Stand-in for the app's remote configuration service (Firebase Remote Config), which no registry
// serves here. It serves the values its operator has set: the keys of the JSON object in the file
// that the system property customicon.remoteConfig names, or else stubs/remoteconfig/remote_config.json.
// A value that is not a JSON string is served as its JSON text, as the service serves JSON values.
package remoteconfig

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

object RemoteConfig {
    private var values = JsonObject()

    /** Fetches the operator's values and makes them the ones getString serves; none when the file is missing. */
    fun fetchAndActivate() {
        val file = File(System.getProperty("customicon.remoteConfig") ?: "stubs/remoteconfig/remote_config.json")
        values = if (file.exists()) JsonParser.parseString(file.readText()).asJsonObject else JsonObject()
    }

    /** The value of key, or "" when it is not set. */
    fun getString(key: String): String {
        val value = values[key] ?: return ""
        return if (value.isJsonPrimitive) value.asString else value.toString()
    }
}

/*
 * Reads JSON booleans that a server may send either as numbers or as strings, mapping both forms
 * onto true or false.
 */
package com.calnovo.sdk.base.data.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BooleanTypeAdapter : JsonDeserializer<Boolean> {

    /**
     * The value is compared as a string with case ignored: "1", "TRUE" and "true" give true, and
     * anything else, such as "0" or "yes", gives false.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext) =
            TRUE_NUMBER.equals(json.asString, true) || TRUE_STRING.equals(json.asString, true)

    companion object {
        private const val TRUE_NUMBER = "1"
        private const val TRUE_STRING = "true"
    }
}

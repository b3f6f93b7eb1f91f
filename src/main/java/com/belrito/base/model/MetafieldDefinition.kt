package com.belrito.base.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills the fields through the serialized names; name and type have no getters.
 */
class MetafieldDefinition : Serializable {
    @SerializedName("nameSpace")
    private var nameSpace: String? = null

    @SerializedName("key")
    val key: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("type")
    private var type: String? = null

    @SerializedName("source")
    val source: String? = null

    /**
     * JSON "default" maps here because default is a Kotlin keyword.
     */
    @SerializedName("default")
    val defaultValue: String? = null

    fun getNameSpace(): String? {
        return nameSpace
    }

}

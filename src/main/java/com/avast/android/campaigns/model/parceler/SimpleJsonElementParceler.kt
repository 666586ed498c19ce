/*
 * Parcels a JsonElement as its JSON text and decodes it back, using the injected Json instance for
 * both directions. The json field must be injected before create or write runs, or the lateinit
 * access throws.
 */
package com.avast.android.campaigns.model.parceler

import android.os.Parcel
import javax.inject.Inject
import kotlinx.parcelize.Parceler
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

public abstract class SimpleJsonElementParceler : Parceler<JsonElement> {
    @Inject
    public lateinit var json: Json

    override fun create(parcel: Parcel): JsonElement {
        // requireNotNull throws IllegalArgumentException when the string read at this position is
        // null.
        return json.decodeFromString(JsonElement.serializer(), requireNotNull(parcel.readString()))
    }

    override fun JsonElement.write(parcel: Parcel, flags: Int) {
        parcel.writeString(json.encodeToString(JsonElement.serializer(), this))
    }
}

/**
 * The single instance of the parceler, named by `@WriteWith`.
 */
public object SimpleJsonElementParcelerObject : SimpleJsonElementParceler()

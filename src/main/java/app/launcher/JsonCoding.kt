package app.launcher

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy

/** Reads string by the converter's main format (the default format when it has none). */
fun <T> JsonConverter.decode(string: String, deserializer: DeserializationStrategy<T>): T =
    (config.json ?: JsonFormat.DEFAULT).json.decodeFromString(deserializer, string)

/** Writes value by the converter's main format (the default format when it has none). */
fun <T> JsonConverter.encode(value: T, serializer: SerializationStrategy<T>): String =
    (config.json ?: JsonFormat.DEFAULT).json.encodeToString(serializer, value)

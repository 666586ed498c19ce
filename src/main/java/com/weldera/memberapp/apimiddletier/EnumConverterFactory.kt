package com.weldera.memberapp.apimiddletier

import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Writes an enum that a service method takes as a path, query or header value as its
 * serialized name (e.g. LockType.ALL as "all"), not as its constant name.
 */
class EnumConverterFactory : Converter.Factory() {
    override fun stringConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<*, String>? =
        if (type is Class<*> && type.isEnum) Converter<Enum<*>, String> { EnumConverterFactoryKt.getSerializedNameValue(it) } else null
}

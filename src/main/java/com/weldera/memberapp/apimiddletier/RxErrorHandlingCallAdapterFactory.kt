/*
 * Call adapter factory that delegates to RxJava3CallAdapterFactory and wraps the adapter it
 * returns in RxCallAdapterWrapper, so errors are mapped to RetrofitException.
 */
package com.weldera.memberapp.apimiddletier

import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Instances come only from create(), which ApiModule registers on both Retrofit clients.
 */
class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {
    private val original = RxJava3CallAdapterFactory.create()

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? =
        RxCallAdapterWrapper(
            retrofit,
            original.get(returnType, annotations, retrofit) as CallAdapter<*, Observable<*>>,
        )

    companion object {
        @JvmStatic
        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }
}

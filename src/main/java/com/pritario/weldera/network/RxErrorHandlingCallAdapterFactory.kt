/*
 * Retrofit asks this factory for call adapters. It takes the adapter the standard RxJava3 factory
 * returns for the requested type and wraps it in RxCallAdapterWrapper, so errors are converted.
 * Instances come only from create().
 */
package com.pritario.weldera.network

import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    /**
     * The standard RxJava3 factory is created once per instance and is asked for every type passed
     * to get.
     */
    private val original: RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        return RxCallAdapterWrapper(retrofit, original[returnType, annotations, retrofit] as CallAdapter<Any, Observable<*>>)
    }

    companion object {
        @JvmStatic
        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }
}

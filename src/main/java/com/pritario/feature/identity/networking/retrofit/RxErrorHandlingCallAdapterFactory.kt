package com.pritario.feature.identity.networking.retrofit

import com.rendavia.weldera.util.AvastLog
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Factory that creates [RxCallAdapterWrapper] instances to handle Retrofit calls with RxJava3.
 *
 * This class is responsible for creating call adapters that can convert Retrofit calls to
 * [Observable]s with custom error handling.
 */
class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {
    // Wraps the default Retrofit RxJava 3 call adapter
    private val original = RxJava3CallAdapterFactory.create()

    /**
     * Returns a [CallAdapter] for the given type and annotations.
     *
     * This function checks if the return type is an [Observable]. If it is, a
     * [RxCallAdapterWrapper] is created to wrap the underlying call adapter from the original
     * [RxJava3CallAdapterFactory]. This wrapper adds custom error handling logic.
     *
     * @param returnType The return type of the method being called.
     * @param annotations An array of annotations associated with the method being called.
     * @param retrofit The Retrofit instance used for the call.
     * @return An [RxCallAdapterWrapper] if the return type is an [Observable], or null otherwise.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        return try {
            // A raw Observable or a non-generic return type is not a ParameterizedType, so this
            // cast throws and the catch below declines the type.
            val returnTypeRaw = returnType as ParameterizedType
            AvastLog.app.d("CallAdapterFactory: Retrofit return type: " + returnTypeRaw.rawType)

            // Only Observable is wrapped. Single, Flowable, Maybe and Completable get null, so
            // Retrofit moves on to the next registered factory.
            if (returnTypeRaw.rawType == Observable::class.java) {
                // The stock RxJava3 adapter still performs the call; the wrapper only adds error
                // mapping on top.
                val originalAdapter = original[returnType, annotations, retrofit]

                // The stock factory returns an Observable adapter for an Observable return type,
                // which is what makes this cast hold.
                @Suppress("UNCHECKED_CAST")
                return RxCallAdapterWrapper(retrofit, originalAdapter as CallAdapter<Any, Observable<*>>)
            }
            null
        } catch (e: ClassCastException) {
            AvastLog.app.e(e, "CallAdapterFactory: Error while type-checking return type")
            null // Return null if the return type is not a ParameterizedType
        }
    }

    /**
     * The constructor is private, so instances come only from create().
     */
    companion object {
        /**
         * Creates a new [RxErrorHandlingCallAdapterFactory] instance.
         *
         * @return A new [RxErrorHandlingCallAdapterFactory] instance.
         */
        @JvmStatic
        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }
}

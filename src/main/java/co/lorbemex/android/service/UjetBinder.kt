package co.lorbemex.android.service

import android.app.Service
import android.os.Binder
import java.lang.ref.WeakReference

/**
 * The binder a bound SDK service hands out; it holds the service weakly, so a client keeps no
 * stopped service alive.
 */
class UjetBinder<T : Service>(service: T) : Binder() {
    val serviceReference: WeakReference<T> = WeakReference(service)
}

/*
 * Routes an error code first to an app-supplied listener, then to a callback. If neither handles a
 * code that UjetErrorCode recognises, it may open the phone dialer, using the company's number or
 * a configured fallback number. Company data comes from CompanyLocalDataSource and the fallback
 * number from Configuration. Whenever the status check passes, it finally sends a local close
 * broadcast, whether or not the error was handled.
 */
package co.lorbemex.android.clean.presentation.general

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.lorbemex.android.UjetErrorCallback
import co.lorbemex.android.UjetErrorCode
import co.lorbemex.android.UjetErrorListener
import co.lorbemex.android.UjetStatus
import co.lorbemex.android.clean.data.company.source.CompanyLocalDataSource
import co.lorbemex.android.clean.domain.LoadDataCallback
import co.lorbemex.android.clean.entity.company.Company
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger

open class UjetErrorHandler(
    val callback: UjetErrorCallback?,
    val listener: UjetErrorListener?,
    context: Context,
    private val companyLocalDataSource: CompanyLocalDataSource
) {
    /**
     * Kept as the application context, which is why every dial intent adds FLAG_ACTIVITY_NEW_TASK
     * before startActivity.
     */
    private val context: Context

    init {
        this.context = context.applicationContext
    }

    fun handleError(errorCode: Int) {
        // Any status other than UjetStatus.None returns at once: no listener, callback, dial or
        // close broadcast.
        if (UjetInternal.status !== UjetStatus.None) {
            return
        }
        var handled = false
        if (listener != null) {
            // The listener's result decides whether the callback still runs. Returning true
            // suppresses the callback and the dial fallback.
            handled = listener.onError(errorCode)
            Logger.d("UjetErrorListener is called %s Handled %s", UjetErrorCode.getErrorString(errorCode), handled)
        }
        if (callback != null && !handled) {
            callback.onError(errorCode)
            // The callback returns nothing, so calling it always counts as handled.
            handled = true
            Logger.d("UjetErrorCallback is called %s", UjetErrorCode.getErrorString(errorCode))
        }
        if (!handled) {
            // Only recognised codes lead to a dial attempt. Unrecognised codes are just logged
            // below.
            if (UjetErrorCode.hasErrorCode(errorCode)) {
                companyLocalDataSource.getCompany(object : LoadDataCallback<Company> {
                    override fun onDataLoaded(company: Company?) {
                        // Nothing is dialed unless PSTN fallback is enabled. When it is, the
                        // company's own number takes priority over the configured fallback number.
                        if (company!!.isPstnFallbackEnabled) {
                            if (company.phoneNumber != null) {
                                val phoneNumber = company.phoneNumber
                                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            } else {
                                val fallbackPhoneNumber = Configuration.getInstance().fallbackPhoneNumber
                                if (fallbackPhoneNumber != null) {
                                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$fallbackPhoneNumber"))
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                }
                            }
                        }
                    }

                    // With no stored company, the configured fallback number is dialed if one is
                    // set, without checking any PSTN setting.
                    override fun onDataNotAvailable() {
                        val fallbackPhoneNumber: String? = Configuration.getInstance().fallbackPhoneNumber
                        if (fallbackPhoneNumber != null) {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$fallbackPhoneNumber"))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                    }
                })
            }
            Logger.d("Not error handled %s", UjetErrorCode.getErrorString(errorCode))
        }
        // Sent once the status check has passed, whether or not the error was handled or a dial
        // started.
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent("co.lorbemex.broadcast.close_sdk"))
    }
}

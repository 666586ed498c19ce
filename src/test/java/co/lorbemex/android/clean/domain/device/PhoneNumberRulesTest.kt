/*
 * Saves the end user's phone number and reads it back through the SavePhoneNumber and
 * GetPhoneNumber use cases, over a DeviceRepositoryImpl built on the test application. Both use
 * cases run through UseCaseHandler.executeBlocking. storedNumber turns GetPhoneNumber's callback
 * into a return value, and relies on the callback having run before executeBlocking returns.
 */
package co.lorbemex.android.clean.domain.device

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.lorbemex.android.clean.data.device.DeviceRepositoryImpl
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.device.usecase.GetPhoneNumber
import co.lorbemex.android.clean.domain.device.usecase.SavePhoneNumber
import co.lorbemex.android.clean.entity.device.PhoneNumber
import co.lorbemex.android.clean.presentation.UseCaseMainThreadExecutor
import co.lorbemex.android.clean.presentation.UseCaseThreadPoolScheduler
import co.lorbemex.android.commons.libs.uson.Uson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The end user's phone number as the call and sign-in flows read it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneNumberRulesTest {

    /**
     * Backed by the Robolectric application's context and a Uson instance.
     */
    private val repository = DeviceRepositoryImpl(ApplicationProvider.getApplicationContext<Application>(), Uson())
    private val handler = UseCaseHandler(UseCaseThreadPoolScheduler(), UseCaseMainThreadExecutor())

    /**
     * The save's own result is ignored, because the tests judge it only by what is read back
     * afterwards.
     */
    private fun save(number: PhoneNumber) =
        handler.executeBlocking(SavePhoneNumber(repository), SavePhoneNumber.RequestValues(number), Ignore())

    /** The stored number's formatted form, or null when GetPhoneNumber reports none. */
    private fun storedNumber(): String? {
        // Stays null if neither callback runs.
        var result: String? = null
        handler.executeBlocking(GetPhoneNumber(repository), GetPhoneNumber.RequestValues(),
            object : UseCase.UseCaseCallback<GetPhoneNumber.ResponseValue> {
                override fun onSuccess(response: GetPhoneNumber.ResponseValue) {
                    result = response.phoneNumber.formattedNumber
                }

                override fun onError() {
                    // An error reads as null, the same as "no number".
                    result = null
                }
            })
        return result
    }

    @Test
    fun aCompleteNumberIsReadBackAndASavedOneReplacesIt() {
        save(PhoneNumber("1", "5551234567", "US"))
        // The formatted form is "+", the country code, a space, then the number: "1" with
        // "5551234567" gives "+1 5551234567".
        assertEquals("+1 5551234567", storedNumber())
        // A second save replaces the first rather than adding to it.
        save(PhoneNumber("44", "2071234567", "GB"))
        assertEquals("+44 2071234567", storedNumber())
    }

    @Test
    fun noNumberOrAnIncompleteOneIsNotReported() {
        // Before any save, there is no number.
        assertNull(storedNumber())
        // A number whose third field is empty counts as incomplete, so reading it back gives null.
        save(PhoneNumber("1", "5551234567", ""))
        assertNull(storedNumber())
    }

    /**
     * Callback for the save that does nothing, since the tests check only the read-back.
     */
    private class Ignore : UseCase.UseCaseCallback<SavePhoneNumber.ResponseValue> {
        override fun onSuccess(response: SavePhoneNumber.ResponseValue) {}
        override fun onError() {}
    }
}

/*
 * Creates a scheduled call for the phone number the user entered. start() only closes the screen
 * when the local repository already holds a scheduled call. create() looks up the selected menu id
 * and then builds a CallFactory. It then requests the available VoIP providers, and the chained
 * callbacks create the scheduled call from the menu id, phone number, recording permission and
 * scheduled time. Failures show the call-creation error string, while onCancel shows the
 * not-supported message instead.
 */
package co.lorbemex.android.app.call.phonenumber.callCreate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.R
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputContract
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenuId
import co.lorbemex.android.common.util.RecordingPermissionUtils
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.constant.CallType
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.service.call.CallFactory
import co.lorbemex.android.service.common.CustomDataDelegate
import java.util.Date

class ScheduledCallCreateDelegate(
        context: FragmentActivity,
        private val ujetContext: UjetContext,
        private val apiManager: ApiManager,
        private val localRepository: LocalRepository,
        private val view: PhoneNumberInputContract.View,
        private val useCaseHandler: UseCaseHandler,
        chooseLanguage: ChooseLanguage,
        getSelectedMenuId: GetSelectedMenuId,
        private val eventSource: String?
) : CallCreateDelegate {

    private val chooseLanguage: ChooseLanguage = chooseLanguage
    private val getSelectedMenuId: GetSelectedMenuId = getSelectedMenuId
    /**
     * Stored as a Context; its application context is used to read the recording permission.
     */
    private val context: Context = context

    override fun start() {
        // Leaves the screen when a scheduled call already exists
        val call = localRepository.call
        if (call != null && call.callType === CallType.Scheduled) {
            view.finish()
        }
    }

    override fun create(
        phoneNumber: String?,
        phoneNumberIVR: String?,
        scheduledTime: Date?
    ) {
        // Runs through executeBlocking, unlike the async calls of the in-app IVR delegate, and
        // everything else in create() happens inside its callbacks.
        useCaseHandler.executeBlocking(getSelectedMenuId,
                GetSelectedMenuId.RequestValues(ujetContext.userEmail),
                object : UseCase.UseCaseCallback<GetSelectedMenuId.ResponseValue> {
                    override fun onSuccess(response: GetSelectedMenuId.ResponseValue) {
                        val menuId = response.menuId
                        val applicationContext = context.applicationContext
                        // The permission status is read once here and handed to the scheduled-call
                        // provider callback.
                        val recordingPermission = RecordingPermissionUtils.getRecordingPermissionStatus(
                                applicationContext)


                        // A new factory, with a new CustomDataDelegate, is built on every create()
                        // call.
                        val callFactory = CallFactory(context,
                                ujetContext,
                                apiManager,
                                chooseLanguage,
                                useCaseHandler,
                                localRepository,
                                CustomDataDelegate())

                        // Maps each factory outcome to the view. Errors and a missing provider
                        // share one message, and cancellation uses a different one.
                        val callback = object : CallFactory.Callback {
                            override fun onError(code: Int, message: String?) {
                                view.showMessage(
                                        context.getString(R.string.ujet_error_call_create_fail_android))
                            }

                            override fun onNoProvider() {
                                view.showMessage(
                                        context.getString(R.string.ujet_error_call_create_fail_android))
                            }

                            override fun onSuccess(call: Call) {
                                // The call id and event source reach the view only while it is
                                // still active.
                                if (view.isActive) {
                                    view.showInputError(call.id, eventSource)
                                }
                            }

                            override fun onCancel() {
                                view.showMessage(
                                        context.getString(R.string.ujet_not_supported_error_message))
                            }
                        }

                        // A missing scheduled time goes through the same error path with code 0
                        // and a null message, and no provider request is sent.
                        if (scheduledTime == null) {
                            callback.onError(0, null)
                        } else {
                            // This callback carries the menu id, phone number, recording
                            // permission and time needed to create the call once providers are
                            // known.
                            val scheduleCallCreateCallback = CallFactory.ScheduledCallProviderCallback(
                                    callFactory, menuId, phoneNumber, recordingPermission, scheduledTime,
                                    callback)

                            val callback = CallFactory.VoipProviderCallbackImpl(
                                    scheduleCallCreateCallback, callFactory)
                            // A GET to calls/voip_providers whose body is parsed as an array of
                            // strings. The response goes to VoipProviderCallbackImpl, which is
                            // built from the scheduled-call callback and the factory.
                            val request = HttpRequest.Builder(apiManager.domain, "calls/voip_providers",
                                            HttpMethod.Get)
                                    .build()
                            apiManager.apiRunner.enqueue(request, Array<String>::class.java, callback)
                        }
                    }

                    // A failed menu lookup ends the flow here with the call-creation error, before
                    // any factory is built.
                    override fun onError() {
                        view.showMessage(
                                context.getString(R.string.ujet_error_call_create_fail_android))
                    }

                })


    }
}

/*
 * Builds the rows of the per-item popup menu and runs each row's action. Update opens the edit
 * screen; remove asks for confirmation and then deletes through the member manager. The adapter
 * reaches back into the fragment for popup width, navigation, tracker, schedulers, binding and
 * progress state, so the fragment must be attached and its binding alive whenever a row is drawn
 * or clicked. The deletion runs on the io scheduler, and its result is handled on the ui
 * scheduler.
 */
package com.pritario.feature.identity.screens.monitoring

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventParametersName
import com.rendavia.weldera.util.AvastLog
import com.pritario.feature.identity.R
import com.pritario.feature.identity.analytics.analyticsFieldValue
import com.pritario.feature.identity.extension.confirmAlert
import com.pritario.feature.identity.extension.popup
import com.pritario.feature.identity.util.CustomApiObserver
import com.pritario.feature.identity.util.Errors

/** Adapter responsible for popup in the list */
internal class MonitorItemsOptionsAdapter(
    private val fragment: MonitoredItemListFragment,
    context: Context,
    @LayoutRes resource: Int
) : ArrayAdapter<PopUpMenuItem>(context, resource) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The super call inflates or reuses the row from the layout resource, so that layout must
        // be a TextView for this cast to hold.
        val textView = super.getView(position, convertView, parent) as TextView

        // A null item leaves the row as the super call returned it, with no text, width or click
        // handler.
        getItem(position)?.let { popUpMenuItem ->
            if (popUpMenuItem.titleResId == R.string.ll_remove && popUpMenuItem.isPrimary) {
                textView.setBackgroundColor(context.getColor(R.color.ll_disabled_row_background))
                textView.setTextColor(context.getColor(R.color.ll_disabled_row_text))
            }
            // The width comes from the fragment's popup parameters. A missing "width" key throws,
            // and a fractional value such as 240.7 is truncated to 240.
            textView.layoutParams.width = (fragment.getPopupMenuParams()["width"]!! as Number).toInt()
            textView.setText(popUpMenuItem.titleResId)
            textView.setOnClickListener {
                // On every click the popup is dismissed first, whatever the action.
                fragment.dismissPopUpWindow()
                when (popUpMenuItem.titleResId) {
                    R.string.ll_update -> {
                        AvastLog.app.e("MonitoredItemListFragment: updating popUpMenuItem monitoredItem")
                        // The update screen receives both the monitored info and the item to edit,
                        // under these two keys.
                        fragment.findNavController().navigate(
                            R.id.ll_action_update_monitored_account,
                            bundleOf(
                                "KEY_MONITORED_INFO" to popUpMenuItem.monitoredInfo,
                                "KEY_UPDATE_ITEM" to popUpMenuItem.monitoredItem
                            )
                        )
                    }
                    R.string.ll_remove -> {
                        // Primary items are never deleted; the user only gets a message with an OK
                        // button.
                        if (popUpMenuItem.isPrimary) {
                            context.popup(
                                fragment.getString(R.string.ll_primary_cannot_be_removed),
                                R.string.ll_cap_ok
                            )
                        } else {
                            // Either choice is tracked with the field's analytics value as the
                            // action group. Only the positive choice starts the deletion.
                            context.confirmAlert(
                                R.string.ll_are_you_sure,
                                negativeClick = { _, _ ->
                                    fragment.tracker.trackEvent(
                                        EventName.PII_CANCEL,
                                        mapOf(EventParametersName.ACTION_GROUP_KEY.value to popUpMenuItem.monitoredInfo.piiFieldInfo.analyticsFieldValue)
                                    )
                                },
                                positiveListener = { _, _ ->
                                    fragment.tracker.trackEvent(
                                        EventName.REMOVE,
                                        mapOf(EventParametersName.ACTION_GROUP_KEY.value to popUpMenuItem.monitoredInfo.piiFieldInfo.analyticsFieldValue)
                                    )
                                    fragment.isSaveInProgress(true)
                                    fragment.binding.llAddMonitoringItem.isEnabled = false
                                    fragment.toggleProgress(true)
                                    fragment.memberManager.deleteMonitoredAccount(popUpMenuItem.monitoredItem)
                                        .subscribeOn(fragment.schedulerProvider.io())
                                        .observeOn(fragment.schedulerProvider.ui())
                                        .subscribe(object : CustomApiObserver<Boolean>() {
                                            override fun onNext(result: Boolean) {
                                                // The save flag and the add button are restored
                                                // before the result is examined, so both branches
                                                // leave the screen usable again.
                                                fragment.isSaveInProgress(false)
                                                fragment.binding.llAddMonitoringItem.isEnabled = true
                                                // A true result shows the item-removed dialog. A
                                                // false result takes the HTTP error path with the
                                                // default message.
                                                if (result) {
                                                    fragment.showConfirmationDialog(popUpMenuItem, DialogStyle.ITEM_REMOVED)
                                                } else {
                                                    onHttpError(Errors.defaultMessage())
                                                }
                                            }

                                            // Every failure ends here: it clears the save flag,
                                            // re-enables the add button, hides the progress and
                                            // shows the failure dialog with the message.
                                            override fun onHttpError(formattedErrorMessage: CharSequence) {
                                                fragment.isSaveInProgress(false)
                                                fragment.binding.llAddMonitoringItem.isEnabled = true
                                                fragment.toggleProgress(false)
                                                fragment.showConfirmationDialog(popUpMenuItem, DialogStyle.OPERATION_FAILED, formattedErrorMessage.toString())
                                            }

                                            override fun onException(throwable: Throwable?) {
                                                // The throwable, which may be null, is not shown;
                                                // the default message is used instead.
                                                onHttpError(Errors.defaultMessage())
                                            }
                                        })
                                }
                            )
                        }
                    }
                }
            }
        }
        return textView
    }
}

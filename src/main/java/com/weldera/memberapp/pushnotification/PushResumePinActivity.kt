/*
 * Extends the PIN resume screen so that the user lands on the screen a push notification points
 * to, with a home screen beneath it. preTcKbaOperations builds a TaskStackBuilder whose first
 * intent is always the home activity, carrying the incoming extras and flags that clear the
 * existing task. The deep link path read from those same extras then picks at most one further
 * intent, which also carries the extras. The builder is returned for the caller to start, and
 * nothing in this class starts it.
 */
package com.weldera.memberapp.pushnotification

import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.weldera.memberapp.App
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.ui.creditscores.CreditReportActivity
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.dashboard.IdentityMonitoringActivity
import com.weldera.memberapp.ui.dashboard.IdentityMonitoringFeatureType
import com.weldera.memberapp.ui.extension.putExtras
import com.weldera.memberapp.ui.idnews.NewsArticleActivity
import com.weldera.memberapp.ui.pin.ResumePinActivity
import com.weldera.memberapp.ui.restoration.IDRestorationCasesListActivity
import com.weldera.memberapp.ui.settings.FeedbackCrmActivity
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity
import com.weldera.memberapp.ui.socialmediamonitoring.SmmActivity
import com.pritario.feature.identity.ITPS

class PushResumePinActivity: ResumePinActivity() {
    /**
     * Injects this activity's dependencies from the member component obtained through App.
     */
    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    /**
     * Builds the back stack for the screen the push notification deep links to.
     */
    override fun preTcKbaOperations(): TaskStackBuilder {
        // Intents added to this builder form the back stack in order, so the first sits at the
        // bottom and the last is the screen shown.
        val taskStackBuilder = TaskStackBuilder.create(this)

        // Add the dashboard to the stack so back button goes back to dashboard.
        val dashboardIntent = Intent(this, HomeActivity::class.java)
            .putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The flags set just above make this root intent replace any task already running once the
        // stack is started, and the notification's extras are copied onto it.
        taskStackBuilder.addNextIntent(dashboardIntent)

        // This may be null; it is read once and shared by the path lookup and every branch below.
        val extras = intent.extras
        // DeepLinkPath.from decides the target from the extras; each branch adds at most one
        // intent, and a path caught by else leaves only the home screen in the stack.
        when (DeepLinkPath.from(extras)) {
            is DeepLinkPath.AlertDetails -> {
                // With no extras, no alert intent is added and only the home screen remains;
                // alertId, alertType and isNativeAlert all come from the same bundle.
                extras?.let { bundle ->
                    taskStackBuilder.addNextIntent(
                        ITPS.makeAlertDetailIntent(
                            context = this,
                            alertId = bundle.alertId(),
                            alertType = bundle.alertType(),
                            isSharedRoster = false,
                            isNativeAlert = bundle.isNativeAlert(),
                            extras = bundle
                        )
                    )
                }
            }

            is DeepLinkPath.CreditReport -> {
                // Asks the credit report screen for the EFX provider under this key, then adds the
                // notification's extras to the same intent.
                val intent = Intent(this, CreditReportActivity::class.java)
                    .putExtra("CreditReportActivity.EXTRA_PROVIDER", Provider.EFX)

                taskStackBuilder.addNextIntent(intent.putExtras(extras))
            }

            is DeepLinkPath.CreditScore -> {
                // Credit score placeholder screen
                val intent = Intent(this, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.CREDIT)

                // Credit, alerts, locks, freezes and transactions links all open
                // FeaturePlaceHolderActivity and differ only in their FEATURE_NAME value and, for
                // freezes, KEY_FREEZES.
                taskStackBuilder.addNextIntent(intent.putExtras(extras))
            }

            is DeepLinkPath.AlertsInbox -> {
                // Alerts inbox placeholder screen
                val intent = Intent(this, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.ALERTS)

                taskStackBuilder.addNextIntent(intent.putExtras(extras))
            }

            is DeepLinkPath.HelpshiftConversation -> {
                // Nothing is added for a Helpshift conversation
            }

            is DeepLinkPath.Locks -> {
                // Locks and freezes share FeatureType.LOCKS_AND_FREEZES; the absence of
                // KEY_FREEZES is the only thing that sets this intent apart from the freezes one.
                val intent = Intent(this, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.LOCKS_AND_FREEZES)
                intent.putExtras(extras)

                // The locks screen is added to the back stack.
                taskStackBuilder.addNextIntent(intent)
            }
            is DeepLinkPath.Freezes -> {
                // Locks and freezes placeholder screen, opened on freezes
                val intent = Intent(this, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.LOCKS_AND_FREEZES)
                    .putExtra("KEY_FREEZES", true)
                taskStackBuilder.addNextIntent(intent.putExtras(extras))
            }
            is DeepLinkPath.ContactPreferences -> {
                //Contact Preferences intent
                val contactPreferencesIntent = Intent(this, ContactPreferencesActivity::class.java)
                // Contact preferences, feedback, restoration and news links open their own
                // activities with the notification's extras and add no keys of their own.
                contactPreferencesIntent.putExtras(extras)

                // The contact preferences screen is added to the back stack.
                taskStackBuilder.addNextIntent(contactPreferencesIntent)
            }
            is DeepLinkPath.Feedback -> {
                //Feedback intent
                val feedbackIntent = Intent(this, FeedbackCrmActivity::class.java)
                feedbackIntent.putExtras(extras)

                // The feedback screen is added to the back stack.
                taskStackBuilder.addNextIntent(feedbackIntent)
            }
            is DeepLinkPath.IdRestoration -> {
                //IDRestoration intent
                val idRestorationIntent = Intent(this, IDRestorationCasesListActivity::class.java)
                idRestorationIntent.putExtras(extras)

                // The restoration cases screen is added to the back stack.
                taskStackBuilder.addNextIntent(idRestorationIntent)
            }
            is DeepLinkPath.IdNews -> {
                //IdNews intent
                val idNewsIntent = Intent(this, NewsArticleActivity::class.java)
                idNewsIntent.putExtras(extras)

                // The news article screen is added to the back stack.
                taskStackBuilder.addNextIntent(idNewsIntent)
            }
            is DeepLinkPath.Monitoring -> {
                // Monitoring and DWM both go through IdentityMonitoringActivity.makeIntent and
                // differ only in the IdentityMonitoringFeatureType passed.
                val intent = IdentityMonitoringActivity.makeIntent(this, IdentityMonitoringFeatureType.MONITORING)
                taskStackBuilder.addNextIntent(intent.putExtras(extras))
            }
            is DeepLinkPath.Txm -> {
                // Transactions placeholder screen
                val intent = Intent(this, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.TRANSACTIONS)

                taskStackBuilder.addNextIntent(intent.putExtras(extras))
            }
            //Launch SMM feature with the notification's extras
            is DeepLinkPath.SMM -> {
                val intent = Intent(this, SmmActivity::class.java)
                taskStackBuilder.addNextIntent(intent.putExtras(extras))
            }
            //Launch DWM(now known as Identity Monitoring) with the notification's extras
            is DeepLinkPath.DWM -> {
                val intent = IdentityMonitoringActivity.makeIntent(this, IdentityMonitoringFeatureType.DWM)
                taskStackBuilder.addNextIntent(intent.putExtras(extras))
            }
            else -> {}
        }

        // If no branch added an intent, the builder holds only the home intent.
        return taskStackBuilder
    }
}

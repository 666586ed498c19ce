package com.weldera.memberapp.pushnotification

import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.ui.creditscores.CreditReportActivity
import com.weldera.memberapp.ui.dashboard.DashboardActivity
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.dashboard.IdentityMonitoringActivity
import com.weldera.memberapp.ui.dashboard.IdentityMonitoringFeatureType
import com.weldera.memberapp.ui.extension.putExtras
import com.weldera.memberapp.ui.fingerprint.VerifyFingerprintActivity
import com.weldera.memberapp.ui.idnews.NewsArticleActivity
import com.weldera.memberapp.ui.restoration.IDRestorationCasesListActivity
import com.weldera.memberapp.ui.settings.FeedbackCrmActivity
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity
import com.weldera.memberapp.ui.socialmediamonitoring.SmmActivity
import com.pritario.feature.identity.ITPS

/**
 * Fingerprint counterpart of PushResumePinActivity. Its preTcKbaOperations builds the same back
 * stack for each path, so keep the two in step when a path is added or changed.
 */
class PushVerifyFingerprintActivity: VerifyFingerprintActivity() {
    /**
     * Builds the back stack for the screen the push notification deep links to.
     */
    override fun preTcKbaOperations(): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(this)

        // Add the dashboard to the stack so back button goes back to dashboard.
        val dashboardIntent = Intent(this, DashboardActivity::class.java)
            .putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // NEW_TASK plus CLEAR_TASK clears any existing task, making the dashboard the root below
        // every screen added next. It also carries all of the notification's extras.
        taskStackBuilder.addNextIntent(dashboardIntent)

        val extras = intent.extras
        // The path comes from the notification extras, which may be null. Every branch adds at
        // most one intent above the dashboard; unmatched paths add nothing.
        when (DeepLinkPath.from(extras)) {
            is DeepLinkPath.AlertDetails -> {
                // Null extras skip the alert screen, leaving just the dashboard.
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
                // EFX is set here regardless of what the notification carries.
                val intent = Intent(this, CreditReportActivity::class.java)
                    .putExtra("CreditReportActivity.EXTRA_PROVIDER", Provider.EFX)

                taskStackBuilder.addNextIntent(intent.putExtras(extras))
            }

            is DeepLinkPath.CreditScore -> {
                // Credit score placeholder screen
                val intent = Intent(this, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.CREDIT)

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
                val intent = Intent(this, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.LOCKS_AND_FREEZES)
                intent.putExtras(extras)

                // Only the locks screen intent is added to the back stack.
                taskStackBuilder.addNextIntent(intent)
            }
            is DeepLinkPath.Freezes -> {
                // Locks and freezes placeholder screen, opened on freezes
                val intent = Intent(this, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.LOCKS_AND_FREEZES)
                    .putExtra("KEY_FREEZES", true)
                // Same feature type as Locks; KEY_FREEZES selects the freezes view.
                taskStackBuilder.addNextIntent(intent.putExtras(extras))
            }
            is DeepLinkPath.ContactPreferences -> {
                //Contact Preferences intent
                val contactPreferencesIntent = Intent(this, ContactPreferencesActivity::class.java)
                contactPreferencesIntent.putExtras(extras)

                // Only the contact preferences intent is added to the back stack.
                taskStackBuilder.addNextIntent(contactPreferencesIntent)
            }
            is DeepLinkPath.Feedback -> {
                //Feedback intent
                val feedbackIntent = Intent(this, FeedbackCrmActivity::class.java)
                feedbackIntent.putExtras(extras)

                // Only the feedback intent is added to the back stack.
                taskStackBuilder.addNextIntent(feedbackIntent)
            }
            is DeepLinkPath.IdRestoration -> {
                //IDRestoration intent
                val idRestorationIntent = Intent(this, IDRestorationCasesListActivity::class.java)
                idRestorationIntent.putExtras(extras)

                // Only the restoration cases intent is added to the back stack.
                taskStackBuilder.addNextIntent(idRestorationIntent)
            }
            is DeepLinkPath.IdNews -> {
                //IdNews intent
                val idNewsIntent = Intent(this, NewsArticleActivity::class.java)
                idNewsIntent.putExtras(extras)

                // Only the news article intent is added to the back stack.
                taskStackBuilder.addNextIntent(idNewsIntent)
            }
            is DeepLinkPath.Monitoring -> {
                // Shares IdentityMonitoringActivity with the DWM path; only the feature type
                // differs.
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
            //Launch DWM with the notification's extras
            is DeepLinkPath.DWM -> {
                val intent = IdentityMonitoringActivity.makeIntent(this, IdentityMonitoringFeatureType.DWM)
                taskStackBuilder.addNextIntent(intent.putExtras(extras))
            }
            else -> {}
        }
        // The dashboard is always first, and for Helpshift or an unmatched path it is the only
        // entry.
        return taskStackBuilder
    }
}

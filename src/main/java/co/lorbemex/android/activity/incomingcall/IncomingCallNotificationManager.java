/*
 * Posts a high-priority, full-screen incoming-call notification and cancels the call when nobody
 * answers in time. The constructor keeps the application context and registers the notification
 * channel; showIncomingCall stores the call id, runs the ChooseLanguage use case, builds three
 * PendingIntents through createIntent, fills two RemoteViews, posts the notification and schedules
 * an IncomingCallTimeout. The timeout and TimedOutCallCancelCallback read this object's public
 * fields apiManager, localRepository, context and handler, so those fields are state shared among
 * the three classes.
 */
package co.lorbemex.android.activity.incomingcall;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import co.lorbemex.android.R;
import co.lorbemex.android.api.ApiManager;
import co.lorbemex.android.app.common.UjetNotificationManager;
import co.lorbemex.android.clean.domain.EmptyUseCaseCallback;
import co.lorbemex.android.clean.domain.UseCaseHandler;
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage;
import co.lorbemex.android.data.LocalRepository;
import co.lorbemex.android.data.constant.IncomingCallState;
import co.lorbemex.android.internal.Injection;
import co.lorbemex.android.ui.style.UjetStyle;
import co.lorbemex.android.ui.util.DesignUtil;

public class IncomingCallNotificationManager extends UjetNotificationManager {
    public final ApiManager apiManager;
    public final LocalRepository localRepository;
    public final UseCaseHandler useCaseHandler;
    public final ChooseLanguage chooseLanguage;

    public final Context context;
    /**
     * Written by showIncomingCall and copied into every intent by createIntent, so it must be set
     * before createIntent runs.
     */
    public int callId;
    /**
     * Shared with IncomingCallTimeout, which clears and nulls it after firing; a null value makes
     * the next showIncomingCall create a fresh Handler.
     */
    public Handler handler;

    public IncomingCallNotificationManager(Context context, ApiManager apiManager,
                                           LocalRepository localRepository, UseCaseHandler useCaseHandler,
                                           ChooseLanguage chooseLanguage) {
        super(context);

        // The application context is stored instead of the given one, so this long-lived manager
        // does not retain the caller's context.
        this.context = context.getApplicationContext();
        this.apiManager = apiManager;
        this.localRepository = localRepository;
        this.useCaseHandler = useCaseHandler;
        this.chooseLanguage = chooseLanguage;

        // This channel id has to match the one passed to createBuilder when the notification is
        // built.
        createChannel(
                "ujet_incoming_call_notification",
                R.string.ujet_incoming_call_title,
                NotificationManagerCompat.IMPORTANCE_HIGH);
    }

    public final void showIncomingCall(String caller, int callId) {
        // Stored first because the createIntent calls below read callId into each intent.
        this.callId = callId;

        // Runs synchronously, so the use case finishes before the getString calls below load the
        // title text.
        useCaseHandler.executeBlocking(chooseLanguage, new ChooseLanguage.RequestValues(), new EmptyUseCaseCallback<ChooseLanguage.ResponseValue>());

        // From API 31 FLAG_IMMUTABLE is added to the base flag, because Android 12 requires every
        // PendingIntent to declare its mutability; below 31 only the base flag is used.
        final int flags = 134217728|(Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : 0x0);
        // Distinct request codes keep the three PendingIntents apart: their intents target the
        // same activity and differ only in extras, which Intent equality ignores, so one shared
        // code would make them resolve to a single PendingIntent.
        PendingIntent fullPendingIntent = PendingIntent.getActivity( context, 100014, createIntent(null), flags);
        PendingIntent acceptClickPendingIntent = PendingIntent.getActivity( context, 100015, createIntent(IncomingCallState.CallAccepted),flags);
        PendingIntent declineClickPendingIntent = PendingIntent.getActivity( context, 100016, createIntent(IncomingCallState.CallDeclined),flags);

        // Both views use the same layout, but only viewHeadsUp gets click intents on the accept
        // and decline buttons, and it also serves as the big content view.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.ujet_notification_incoming_call);
        RemoteViews viewHeadsUp = new RemoteViews(context.getPackageName(), R.layout.ujet_notification_incoming_call);

        UjetStyle ujetStyle = Injection.provideUjetStyle(context);
        // The avatar is replaced only when the style supplies one; otherwise the layout's own icon
        // stays.
        if (ujetStyle.getDefaultAvatar() != null) {
            views.setImageViewBitmap(R.id.icon, DesignUtil.getBitmapFromDrawable(ujetStyle.getDefaultAvatar()));
            viewHeadsUp.setImageViewBitmap(R.id.icon, DesignUtil.getBitmapFromDrawable(ujetStyle.getDefaultAvatar()));
        }

        String title = context.getString(R.string.ujet_incoming_call_title);
        views.setTextViewText(R.id.title, title);
        // Masking uiMode with UI_MODE_NIGHT_MASK and comparing with UI_MODE_NIGHT_YES selects the
        // dark-theme colours; the same test repeats for each text colour below.
        views.setTextColor(R.id.title, DesignUtil.getColor(context, (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? co.lorbemex.android.ui.R.color.ujet_white : co.lorbemex.android.ui.R.color.ujet_incoming_call_title));
        views.setTextViewText(R.id.agent_name, caller);
        views.setTextColor(R.id.agent_name, DesignUtil.getColor(context, (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? co.lorbemex.android.ui.R.color.ujet_incoming_call_name_dark : co.lorbemex.android.ui.R.color.ujet_incoming_call_name));

        views.setInt(R.id.accept_call, "setBackgroundResource", android.R.color.transparent);
        views.setInt(R.id.decline_call, "setBackgroundResource", android.R.color.transparent);

        viewHeadsUp.setTextViewText(R.id.title, title);
        viewHeadsUp.setTextColor(R.id.title, DesignUtil.getColor(context, (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? co.lorbemex.android.ui.R.color.ujet_white : co.lorbemex.android.ui.R.color.ujet_incoming_call_title));
        viewHeadsUp.setTextViewText(R.id.agent_name, caller);
        viewHeadsUp.setTextColor(R.id.agent_name, DesignUtil.getColor(context, (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? co.lorbemex.android.ui.R.color.ujet_incoming_call_name_dark : co.lorbemex.android.ui.R.color.ujet_incoming_call_name));

        viewHeadsUp.setOnClickPendingIntent(R.id.accept_call, acceptClickPendingIntent);
        viewHeadsUp.setOnClickPendingIntent(R.id.decline_call, declineClickPendingIntent);

        // Tapping the body or a full-screen launch uses fullPendingIntent, whose intent carries
        // only call_id and no incoming_call_status; setAutoCancel removes the notification on tap.
        NotificationCompat.Builder builder = this.createBuilder("ujet_incoming_call_notification")
                .setSmallIcon(R.drawable.ujet_ic_call_white_img)
                .setContentTitle(context.getString(R.string.ujet_incoming_call_title))
                .setContentText(caller)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory("call")
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setContentIntent(fullPendingIntent)
                .setCustomContentView(views)
                .setCustomHeadsUpContentView(viewHeadsUp)
                .setCustomBigContentView(viewHeadsUp)
                .setFullScreenIntent(fullPendingIntent, true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the system service is unavailable nothing is posted, but the timeout below is still
        // scheduled.
        if (notificationManager != null) {
            notificationManager.notify(100013, builder.build());
        }

        // Reusing the handler drops any timeout pending from an earlier call, so only the latest
        // call is timed: with two calls 30 seconds apart, the first timer is discarded and the
        // second fires 60 seconds after the second call.
        if (handler == null) {
            handler = new Handler();
        } else {
            handler.removeCallbacksAndMessages(null);
        }

        // Cancel the incoming call if it is not answered within a minute
        handler.postDelayed(new IncomingCallTimeout(this, callId), 60000);
    }

    /**
     * A null state yields an intent with only call_id; CallAccepted or CallDeclined also puts
     * incoming_call_status, and any other state is treated like null.
     */
    public final Intent createIntent(IncomingCallState state) {
        Intent intent = new Intent(context, UjetIncomingCallActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context, and combined with
        // CLEAR_TASK it clears any existing task so the activity starts fresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("call_id", callId);
        if (state == IncomingCallState.CallAccepted) {
            intent.putExtra("incoming_call_status", IncomingCallState.CallAccepted);
        } else if (state == IncomingCallState.CallDeclined) {
            intent.putExtra("incoming_call_status", IncomingCallState.CallDeclined);
        }
        return intent;
    }
}

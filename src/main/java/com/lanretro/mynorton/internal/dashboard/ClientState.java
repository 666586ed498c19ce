/*
 * Maps the persisted client state code from ClientStateDataStore to what the dashboard error
 * section shows and does. Every method rereads the state from the store, so its result follows the
 * latest stored value, not one captured at construction. takeAutomaticAction first respects a
 * stored retry-after time, then notifies the server or switches the container tab. takeUserAction
 * handles CTA clicks by sending a ping and setting the account state, or by notifying the server.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.content.Context;
import android.view.View;

import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.MyNortonLog;
import com.lanretro.mynorton.R;
import com.lanretro.mynorton.internal.models.ClientStateDataStore;
import com.lanretro.mynorton.internal.nag.NagClient;

/**
 * Helper class for MyNortonClientState.
 *
 */
class ClientState {
    private static final String TAG = ClientState.class.getName();

    private Context mContext;
    private ClientStateDataStore mDataStore;
    private MyNorton.DashboardViewModel mContainerCallback;

    private DashboardViewModel mDashboardViewModel;

    ClientState(Context context, MyNorton.DashboardViewModel containerCallback, DashboardViewModel dashboardViewModel) {
        // Keeps the application context, not the caller's, for string lookups and scheduling.
        mContext = context.getApplicationContext();
        mDataStore = new ClientStateDataStore(mContext);
        mContainerCallback = containerCallback;

        mDashboardViewModel = dashboardViewModel;
    }

    //return description for current state
    String getDescription() {
        final int state = mDataStore.getClientState();

        switch (state) {
            case 3:
            case 4:
                return mContext.getString(R.string.mynorton_error_partial_data_desc);
            case 5:
                return mContext.getString(R.string.mynorton_error_not_logged_in_desc);

            case 6:
                return mContext.getString(R.string.mynorton_offline_description);
        }

        // Codes 0, 1 and 2, and any code not listed, have no description.
        return "";
    }

    //return CTA for current state
    String getStateCTA() {
        final int state = mDataStore.getClientState();

        switch (state) {
            case 5:
                return mContext.getString(R.string.mynorton_error_not_logged_in_cta);

            case 6:
                return mContext.getString(R.string.mynorton_offline_refresh);
        }

        // Only codes 5 and 6 have a CTA label; codes 3 and 4 show a description with no button
        // text.
        return "";
    }

    boolean showProgressBar() {
        final int state = mDataStore.getClientState();

        // Code 1 is the only state that shows the progress bar.
        return state == 1;
    }

    // return gone for states 0 and 2, visible otherwise
    int getVisibility() {
        final int state = mDataStore.getClientState();

        switch (state) {
            case 0:
            case 2:
                return View.GONE;
        }

        // Every code except 0 and 2, including unknown ones, keeps the section visible.
        return View.VISIBLE;
    }

    void takeUserAction() {
        final int state = mDataStore.getClientState();

        switch (state) {
            case 3:
            case 5:
                PingHelper pingHelper = mDashboardViewModel.getPingHelper();
                // The ping gets an Error parameter before it is sent; codes 3 and 5 then set
                // account state 100 on the container.
                pingHelper.appendParameter("Error", "56");
                pingHelper.sendPing(mContext);

                mContainerCallback.setAccountState(100);
                break;

            case 6:
                // For code 6, a click schedules a server data-changed notification instead.
                NagClient.scheduleNotifyServerDataChanged(mContext);
                break;

            default:
                MyNortonLog.d(TAG, "No user action for: " + mDataStore.getClientState());
        }
    }

    void takeAutomaticAction() {
        // Milliseconds until the stored retry-after time. For example, a stored time 5000 ms ahead
        // gives 5000, so the method returns and the time stays stored.
        final long retryDelay = (mDataStore.getRetryAfterTime() - System.currentTimeMillis());
        // Do not schedule auto action, until time expires.
        if (retryDelay > 0) {
            MyNortonLog.d(TAG, "Automatic retry will happen after (ms): " + retryDelay);
            return;
        }

        // Advanced timebound has expired, remove it.
        mDataStore.clearRetryAfterTime();

        // Reached once the retry-after time has passed. Codes 4 and 6 then notify the server, and
        // code 3 switches the container to tab 401.
        final int state = mDataStore.getClientState();

        switch (state) {
            case 4:
            case 6:
                NagClient.scheduleNotifyServerDataChanged(mContext);
                break;
            case 3:
                mContainerCallback.setCurrentTab(401);
                break;

            default:
                MyNortonLog.d(TAG, "No automatic action for: " + mDataStore.getClientState());
        }
    }
}

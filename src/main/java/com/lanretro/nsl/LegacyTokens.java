package com.lanretro.nsl;

import android.content.Context;

/**
 * A helper class to get a service ticket from a given LLT.
 */
@Deprecated
public class LegacyTokens {
    /**
     * Callback called after a service ticket retrieval request is settled.
     */
    public interface ServiceTicketCallback {
        /**
         * Called on service ticket retrieval success.
         * @param ticket A service ticket.
         */
        void onServiceTicketSuccess(String ticket);

        /**
         * Called on service ticket retrieval failure.
         *
         * @param statusCode The HTTP status code of the response, or -1 if not available.
         */
        void onServiceTicketFailure(int statusCode);
}

    /**
     * Get a service ticket from a given LLT.
     *
     * @param context Context used to create the request queue.
     * @param hostname Base URL of the endpoint.
     * @param userAgent User agent.
     * @param mcid A machine ID.
     * @param llt LLT.
     * @param callback Callback.
     */
    public static void getServiceTicket(Context context, String hostname, String userAgent,
            String mcid, String llt, final ServiceTicketCallback callback) {
        // Every call builds a new client, which gets its own request queue. The result always
        // arrives through the callback. An empty LLT fails at once with -1 and makes no network
        // request.
        Provider.get().getLegacyTokenClientBuilder(context, hostname)
                .userAgent(userAgent)
                .machineId(mcid)
                .build()
                .getServiceTicket(llt, callback);
    }
}

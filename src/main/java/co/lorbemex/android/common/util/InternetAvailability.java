/*
 * Checks network reachability off the main thread by opening a TCP connection to a public host on
 * port 80. The outcome reaches a Callback on the main thread through InternetCheckResultRunnable.
 */
package co.lorbemex.android.common.util;

import android.os.AsyncTask;

import co.lorbemex.android.commons.util.MainLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class InternetAvailability {
    public interface Callback {
        void onNotAvailable();
        void onAvailable();
    }

    public static class CheckInternetTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] objects) {
            // The task must be run with an array whose runtime type is Callback[], and the first
            // element receives the result.
            Callback callback = ((Callback[]) objects)[0];
            try {
                boolean success = true;

                try {
                    InetSocketAddress sockaddr = new InetSocketAddress("google.com", 80);

                    Socket sock = new Socket();
                    try {
                        sock.setSoTimeout(3000);
                        // The connect attempt waits at most 1500 ms. The finally block closes the
                        // socket whether or not the connection succeeds. Any IOException, such as
                        // a timeout or a failed lookup, counts as unavailable.
                        sock.connect(sockaddr, 1500);
                    } finally {
                        sock.close();
                    }
                } catch (IOException e) {
                    success = false;
                }

                MainLooper.post(new InternetCheckResultRunnable(success, callback));
            } catch (Exception e) {
                // Any other unexpected error is also reported as unavailable, so the callback
                // still gets a result.
                MainLooper.post(new InternetCheckResultRunnable(false, callback));
            }
            return null;
        }
    }
}

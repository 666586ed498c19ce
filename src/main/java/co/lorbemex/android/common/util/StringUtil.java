/*
 * Small string helpers: stack-trace text for logging, and checks against Android's built-in email
 * and web URL patterns.
 */
package co.lorbemex.android.common.util;

import android.util.Patterns;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class StringUtil {

    public static String getStackTraceString(Throwable t) {
        if (t == null) {
            return "";
        }

        // Return nothing if an UnknownHostException is anywhere in the cause chain
        Throwable throwable = t;
        while (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                return "";
            }
            throwable = throwable.getCause();
        }

        // Writes the full trace, including nested causes, into an in-memory buffer.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    public static boolean isValidEmail(String email) {
        // matches needs the whole string to be an address, and email must be non-null.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean containsWebUrl(String text) {
        // find succeeds if any part of the text looks like a URL, so "see example.com now" returns
        // true.
        return Patterns.WEB_URL.matcher(text).find();
    }
}

package com.lanretro.symlog;

import com.avast.android.logging.Alf;

/**
 * Build FlowLog message for NMS requirements.
 *
 */

public class FlowLog {

    // Logging tag.
    private static final String TAG = "psl.FlowLog";

    // Log message format template.
    private static final String FORMAT = "FLOW: {"
            + "\"ts\": %d, "
            + "\"type\": \"%s\", "
            + "\"from\": \"%s\", "
            + "\"to\": \"%s\", "
            + "\"action\": \"%s\", "
            + "\"params\": \"%s\"}";

    /**
     * Identical to FORMAT with a trailing response_type field, so both kinds of line can be parsed
     * the same way.
     */
    private static final String FORMAT_RESPONSE = "FLOW: {"
            + "\"ts\": %d, "
            + "\"type\": \"%s\", "
            + "\"from\": \"%s\", "
            + "\"to\": \"%s\", "
            + "\"action\": \"%s\", "
            + "\"params\": \"%s\", "
            + "\"response_type\": \"%s\"}";

    // Log message type.
    public enum Type
    {
        /**
         * The constant name is printed verbatim as the "type" value.
         */
        REQUEST,
        RESPONSE
    }

    // Log origin and destination.
    public enum Entity
    {
        /**
         * Constant names are written verbatim into the "from" and "to" fields, so renaming one
         * changes the logged text.
         */
        NMS_PSL,
        NMS_WEBKITBRIDGE,
        NMS_MANAGEMENT,
        NMS_LIFECYCLE,
        NMS_OXYGEN,
        NMS_SPOC,
        BACKEND_CC,
        BACKEND_XLS,
        BACKEND_SAS,
        BACKEND_SSO,
        BACKEND_OXYGEN,
        BACKEND_SPOC,
        BACKEND_SAS_SPOC,
    }

    // Response type.
    public enum ResponseType
    {
        /**
         * The constant name is printed verbatim as "response_type".
         */
        SUCCESS,
        ERROR
    }

    // Private constructor.
    private FlowLog () {}

    /**
     * Log a request.
     *
     * @param from Originator. Must be one of the enum Entity values.
     * @param to Destination. Must be one of the enum Entity values.
     * @param action Action being invoked.
     * @param params Parameters of this request.
     */
    public static void logRequest (
            Entity from,
            Entity to,
            String action,
            Object params)
    {
        // The timestamp is in whole seconds. Requests are logged at verbose level, while responses
        // are logged at info level.
        Alf.Companion.v(TAG, String.format(FORMAT,
                System.currentTimeMillis() /  1000L,
                Type.REQUEST,
                from,
                to,
                action,
                getParamsString(params)));
    }

    /**
     * Log a response.
     *
     * @param from Originator. Must be one of the enum Entity values.
     * @param to Destination. Must be one of the enum Entity values.
     * @param action Action being invoked.
     * @param params Parameters of this request.
     * @param type ResponseType.
     */
    public static void logResponse (
            Entity from,
            Entity to,
            String action,
            Object params,
            ResponseType type)
    {
        Alf.Companion.i(TAG, String.format(FORMAT_RESPONSE,
                System.currentTimeMillis() / 1000L,
                Type.RESPONSE,
                from,
                to,
                action,
                getParamsString(params),
                type));
    }

    // Calculate the params field.
    private static String getParamsString(Object params)
    {
        // A null params value becomes an empty string rather than "null".
        String actualParams = (params != null) ? params.toString() : "";
        // Avoid overwriting the field by removing all double quotes in the string.
        actualParams = actualParams.replace('"', '\'');
        // Chop the string if it is longer than 1000 characters.
        if (actualParams.length() > 1000)
        {
            // Keeps the first 999 characters, so a 1500-character string becomes 999 characters. A
            // string of exactly 1000 characters is kept whole.
            actualParams = actualParams.substring(0, 999);
        }
        // Escape backslashes so none can escape the closing quote of the field.
        actualParams = actualParams.replace("\\", "\\\\");
        return actualParams;
    }
}

/*
 * Static helpers shared by the event classes. They build and check type paths, decide whether a
 * time interval has elapsed, and render analytics protobuf messages as JSON-like strings. They
 * also add or remove the af_id custom parameter on an event builder. The string helpers nest:
 * protoEnvelopeToString walks the records, each record renders its identity, product and events,
 * and each event goes through protoEventToStringBuilder.
 */
package com.avast.android.burger.event;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.analytics.sender.proto.CustomParam;
import com.avast.analytics.sender.proto.Envelope;
import com.avast.analytics.sender.proto.Event;
import com.avast.analytics.sender.proto.Identity;
import com.avast.analytics.sender.proto.Product;
import com.avast.analytics.sender.proto.Record;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class EventUtils {

    public static final int LIFECYCLE_EVENT_APP_UNKNOWN = 0x00;

    private EventUtils() {
    }

    /**
     * The prefix is the first element of the type path. An empty path or a leading 0 counts as not
     * set, so {3, 0, 6} returns true and {0, 0, 6} returns false.
     */
    public static boolean isPrefixSet(@NonNull Event event) {
        if (event.type.size() < 1)
            return false;

        return event.type.get(0) != 0;
    }

    /**
     * Produces a multi-line form with the type elements joined by dots, for example type: 0.0.6
     * between braces on separate lines. A null event gives the literal text null.
     */
    @NonNull
    public static String describe(@Nullable Event event) {
        if (null == event)
            return "null";

        final StringBuilder sb = new StringBuilder();

        sb.append("Event");
        sb.append("\n{");

        final List<Integer> type = event.type;
        sb.append("\n  type: ");

        for (Iterator<Integer> it = type.iterator(); it.hasNext(); ) {
            Integer eventType = it.next();
            sb.append(eventType);
            if (it.hasNext())
                sb.append('.');
        }

        sb.append("\n}");

        return sb.toString();
    }

    /**
     * An event counts as valid when its type path has at least two elements. Null is invalid.
     */
    public static boolean isEventValid(@Nullable Event event) {
        if (null == event)
            return false;

        return event.type.size() >= 2;

    }

    @NonNull
    public static List<Integer> intArrayToList(@NonNull int[] eventType) {
        final ArrayList<Integer> arrayList = new ArrayList<>(eventType.length);
        for (int i = 0; i < eventType.length; i++) {
            arrayList.add(eventType[i]);
        }
        return arrayList;
    }

    /**
     * Returns a copy of the template with one element overwritten, so the static templates in the
     * event classes are never modified. Given {0, 0, 6}, event 3 and position 0, the result is {3,
     * 0, 6}. An empty template, or a position at or past its end, throws
     * ArrayIndexOutOfBoundsException.
     */
    @NonNull
    public static int[] prepareEventType(int event, @NonNull int[] templateEvent, int position) {
        if (0 == templateEvent.length)
            throw new ArrayIndexOutOfBoundsException("Template event can't be empty");
        if (templateEvent.length <= position)
            throw new ArrayIndexOutOfBoundsException("Position is greater then templateEvent size.");


        int[] result = new int[templateEvent.length];
        System.arraycopy(templateEvent, 0, result, 0, templateEvent.length);
        result[position] = event;
        return result;
    }

    /**
     * Returns true while the threshold interval, measured from the event's time-base threshold,
     * has not yet elapsed at the current wall-clock time.
     */
    public static boolean ignoreEvent(@NonNull TemplateTimeBaseThresholdEvent event, long threshold) {
        return !intervalPassed(event.getTimeBaseThreshold(), threshold, false);
    }

    public static boolean intervalPassed(long intervalBase, long interval, boolean doubleIfEarly) {
        return intervalPassed(System.currentTimeMillis(), intervalBase, interval, doubleIfEarly);
    }

    /**
     * If either the base or the interval is zero or negative, the interval is treated as already
     * passed. Otherwise the deadline is base plus interval. With doubleIfEarly, the interval also
     * counts as passed when the time left before the deadline is under half of the base. Example:
     * base 1000, interval 500 and now 1200 give deadline 1500, which is not reached, but 300 left
     * is under 500, so that variant returns true.
     */
    public static boolean intervalPassed(long now, long intervalBase, long interval, boolean doubleIfEarly) {
        if ((0 < intervalBase) && (0 < interval)) {
            long deadline = interval + intervalBase;
            boolean intervalPassed = now >= deadline;
            if (doubleIfEarly) {
                return intervalPassed || (deadline - now < intervalBase / 2);
            }
            return intervalPassed;
        } else
            return true;
    }

    @NonNull
    public static String protoEventToString(@NonNull final Event event) {
        return protoEventToStringBuilder(event, true).toString();
    }

    /**
     * With applyCustomFormating, the fields are wrapped in a burgerEvent object. Without it, only
     * the bare fields are returned, so the blob events can insert their own prefix and keep
     * appending.
     */
    @NonNull
    public static StringBuilder protoEventToStringBuilder(@NonNull final Event event, final boolean applyCustomFormating) {
        final StringBuilder sb = new StringBuilder();

        if (applyCustomFormating) {
            sb.append("{ \"burgerEvent\": {");
        }

        sb.append("\"type\": \"");
        sb.append(getProtoEventType(event));
        sb.append("\",");

        sb.append("\"time\": \"");
        sb.append(event.time);
        sb.append("\",");

        sb.append("\"customParams\": [");
        // The single-parameter branch writes the same text as the loop would. Parameters are
        // separated by commas with no trailing comma.
        int size = event.params.size();
        if (size == 1) {
            appendCustomParam(sb, event.params.get(0));
        } else if (size > 1) {
            boolean first = true;
            for (CustomParam customParam : event.params) {
                if (first) {
                    first = false;
                } else {
                    sb.append(",");
                }

                appendCustomParam(sb, customParam);
            }
        }

        sb.append("]");

        if (applyCustomFormating) {
            sb.append("}}");
        }

        return sb;
    }

    @NonNull
    public static String protoEnvelopeToString(@NonNull Envelope envelope) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("{\"records\": [");
        boolean first = true;
        for (Record record : envelope.record) {
            if (first) {
                first = false;
            } else {
                stringBuilder.append(",");
            }
            protoRecordToStringBuilder(record, stringBuilder);
        }
        stringBuilder.append("]}");

        return stringBuilder.toString();
    }

    /**
     * A null record still yields an empty record object, so the records array in the envelope
     * keeps its shape.
     */
    public static void protoRecordToStringBuilder(@Nullable Record record, @NonNull final StringBuilder sb) {
        sb.append("{\"record\": {");
        if (null != record) {
            protoIdentityToStringBuilder(record.identity, sb).append(",");
            protoProductToStringBuilder(record.product, sb).append(",");
            protoRecordEventsToStringBuilder(record, sb);
        }
        sb.append("}}");
    }

    public static void protoRecordEventsToStringBuilder(@NonNull Record record, @NonNull StringBuilder sb) {
        sb.append("\"events\": [");
        boolean first = true;
        // Null events are skipped before the first flag is touched, so commas appear only between
        // events that are actually written.
        for (final Event event : record.event) {
            if (null == event)
                continue;

            if (first) {
                first = false;
            } else {
                sb.append(",");
            }

            // Each event is rendered with the burgerEvent wrapper, unlike the bare fragment used
            // by the blob events.
            sb.append(protoEventToString(event));
        }
        sb.append(']');
    }

    @NonNull
    public static StringBuilder protoIdentityToStringBuilder(@Nullable Identity identity, @NonNull StringBuilder sb) {
        sb.append("\"identity\": {");
        if (null != identity) {
            // uuid, guid and hwid are always written and show as null when absent. The optional
            // ids that follow carry their own leading comma, so they can be left out.
            sb.append("\"uuid\": \"");
            sb.append(identity.uuid);
            sb.append("\",");

            sb.append("\"guid\": \"");
            sb.append(identity.guid);
            sb.append("\",");

            sb.append("\"hwid\": \"");
            sb.append(identity.hwid);
            sb.append('"');

            if (null != identity.wallet_key) {
                sb.append(",\"wallet key\": \"");
                sb.append(identity.wallet_key);
                sb.append('"');
            }

            if (null != identity.container_id) {
                sb.append(",\"container id\": \"");
                sb.append(identity.container_id);
                sb.append('"');
            }

            if (null != identity.machine_id) {
                sb.append(",\"machine id\": \"");
                sb.append(identity.machine_id);
                sb.append('"');
            }

            if (null != identity.vpn_name) {
                sb.append(",\"vpn name\": \"");
                sb.append(identity.vpn_name);
                sb.append('"');
            }
        }
        sb.append("}");

        return sb;
    }

    @NonNull
    public static StringBuilder protoProductToStringBuilder(@Nullable Product product, @NonNull StringBuilder sb) {
        sb.append("\"product\": {");
        if (null != product) {
            sb.append("\"buildVariant\": \"");
            sb.append(product.build_variant);
            sb.append("\",");

            sb.append("\"code\": \"");
            sb.append(product.code);
            sb.append("\",");

            sb.append("\"internalVersion\": \"");
            sb.append(product.internal_version);
            sb.append("\",");

            sb.append("\"partnerId\": \"");
            sb.append(product.partner_id);
            sb.append("\",");

            sb.append("\"platformVersion\": \"");
            sb.append(product.platform_version);
            sb.append("\",");

            sb.append("\"variant\": \"");
            sb.append(product.variant);
            sb.append("\",");

            sb.append("\"burgerClientVersion\": \"");
            sb.append(product.burger_client_version);
            sb.append("\",");

            sb.append("\"productLanguage\": \"");
            sb.append(product.product_language);
            sb.append("\",");

            sb.append("\"backendEnvironment\": \"");
            sb.append(product.backend_environment);
            sb.append('"');

            // version is a byte string decoded as UTF-8 for display. It is the only product field
            // that is written conditionally.
            if (null != product.version) {
                sb.append(", \"version\": \"");
                sb.append(product.version.utf8());
                sb.append('"');
            }
        }
        sb.append("}");

        return sb;
    }

    @NonNull
    private static StringBuilder appendCustomParam(@NonNull StringBuilder sb, @NonNull CustomParam customParam) {
        sb.append('"');
        sb.append(customParam.key);
        sb.append(':');
        sb.append(customParam.value);
        sb.append(':');
        sb.append(customParam.num_value);
        sb.append('"');

        return sb;
    }

    /**
     * Joins the type path with dots, so {0, 0, 6} becomes 0.0.6.
     */
    public static String getProtoEventType(@NonNull Event event) {
        return TextUtils.join(".", event.type);
    }

    private static final String AF_ID = "af_id";

    /**
     * Leaves the builder unchanged when no BurgerComponent is available. Otherwise, a configured
     * id is added as an af_id custom parameter. A missing id removes the first af_id entry from
     * the builder's custom parameters instead.
     */
    static TemplateBurgerEvent.Builder setAppsFlyerId(@NonNull final TemplateBurgerEvent.Builder builder) {
        BurgerComponent burgerComponent = ComponentHolder.getBurgerComponent();
        if (burgerComponent != null) {
            String afId = burgerComponent.getBurgerConfigProvider().getConfig().getAppsFlyerId();

            if (afId == null) {
                // af_id is null therefore we look for af_id in custom params and we remove it if exists
                final List<CustomParam> customParams = builder.getCustomParams();
                if (null != customParams) {
                    if (!customParams.isEmpty()) {
                        for (final CustomParam param : customParams) {
                            if (Objects.equals(param.key, AF_ID)) {
                                customParams.remove(param);
                                // Leaving the loop right after the removal stops the for-each
                                // iteration over a list that was just modified, which would
                                // otherwise throw ConcurrentModificationException for standard
                                // lists.
                                break;
                            }
                        }
                    }
                }
            } else {
                builder.addCustomParam(AF_ID, afId);
            }
        }

        return builder;
    }
}

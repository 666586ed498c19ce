/*
 * Gathers the module's UI resources into four singleton containers (colors, images, plurals and
 * strings), each implementing moko-resources' ResourceContainer for its own resource type. Every
 * entry is a public static final field, created once during class initialization by wrapping the
 * matching R.color, R.drawable, R.plurals or R.string entry. Each field has an instance getter
 * that returns that same field. Each container also holds its own ResourcePlatformDetails and
 * exposes all of its entries through values(), a list rebuilt on every call in field declaration
 * order. Nothing is reassigned after class loading, so the containers share no changing state and
 * need no particular call order.
 */
package com.rendavia.credit.model.resources;

import com.rendavia.credit.model.R;

import dev.icerock.moko.resources.ColorResource;
import dev.icerock.moko.resources.ImageResource;
import dev.icerock.moko.resources.PluralsResource;
import dev.icerock.moko.resources.ResourceContainer;
import dev.icerock.moko.resources.ResourcePlatformDetails;
import dev.icerock.moko.resources.StringResource;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Top-level holder with no behaviour of its own: a private constructor, a single INSTANCE and the
 * four nested containers it names. An entry is therefore reached as MR.strings.payment_history
 * through the static field, or as MR.strings.INSTANCE.getPayment_history() through the instance
 * getter, and both give the same object.
 */
public final class MR {
    /**
     * Built during class initialization. The private constructor below makes this the only MR
     * object that can exist, and that object carries no instance state.
     */
    @NotNull
    public static final MR INSTANCE = new MR();

    @NotNull
    private static final String contentHash = "2ddb487ba812d16e2cc079c289b7d0e2";

    /**
     * Private, so code outside MR cannot create a second instance; INSTANCE is the only way to get
     * one.
     */
    private MR() {
    }

    /**
     * Holds the color entries. The class is final and its constructor is private, so INSTANCE is
     * its only object. Callers that need the ResourceContainer interface (values() or
     * get__platformDetails()) go through INSTANCE, while direct references can use the static
     * fields themselves.
     */
    public static final class colors implements ResourceContainer<ColorResource> {
        /**
         * Java runs static initializers in textual order, so this line runs first. While the
         * constructor executes, __platformDetails and every ColorResource field below are still
         * null. The empty constructor makes this harmless, but any logic added to the constructor
         * must not read those fields.
         */
        @NotNull
        public static final colors INSTANCE = new colors();

        /**
         * Each container builds its own ResourcePlatformDetails with no arguments; the images,
         * plurals and strings containers each hold a separate object. get__platformDetails()
         * returns this same instance on every call instead of creating a new one.
         */
        @NotNull
        private static final ResourcePlatformDetails __platformDetails = new ResourcePlatformDetails();

        /**
         * The three impact colors share their names with the three impact strings in the strings
         * container. They are distinct objects of different types (ColorResource versus
         * StringResource), so every reference has to be qualified by container, as in
         * MR.colors.high_impact versus MR.strings.high_impact, or through the matching INSTANCE.
         */
        @NotNull
        public static final ColorResource high_impact = new ColorResource(R.color.high_impact);

        @NotNull
        public static final ColorResource medium_impact = new ColorResource(R.color.medium_impact);

        @NotNull
        public static final ColorResource low_impact = new ColorResource(R.color.low_impact);

        /**
         * First of the tile_gb_ colors: green, red, white and gray, followed by a gray entry with
         * a _75_alpha suffix. Each is its own resource built from its own R.color entry. Nothing
         * in this class derives one tile color from another, so changing tile_gb_gray leaves the
         * suffixed variant untouched.
         */
        @NotNull
        public static final ColorResource tile_gb_green = new ColorResource(R.color.tile_gb_green);

        @NotNull
        public static final ColorResource tile_gb_red = new ColorResource(R.color.tile_gb_red);

        @NotNull
        public static final ColorResource tile_gb_white = new ColorResource(R.color.tile_gb_white);

        @NotNull
        public static final ColorResource tile_gb_gray = new ColorResource(R.color.tile_gb_gray);

        /**
         * A separate color entry, not tile_gb_gray with something applied in this class; its value
         * comes only from its own R.color entry, like every other field here.
         */
        @NotNull
        public static final ColorResource tile_gb_gray_75_alpha = new ColorResource(R.color.tile_gb_gray_75_alpha);

        /**
         * The METER_ colors keep their upper-case field names. The getters follow the same rule as
         * all the others, prefixing get and keeping the rest as written, so they become
         * getMETER_DANGER_TEXT and so on. Callers, including Kotlin property access, must match
         * that exact spelling.
         */
        @NotNull
        public static final ColorResource METER_DANGER_TEXT = new ColorResource(R.color.METER_DANGER_TEXT);

        @NotNull
        public static final ColorResource METER_FAIR_ORANGE = new ColorResource(R.color.METER_FAIR_ORANGE);

        @NotNull
        public static final ColorResource METER_GOOD_LIME = new ColorResource(R.color.METER_GOOD_LIME);

        @NotNull
        public static final ColorResource METER_VERY_GOOD_GREEN = new ColorResource(R.color.METER_VERY_GOOD_GREEN);

        @NotNull
        public static final ColorResource METER_EXCELLENT_DARK_GREEN = new ColorResource(R.color.METER_EXCELLENT_DARK_GREEN);

        /**
         * Last color declared and last in values(). A new color added after it must also be
         * appended to the array in values(). Otherwise it can be reached by name but is left out
         * whenever the container is iterated.
         */
        @NotNull
        public static final ColorResource METER_CLEAR = new ColorResource(R.color.METER_CLEAR);

        /**
         * Empty and private. See the note on INSTANCE: the static fields are still null while this
         * runs.
         */
        private colors() {
        }

        /**
         * Satisfies the ResourceContainer member by returning the container's own static object
         * rather than building one. Repeated calls therefore yield the same
         * ResourcePlatformDetails instance.
         */
        @Override
        @NotNull
        public ResourcePlatformDetails get__platformDetails() {
            return __platformDetails;
        }

        /**
         * Each instance getter returns its static field unchanged, with no copying or lookup.
         * MR.colors.INSTANCE.getHigh_impact() and MR.colors.high_impact are the identical object,
         * so callers may compare them by reference.
         */
        @NotNull
        public final ColorResource getHigh_impact() {
            return high_impact;
        }

        @NotNull
        public final ColorResource getMedium_impact() {
            return medium_impact;
        }

        @NotNull
        public final ColorResource getLow_impact() {
            return low_impact;
        }

        @NotNull
        public final ColorResource getTile_gb_green() {
            return tile_gb_green;
        }

        @NotNull
        public final ColorResource getTile_gb_red() {
            return tile_gb_red;
        }

        @NotNull
        public final ColorResource getTile_gb_white() {
            return tile_gb_white;
        }

        @NotNull
        public final ColorResource getTile_gb_gray() {
            return tile_gb_gray;
        }

        @NotNull
        public final ColorResource getTile_gb_gray_75_alpha() {
            return tile_gb_gray_75_alpha;
        }

        /**
         * The getter name is formed by putting get before the field name as written.
         * METER_DANGER_TEXT therefore becomes getMETER_DANGER_TEXT rather than a camel-cased form.
         */
        @NotNull
        public final ColorResource getMETER_DANGER_TEXT() {
            return METER_DANGER_TEXT;
        }

        @NotNull
        public final ColorResource getMETER_FAIR_ORANGE() {
            return METER_FAIR_ORANGE;
        }

        @NotNull
        public final ColorResource getMETER_GOOD_LIME() {
            return METER_GOOD_LIME;
        }

        @NotNull
        public final ColorResource getMETER_VERY_GOOD_GREEN() {
            return METER_VERY_GOOD_GREEN;
        }

        @NotNull
        public final ColorResource getMETER_EXCELLENT_DARK_GREEN() {
            return METER_EXCELLENT_DARK_GREEN;
        }

        /**
         * Last getter in this container. A new color needs a getter like this one, in addition to
         * its field and its place in values(), to keep the three in step.
         */
        @NotNull
        public final ColorResource getMETER_CLEAR() {
            return METER_CLEAR;
        }

        /**
         * Builds a new array of all 14 color fields on each call and wraps it with Kotlin's
         * listOf. The list order is the declaration order, from high_impact through METER_CLEAR,
         * and every call allocates a fresh array and list. The array is written out by hand, so it
         * is complete only while every field is also listed here.
         */
        @Override
        @NotNull
        public List<ColorResource> values() {
            return CollectionsKt.listOf(new ColorResource[]{high_impact, medium_impact, low_impact, tile_gb_green, tile_gb_red, tile_gb_white, tile_gb_gray, tile_gb_gray_75_alpha, METER_DANGER_TEXT, METER_FAIR_ORANGE, METER_GOOD_LIME, METER_VERY_GOOD_GREEN, METER_EXCELLENT_DARK_GREEN, METER_CLEAR});
        }
    }

    /**
     * Holds the image entries, each built from the matching R.drawable entry. It has the same
     * shape as colors: one INSTANCE, one ResourcePlatformDetails, a static field and getter per
     * image, and a values() list that follows the field order.
     */
    public static final class images implements ResourceContainer<ImageResource> {
        /**
         * Initialized before every field below, so the same rule as in colors applies: the
         * ImageResource fields are still null while the constructor runs.
         */
        @NotNull
        public static final images INSTANCE = new images();

        /**
         * Separate from the colors container's object; get__platformDetails() below returns only
         * this one.
         */
        @NotNull
        private static final ResourcePlatformDetails __platformDetails = new ResourcePlatformDetails();

        /**
         * The fields are not grouped by purpose: ic_excellent, ic_fair, ic_good, ic_need_work and
         * ic_neutral are interleaved with arrow, bureau and status images. values() copies this
         * exact order, so code that relies on positions in values() must follow this sequence and
         * not the alphabetical or rating order of the names.
         */
        @NotNull
        public static final ImageResource ic_excellent = new ImageResource(R.drawable.ic_excellent);

        @NotNull
        public static final ImageResource ic_credit_monitoring = new ImageResource(R.drawable.ic_credit_monitoring);

        @NotNull
        public static final ImageResource ic_fair = new ImageResource(R.drawable.ic_fair);

        @NotNull
        public static final ImageResource ic_update_available = new ImageResource(R.drawable.ic_update_available);

        /**
         * First of three ic_bureau_ images; the other two come further down and not next to this
         * one. Their positions in values() are 5, 11 and 12 counting from 1, not a contiguous
         * block.
         */
        @NotNull
        public static final ImageResource ic_bureau_experian = new ImageResource(R.drawable.ic_bureau_experian);

        /**
         * The only image whose name lacks the ic_ prefix. Its getter follows the field name as it
         * stands, giving getCurrently_unavailable, so a name built by adding ic_ to a key will not
         * find it.
         */
        @NotNull
        public static final ImageResource currently_unavailable = new ImageResource(R.drawable.currently_unavailable);

        @NotNull
        public static final ImageResource ic_good = new ImageResource(R.drawable.ic_good);

        /**
         * Named ic_need_work, while the matching rating text in the strings container is
         * needs_work. A string name cannot be turned into an image name just by adding ic_ for
         * this entry.
         */
        @NotNull
        public static final ImageResource ic_need_work = new ImageResource(R.drawable.ic_need_work);

        @NotNull
        public static final ImageResource ic_link_external = new ImageResource(R.drawable.ic_link_external);

        /**
         * Arrows come in four separate resources: ic_arrow_down, ic_arrow_up and their _grey
         * forms. Changing from the plain arrow to the grey one means choosing another field,
         * because none is derived from another here.
         */
        @NotNull
        public static final ImageResource ic_arrow_down_grey = new ImageResource(R.drawable.ic_arrow_down_grey);

        @NotNull
        public static final ImageResource ic_bureau_equifax = new ImageResource(R.drawable.ic_bureau_equifax);

        @NotNull
        public static final ImageResource ic_bureau_transunion = new ImageResource(R.drawable.ic_bureau_transunion);

        @NotNull
        public static final ImageResource ic_arrow_down = new ImageResource(R.drawable.ic_arrow_down);

        @NotNull
        public static final ImageResource ic_neutral = new ImageResource(R.drawable.ic_neutral);

        @NotNull
        public static final ImageResource ic_more_info = new ImageResource(R.drawable.ic_more_info);

        @NotNull
        public static final ImageResource ic_arrow_up_grey = new ImageResource(R.drawable.ic_arrow_up_grey);

        /**
         * Paired with ic_freeze_status_on, declared last. The two states are two separate images
         * rather than one image with a flag, so a change to one state's drawable does not affect
         * the other.
         */
        @NotNull
        public static final ImageResource ic_freeze_status_off = new ImageResource(R.drawable.ic_freeze_status_off);

        @NotNull
        public static final ImageResource ic_arrow_up = new ImageResource(R.drawable.ic_arrow_up);

        /**
         * Last image declared and last in values(). A new image needs its field, a getter and an
         * entry appended to the values() array.
         */
        @NotNull
        public static final ImageResource ic_freeze_status_on = new ImageResource(R.drawable.ic_freeze_status_on);

        /**
         * Empty and private. The ImageResource fields are still null while it runs, as INSTANCE is
         * created first.
         */
        private images() {
        }

        /**
         * Returns the images container's own static object, the same instance on every call.
         */
        @Override
        @NotNull
        public ResourcePlatformDetails get__platformDetails() {
            return __platformDetails;
        }

        /**
         * Image getters follow the same pattern as the color getters: get plus the field name with
         * its first letter capitalised, returning the static field itself.
         */
        @NotNull
        public final ImageResource getIc_excellent() {
            return ic_excellent;
        }

        @NotNull
        public final ImageResource getIc_credit_monitoring() {
            return ic_credit_monitoring;
        }

        @NotNull
        public final ImageResource getIc_fair() {
            return ic_fair;
        }

        @NotNull
        public final ImageResource getIc_update_available() {
            return ic_update_available;
        }

        @NotNull
        public final ImageResource getIc_bureau_experian() {
            return ic_bureau_experian;
        }

        /**
         * The getter for the one image without the ic_ prefix keeps the field name as written.
         */
        @NotNull
        public final ImageResource getCurrently_unavailable() {
            return currently_unavailable;
        }

        @NotNull
        public final ImageResource getIc_good() {
            return ic_good;
        }

        @NotNull
        public final ImageResource getIc_need_work() {
            return ic_need_work;
        }

        @NotNull
        public final ImageResource getIc_link_external() {
            return ic_link_external;
        }

        @NotNull
        public final ImageResource getIc_arrow_down_grey() {
            return ic_arrow_down_grey;
        }

        @NotNull
        public final ImageResource getIc_bureau_equifax() {
            return ic_bureau_equifax;
        }

        @NotNull
        public final ImageResource getIc_bureau_transunion() {
            return ic_bureau_transunion;
        }

        @NotNull
        public final ImageResource getIc_arrow_down() {
            return ic_arrow_down;
        }

        @NotNull
        public final ImageResource getIc_neutral() {
            return ic_neutral;
        }

        @NotNull
        public final ImageResource getIc_more_info() {
            return ic_more_info;
        }

        @NotNull
        public final ImageResource getIc_arrow_up_grey() {
            return ic_arrow_up_grey;
        }

        @NotNull
        public final ImageResource getIc_freeze_status_off() {
            return ic_freeze_status_off;
        }

        @NotNull
        public final ImageResource getIc_arrow_up() {
            return ic_arrow_up;
        }

        @NotNull
        public final ImageResource getIc_freeze_status_on() {
            return ic_freeze_status_on;
        }

        /**
         * Lists all 19 image fields, in declaration order, in a new array on each call. Nothing
         * filters the array, so the list has 19 entries until fields are added both above and
         * here. Iterating it yields the interleaved order noted on ic_excellent.
         */
        @Override
        @NotNull
        public List<ImageResource> values() {
            return CollectionsKt.listOf(new ImageResource[]{ic_excellent, ic_credit_monitoring, ic_fair, ic_update_available, ic_bureau_experian, currently_unavailable, ic_good, ic_need_work, ic_link_external, ic_arrow_down_grey, ic_bureau_equifax, ic_bureau_transunion, ic_arrow_down, ic_neutral, ic_more_info, ic_arrow_up_grey, ic_freeze_status_off, ic_arrow_up, ic_freeze_status_on});
        }
    }

    /**
     * Holds quantity-dependent text. Each PluralsResource is resolved with a count when displayed,
     * unlike the StringResource entries, which take no quantity. Same singleton, platform-details
     * and values() structure as the other containers, with each entry built from the matching
     * R.plurals entry.
     */
    public static final class plurals implements ResourceContainer<PluralsResource> {
        /**
         * Created before the six PluralsResource fields, so those fields are null while the
         * constructor runs.
         */
        @NotNull
        public static final plurals INSTANCE = new plurals();

        @NotNull
        private static final ResourcePlatformDetails __platformDetails = new ResourcePlatformDetails();

        /**
         * collection and factor_changed_collection are two separate plural entries, and so are
         * public_record and public_record_changed. The changed forms are not derived from the base
         * forms here, so each must be resolved with its own count.
         */
        @NotNull
        public static final PluralsResource collection = new PluralsResource(R.plurals.collection);

        @NotNull
        public static final PluralsResource public_record = new PluralsResource(R.plurals.public_record);

        /**
         * year and month are separate plural resources. A duration shown in both units therefore
         * takes two lookups with two counts: 2 years and 3 months resolves year with 2 and month
         * with 3.
         */
        @NotNull
        public static final PluralsResource year = new PluralsResource(R.plurals.year);

        @NotNull
        public static final PluralsResource month = new PluralsResource(R.plurals.month);

        @NotNull
        public static final PluralsResource factor_changed_collection = new PluralsResource(R.plurals.factor_changed_collection);

        @NotNull
        public static final PluralsResource public_record_changed = new PluralsResource(R.plurals.public_record_changed);

        /**
         * Empty and private; it runs before the plural fields are assigned.
         */
        private plurals() {
        }

        /**
         * Returns the plurals container's own ResourcePlatformDetails, the same object on every
         * call.
         */
        @Override
        @NotNull
        public ResourcePlatformDetails get__platformDetails() {
            return __platformDetails;
        }

        /**
         * Returns the static collection field itself. Like every getter here it adds no lookup, so
         * the count is still supplied by whoever resolves the returned resource.
         */
        @NotNull
        public final PluralsResource getCollection() {
            return collection;
        }

        @NotNull
        public final PluralsResource getPublic_record() {
            return public_record;
        }

        @NotNull
        public final PluralsResource getYear() {
            return year;
        }

        @NotNull
        public final PluralsResource getMonth() {
            return month;
        }

        @NotNull
        public final PluralsResource getFactor_changed_collection() {
            return factor_changed_collection;
        }

        @NotNull
        public final PluralsResource getPublic_record_changed() {
            return public_record_changed;
        }

        /**
         * Six entries in declaration order, in a new array per call. A new plural must be added as
         * a field, as a getter and in this array to appear in iteration.
         */
        @Override
        @NotNull
        public List<PluralsResource> values() {
            return CollectionsKt.listOf(new PluralsResource[]{collection, public_record, year, month, factor_changed_collection, public_record_changed});
        }
    }

    /**
     * The largest container: every StringResource entry, each built from the matching R.string
     * entry. Its structure matches the other containers, with a static field and a getter per
     * string and values() listing them all. Several entries differ only by a suffix (_3b, _today,
     * _tomorrow, _message, _desc), and each of those variants is an independent resource.
     */
    public static final class strings implements ResourceContainer<StringResource> {
        /**
         * Created first in textual order, so every StringResource field below is null while the
         * constructor runs. The empty constructor must stay free of reads of those fields.
         */
        @NotNull
        public static final strings INSTANCE = new strings();

        /**
         * The strings container's own platform-details object, separate from the other three
         * containers.
         */
        @NotNull
        private static final ResourcePlatformDetails __platformDetails = new ResourcePlatformDetails();

        /**
         * The six score-factor names (payment_history, credit_age, credit_card_use,
         * total_accounts, derogatory_marks, hard_inquiries) each have a credit_insights_..._info
         * entry in this block. The info entries do not always follow their own name: credit_age is
         * followed by the credit_card_use info entry. Each factor also has a _desc entry further
         * down. All are independent resources.
         */
        @NotNull
        public static final StringResource payment_history = new StringResource(R.string.payment_history);

        @NotNull
        public static final StringResource credit_insights_payment_history_info = new StringResource(R.string.credit_insights_payment_history_info);

        /**
         * Declared second, but the info entry right after it belongs to credit_card_use. The info
         * entry for credit_age comes after credit_card_use, so neighbouring positions in values()
         * do not pair a name with its info text.
         */
        @NotNull
        public static final StringResource credit_age = new StringResource(R.string.credit_age);

        @NotNull
        public static final StringResource credit_insights_credit_card_use_info = new StringResource(R.string.credit_insights_credit_card_use_info);

        @NotNull
        public static final StringResource credit_card_use = new StringResource(R.string.credit_card_use);

        @NotNull
        public static final StringResource credit_insights_credit_age_info = new StringResource(R.string.credit_insights_credit_age_info);

        @NotNull
        public static final StringResource total_accounts = new StringResource(R.string.total_accounts);

        @NotNull
        public static final StringResource credit_insights_total_accounts_info = new StringResource(R.string.credit_insights_total_accounts_info);

        @NotNull
        public static final StringResource derogatory_marks = new StringResource(R.string.derogatory_marks);

        @NotNull
        public static final StringResource credit_insights_derogatory_marks_info = new StringResource(R.string.credit_insights_derogatory_marks_info);

        @NotNull
        public static final StringResource hard_inquiries = new StringResource(R.string.hard_inquiries);

        @NotNull
        public static final StringResource credit_insights_hard_inquiries_info = new StringResource(R.string.credit_insights_hard_inquiries_info);

        /**
         * Rating texts are declared in the order excellent, fair, needs_work, good, which is also
         * their order in values(). The third is needs_work, while the matching image is
         * ic_need_work, so the two names differ by more than a prefix.
         */
        @NotNull
        public static final StringResource excellent = new StringResource(R.string.excellent);

        @NotNull
        public static final StringResource fair = new StringResource(R.string.fair);

        @NotNull
        public static final StringResource needs_work = new StringResource(R.string.needs_work);

        @NotNull
        public static final StringResource good = new StringResource(R.string.good);

        @NotNull
        public static final StringResource credit_default_empty_string = new StringResource(R.string.credit_default_empty_string);

        /**
         * First of three title_ entries that correspond by name to the three ic_bureau_ images.
         * The prefixes differ (title_ versus ic_bureau_), so a bureau key must be mapped to the
         * string and to the image separately.
         */
        @NotNull
        public static final StringResource title_equifax = new StringResource(R.string.title_equifax);

        @NotNull
        public static final StringResource title_transunion = new StringResource(R.string.title_transunion);

        @NotNull
        public static final StringResource title_experian = new StringResource(R.string.title_experian);

        @NotNull
        public static final StringResource credit_bureau_credit_report = new StringResource(R.string.credit_bureau_credit_report);

        @NotNull
        public static final StringResource credit_score_credit_vision = new StringResource(R.string.credit_score_credit_vision);

        @NotNull
        public static final StringResource credit_score_vantage_score = new StringResource(R.string.credit_score_vantage_score);

        @NotNull
        public static final StringResource credit_score_credit_vision_message = new StringResource(R.string.credit_score_credit_vision_message);

        @NotNull
        public static final StringResource credit_score_vantage_score_message = new StringResource(R.string.credit_score_vantage_score_message);

        @NotNull
        public static final StringResource credit_score_vantage = new StringResource(R.string.credit_score_vantage);

        @NotNull
        public static final StringResource credit_score_vantage_score_header = new StringResource(R.string.credit_score_vantage_score_header);

        /**
         * get_score_and_report and its _3b form are separate resources. Nothing here falls back
         * from a _3b entry to its base name, so each variant is resolved on its own.
         */
        @NotNull
        public static final StringResource get_score_and_report = new StringResource(R.string.get_score_and_report);

        @NotNull
        public static final StringResource get_latest_score = new StringResource(R.string.get_latest_score);

        @NotNull
        public static final StringResource get_score_and_report_3b = new StringResource(R.string.get_score_and_report_3b);

        @NotNull
        public static final StringResource updated = new StringResource(R.string.updated);

        /**
         * Uses a three-digit number in its name like the tu_score_reason_ run below, but it is a
         * separate resource from tu_score_reason_014. Editing one does not change the other.
         */
        @NotNull
        public static final StringResource score_014_message = new StringResource(R.string.score_014_message);

        @NotNull
        public static final StringResource see_whats_changed = new StringResource(R.string.see_whats_changed);

        /**
         * Four variants: the base name, _spannable, _3b, and _spannable_3b. The suffix order in
         * the combined name is _spannable then _3b, so the field is
         * tap_to_see_what_change_spannable_3b and not ..._3b_spannable.
         */
        @NotNull
        public static final StringResource tap_to_see_what_change = new StringResource(R.string.tap_to_see_what_change);

        @NotNull
        public static final StringResource tap_to_see_what_change_spannable = new StringResource(R.string.tap_to_see_what_change_spannable);

        @NotNull
        public static final StringResource tap_to_see_what_change_3b = new StringResource(R.string.tap_to_see_what_change_3b);

        @NotNull
        public static final StringResource tap_to_see_what_change_spannable_3b = new StringResource(R.string.tap_to_see_what_change_spannable_3b);

        /**
         * The plan entries mix 1b and 3b with different endings, and not every combination exists.
         * 3b has _annual, _annual_monthly, _annual_daily and _score_report_monitoring. 1b has
         * _monthly, _daily and _score_report_monitoring. There are also unprefixed
         * credit_score_plan_annual and credit_score_plan_monthly entries, and no
         * credit_score_plan_1b_annual.
         */
        @NotNull
        public static final StringResource credit_score_plan_1b_score_report_monitoring = new StringResource(R.string.credit_score_plan_1b_score_report_monitoring);

        @NotNull
        public static final StringResource credit_score_plan_3b_score_report_monitoring = new StringResource(R.string.credit_score_plan_3b_score_report_monitoring);

        @NotNull
        public static final StringResource telus_update_info = new StringResource(R.string.telus_update_info);

        @NotNull
        public static final StringResource credit_score_plan_annual = new StringResource(R.string.credit_score_plan_annual);

        @NotNull
        public static final StringResource credit_score_plan_3b_annual = new StringResource(R.string.credit_score_plan_3b_annual);

        @NotNull
        public static final StringResource credit_score_plan_3b_annual_monthly = new StringResource(R.string.credit_score_plan_3b_annual_monthly);

        @NotNull
        public static final StringResource credit_score_plan_3b_annual_daily = new StringResource(R.string.credit_score_plan_3b_annual_daily);

        @NotNull
        public static final StringResource credit_score_plan_monthly = new StringResource(R.string.credit_score_plan_monthly);

        @NotNull
        public static final StringResource credit_score_plan_1b_monthly = new StringResource(R.string.credit_score_plan_1b_monthly);

        @NotNull
        public static final StringResource credit_score_plan_1b_daily = new StringResource(R.string.credit_score_plan_1b_daily);

        @NotNull
        public static final StringResource catu_credit_score_text_daily = new StringResource(R.string.catu_credit_score_text_daily);

        @NotNull
        public static final StringResource catu_credit_score_text_monthy = new StringResource(R.string.catu_credit_score_text_monthy);

        @NotNull
        public static final StringResource daily_score_plan_popup = new StringResource(R.string.daily_score_plan_popup);

        /**
         * Three independent confirmation texts: the base name and its _monthly and _daily forms.
         * None falls back to another.
         */
        @NotNull
        public static final StringResource pull_credit_score_confirmation = new StringResource(R.string.pull_credit_score_confirmation);

        @NotNull
        public static final StringResource pull_credit_score_confirmation_monthly = new StringResource(R.string.pull_credit_score_confirmation_monthly);

        @NotNull
        public static final StringResource pull_credit_score_confirmation_daily = new StringResource(R.string.pull_credit_score_confirmation_daily);

        /**
         * Stand-alone entry; nothing in this class formats it or fills any value into it. Any
         * formatting happens wherever the resource is resolved.
         */
        @NotNull
        public static final StringResource score_from_date = new StringResource(R.string.score_from_date);

        @NotNull
        public static final StringResource credit_services = new StringResource(R.string.credit_services);

        @NotNull
        public static final StringResource file_a_dispute = new StringResource(R.string.file_a_dispute);

        @NotNull
        public static final StringResource dispute_error_message = new StringResource(R.string.dispute_error_message);

        @NotNull
        public static final StringResource dispute_error_transunion = new StringResource(R.string.dispute_error_transunion);

        @NotNull
        public static final StringResource credit_score_no_change = new StringResource(R.string.credit_score_no_change);

        @NotNull
        public static final StringResource update_available = new StringResource(R.string.update_available);

        @NotNull
        public static final StringResource credit_monitoring_updated = new StringResource(R.string.credit_monitoring_updated);

        @NotNull
        public static final StringResource service_unavailable = new StringResource(R.string.service_unavailable);

        @NotNull
        public static final StringResource error_loading_data = new StringResource(R.string.error_loading_data);

        /**
         * cap_ok and credit_cap_ok (declared further down) are two separate resources, as are
         * we_are_sorry and credit_we_are_sorry. Editing the text behind one leaves the other
         * unchanged.
         */
        @NotNull
        public static final StringResource cap_ok = new StringResource(R.string.cap_ok);

        @NotNull
        public static final StringResource we_are_sorry = new StringResource(R.string.we_are_sorry);

        @NotNull
        public static final StringResource all_recurring_error = new StringResource(R.string.all_recurring_error);

        @NotNull
        public static final StringResource try_again_later = new StringResource(R.string.try_again_later);

        @NotNull
        public static final StringResource or_capitalized = new StringResource(R.string.or_capitalized);

        @NotNull
        public static final StringResource trouble_loading = new StringResource(R.string.trouble_loading);

        @NotNull
        public static final StringResource loading_with_dots = new StringResource(R.string.loading_with_dots);

        @NotNull
        public static final StringResource credit_no_network = new StringResource(R.string.credit_no_network);

        /**
         * Start of the tu_score_reason_ run. It has fifty-six entries, 000 through 055, with no
         * gaps, all using three digits. A name built from a number needs zero-padding to match: 7
         * gives tu_score_reason_007 and 55 gives tu_score_reason_055. The run sits in this order
         * inside values().
         */
        @NotNull
        public static final StringResource tu_score_reason_000 = new StringResource(R.string.tu_score_reason_000);

        @NotNull
        public static final StringResource tu_score_reason_001 = new StringResource(R.string.tu_score_reason_001);

        @NotNull
        public static final StringResource tu_score_reason_002 = new StringResource(R.string.tu_score_reason_002);

        @NotNull
        public static final StringResource tu_score_reason_003 = new StringResource(R.string.tu_score_reason_003);

        @NotNull
        public static final StringResource tu_score_reason_004 = new StringResource(R.string.tu_score_reason_004);

        @NotNull
        public static final StringResource tu_score_reason_005 = new StringResource(R.string.tu_score_reason_005);

        @NotNull
        public static final StringResource tu_score_reason_006 = new StringResource(R.string.tu_score_reason_006);

        @NotNull
        public static final StringResource tu_score_reason_007 = new StringResource(R.string.tu_score_reason_007);

        @NotNull
        public static final StringResource tu_score_reason_008 = new StringResource(R.string.tu_score_reason_008);

        @NotNull
        public static final StringResource tu_score_reason_009 = new StringResource(R.string.tu_score_reason_009);

        @NotNull
        public static final StringResource tu_score_reason_010 = new StringResource(R.string.tu_score_reason_010);

        @NotNull
        public static final StringResource tu_score_reason_011 = new StringResource(R.string.tu_score_reason_011);

        @NotNull
        public static final StringResource tu_score_reason_012 = new StringResource(R.string.tu_score_reason_012);

        @NotNull
        public static final StringResource tu_score_reason_013 = new StringResource(R.string.tu_score_reason_013);

        @NotNull
        public static final StringResource tu_score_reason_014 = new StringResource(R.string.tu_score_reason_014);

        @NotNull
        public static final StringResource tu_score_reason_015 = new StringResource(R.string.tu_score_reason_015);

        @NotNull
        public static final StringResource tu_score_reason_016 = new StringResource(R.string.tu_score_reason_016);

        @NotNull
        public static final StringResource tu_score_reason_017 = new StringResource(R.string.tu_score_reason_017);

        @NotNull
        public static final StringResource tu_score_reason_018 = new StringResource(R.string.tu_score_reason_018);

        @NotNull
        public static final StringResource tu_score_reason_019 = new StringResource(R.string.tu_score_reason_019);

        @NotNull
        public static final StringResource tu_score_reason_020 = new StringResource(R.string.tu_score_reason_020);

        @NotNull
        public static final StringResource tu_score_reason_021 = new StringResource(R.string.tu_score_reason_021);

        @NotNull
        public static final StringResource tu_score_reason_022 = new StringResource(R.string.tu_score_reason_022);

        @NotNull
        public static final StringResource tu_score_reason_023 = new StringResource(R.string.tu_score_reason_023);

        @NotNull
        public static final StringResource tu_score_reason_024 = new StringResource(R.string.tu_score_reason_024);

        @NotNull
        public static final StringResource tu_score_reason_025 = new StringResource(R.string.tu_score_reason_025);

        @NotNull
        public static final StringResource tu_score_reason_026 = new StringResource(R.string.tu_score_reason_026);

        @NotNull
        public static final StringResource tu_score_reason_027 = new StringResource(R.string.tu_score_reason_027);

        @NotNull
        public static final StringResource tu_score_reason_028 = new StringResource(R.string.tu_score_reason_028);

        @NotNull
        public static final StringResource tu_score_reason_029 = new StringResource(R.string.tu_score_reason_029);

        @NotNull
        public static final StringResource tu_score_reason_030 = new StringResource(R.string.tu_score_reason_030);

        @NotNull
        public static final StringResource tu_score_reason_031 = new StringResource(R.string.tu_score_reason_031);

        @NotNull
        public static final StringResource tu_score_reason_032 = new StringResource(R.string.tu_score_reason_032);

        @NotNull
        public static final StringResource tu_score_reason_033 = new StringResource(R.string.tu_score_reason_033);

        @NotNull
        public static final StringResource tu_score_reason_034 = new StringResource(R.string.tu_score_reason_034);

        @NotNull
        public static final StringResource tu_score_reason_035 = new StringResource(R.string.tu_score_reason_035);

        @NotNull
        public static final StringResource tu_score_reason_036 = new StringResource(R.string.tu_score_reason_036);

        @NotNull
        public static final StringResource tu_score_reason_037 = new StringResource(R.string.tu_score_reason_037);

        @NotNull
        public static final StringResource tu_score_reason_038 = new StringResource(R.string.tu_score_reason_038);

        @NotNull
        public static final StringResource tu_score_reason_039 = new StringResource(R.string.tu_score_reason_039);

        @NotNull
        public static final StringResource tu_score_reason_040 = new StringResource(R.string.tu_score_reason_040);

        @NotNull
        public static final StringResource tu_score_reason_041 = new StringResource(R.string.tu_score_reason_041);

        @NotNull
        public static final StringResource tu_score_reason_042 = new StringResource(R.string.tu_score_reason_042);

        @NotNull
        public static final StringResource tu_score_reason_043 = new StringResource(R.string.tu_score_reason_043);

        @NotNull
        public static final StringResource tu_score_reason_044 = new StringResource(R.string.tu_score_reason_044);

        @NotNull
        public static final StringResource tu_score_reason_045 = new StringResource(R.string.tu_score_reason_045);

        @NotNull
        public static final StringResource tu_score_reason_046 = new StringResource(R.string.tu_score_reason_046);

        @NotNull
        public static final StringResource tu_score_reason_047 = new StringResource(R.string.tu_score_reason_047);

        @NotNull
        public static final StringResource tu_score_reason_048 = new StringResource(R.string.tu_score_reason_048);

        @NotNull
        public static final StringResource tu_score_reason_049 = new StringResource(R.string.tu_score_reason_049);

        @NotNull
        public static final StringResource tu_score_reason_050 = new StringResource(R.string.tu_score_reason_050);

        @NotNull
        public static final StringResource tu_score_reason_051 = new StringResource(R.string.tu_score_reason_051);

        @NotNull
        public static final StringResource tu_score_reason_052 = new StringResource(R.string.tu_score_reason_052);

        @NotNull
        public static final StringResource tu_score_reason_053 = new StringResource(R.string.tu_score_reason_053);

        @NotNull
        public static final StringResource tu_score_reason_054 = new StringResource(R.string.tu_score_reason_054);

        /**
         * Last of the tu_score_reason_ run. A number above 55 has no matching field in this
         * container.
         */
        @NotNull
        public static final StringResource tu_score_reason_055 = new StringResource(R.string.tu_score_reason_055);

        /**
         * The generic open/closed status texts. They are separate from dash_open and dash_closed
         * and from the open_accounts and closed_accounts entries declared later.
         */
        @NotNull
        public static final StringResource credit_report_account_status_open = new StringResource(R.string.credit_report_account_status_open);

        @NotNull
        public static final StringResource credit_report_account_status_closed = new StringResource(R.string.credit_report_account_status_closed);

        /**
         * Start of the credit_report_tu_account_status_ entries. Their suffixes are 0, 1, 2, 3, 4,
         * 7, 8, 9 and C, and there is no entry for 5 or 6. The suffix can be a letter, so it is
         * not always a digit.
         */
        @NotNull
        public static final StringResource credit_report_tu_account_status_0 = new StringResource(R.string.credit_report_tu_account_status_0);

        @NotNull
        public static final StringResource credit_report_tu_account_status_1 = new StringResource(R.string.credit_report_tu_account_status_1);

        @NotNull
        public static final StringResource credit_report_tu_account_status_2 = new StringResource(R.string.credit_report_tu_account_status_2);

        @NotNull
        public static final StringResource credit_report_tu_account_status_3 = new StringResource(R.string.credit_report_tu_account_status_3);

        @NotNull
        public static final StringResource credit_report_tu_account_status_4 = new StringResource(R.string.credit_report_tu_account_status_4);

        @NotNull
        public static final StringResource credit_report_tu_account_status_7 = new StringResource(R.string.credit_report_tu_account_status_7);

        @NotNull
        public static final StringResource credit_report_tu_account_status_8 = new StringResource(R.string.credit_report_tu_account_status_8);

        @NotNull
        public static final StringResource credit_report_tu_account_status_9 = new StringResource(R.string.credit_report_tu_account_status_9);

        /**
         * The only account-status entry with a letter suffix. Its getter keeps the upper-case
         * letter: getCredit_report_tu_account_status_C.
         */
        @NotNull
        public static final StringResource credit_report_tu_account_status_C = new StringResource(R.string.credit_report_tu_account_status_C);

        /**
         * A separate resource from we_are_sorry above; it is resolved on its own.
         */
        @NotNull
        public static final StringResource credit_we_are_sorry = new StringResource(R.string.credit_we_are_sorry);

        @NotNull
        public static final StringResource credit_accessibility_api_error_icon = new StringResource(R.string.credit_accessibility_api_error_icon);

        @NotNull
        public static final StringResource credit_cap_ok = new StringResource(R.string.credit_cap_ok);

        @NotNull
        public static final StringResource credit_inquiries_help_text = new StringResource(R.string.credit_inquiries_help_text);

        @NotNull
        public static final StringResource credit_no_credit_inquiries = new StringResource(R.string.credit_no_credit_inquiries);

        @NotNull
        public static final StringResource credit_tu_report_update = new StringResource(R.string.credit_tu_report_update);

        @NotNull
        public static final StringResource credit_catu_report_update = new StringResource(R.string.credit_catu_report_update);

        @NotNull
        public static final StringResource credit_latest_as_of = new StringResource(R.string.credit_latest_as_of);

        @NotNull
        public static final StringResource credit_report_an_inaccuracy = new StringResource(R.string.credit_report_an_inaccuracy);

        /**
         * Four entries declared together (credit_cards, mortgage, installment_accounts, others).
         * They appear in this order in values().
         */
        @NotNull
        public static final StringResource credit_cards = new StringResource(R.string.credit_cards);

        @NotNull
        public static final StringResource mortgage = new StringResource(R.string.mortgage);

        @NotNull
        public static final StringResource installment_accounts = new StringResource(R.string.installment_accounts);

        @NotNull
        public static final StringResource others = new StringResource(R.string.others);

        /**
         * The short no_ forms. Matching _message forms come later, but the names do not line up by
         * adding _message: no_accounts pairs by position with no_all_accounts_message, and
         * no_bank_accounts with no_bank_records_message.
         */
        @NotNull
        public static final StringResource no_bank_accounts = new StringResource(R.string.no_bank_accounts);

        @NotNull
        public static final StringResource no_accounts = new StringResource(R.string.no_accounts);

        @NotNull
        public static final StringResource no_open_accounts = new StringResource(R.string.no_open_accounts);

        @NotNull
        public static final StringResource no_closed_accounts = new StringResource(R.string.no_closed_accounts);

        /**
         * Ten entries end in _row, from account_type_row to account_status_row. history_since sits
         * among them without that suffix, so selecting these entries by suffix skips it.
         */
        @NotNull
        public static final StringResource account_type_row = new StringResource(R.string.account_type_row);

        @NotNull
        public static final StringResource minimum_monthly_payment_row = new StringResource(R.string.minimum_monthly_payment_row);

        @NotNull
        public static final StringResource last_payment_row = new StringResource(R.string.last_payment_row);

        @NotNull
        public static final StringResource date_of_last_activity_row = new StringResource(R.string.date_of_last_activity_row);

        @NotNull
        public static final StringResource past_due_row = new StringResource(R.string.past_due_row);

        @NotNull
        public static final StringResource date_opened_row = new StringResource(R.string.date_opened_row);

        @NotNull
        public static final StringResource account_balance_row = new StringResource(R.string.account_balance_row);

        @NotNull
        public static final StringResource remaining_balance_row = new StringResource(R.string.remaining_balance_row);

        /**
         * The one entry in the _row block without the _row suffix.
         */
        @NotNull
        public static final StringResource history_since = new StringResource(R.string.history_since);

        @NotNull
        public static final StringResource account_number_row = new StringResource(R.string.account_number_row);

        @NotNull
        public static final StringResource account_status_row = new StringResource(R.string.account_status_row);

        /**
         * percentage_used and percentage_paid are independent resources declared as a pair.
         */
        @NotNull
        public static final StringResource percentage_used = new StringResource(R.string.percentage_used);

        @NotNull
        public static final StringResource percentage_paid = new StringResource(R.string.percentage_paid);

        /**
         * dash_open and dash_closed are separate from credit_report_account_status_open and
         * credit_report_account_status_closed above, even though the names share open and closed.
         */
        @NotNull
        public static final StringResource dash_open = new StringResource(R.string.dash_open);

        @NotNull
        public static final StringResource dash_closed = new StringResource(R.string.dash_closed);

        /**
         * all_accounts, open_accounts, closed_accounts and bank_records are followed by their
         * no_..._message entries in the same order (all, open, closed, bank records). Positions in
         * the second group therefore match positions in the first.
         */
        @NotNull
        public static final StringResource all_accounts = new StringResource(R.string.all_accounts);

        @NotNull
        public static final StringResource open_accounts = new StringResource(R.string.open_accounts);

        @NotNull
        public static final StringResource closed_accounts = new StringResource(R.string.closed_accounts);

        @NotNull
        public static final StringResource bank_records = new StringResource(R.string.bank_records);

        /**
         * The message form for all accounts is spelled no_all_accounts_message. It does not use
         * no_accounts plus _message.
         */
        @NotNull
        public static final StringResource no_all_accounts_message = new StringResource(R.string.no_all_accounts_message);

        @NotNull
        public static final StringResource no_open_accounts_message = new StringResource(R.string.no_open_accounts_message);

        @NotNull
        public static final StringResource no_closed_accounts_message = new StringResource(R.string.no_closed_accounts_message);

        @NotNull
        public static final StringResource no_bank_records_message = new StringResource(R.string.no_bank_records_message);

        @NotNull
        public static final StringResource view_more = new StringResource(R.string.view_more);

        @NotNull
        public static final StringResource check_your_credit_score = new StringResource(R.string.check_your_credit_score);

        @NotNull
        public static final StringResource view_your_credit_score_and_report = new StringResource(R.string.view_your_credit_score_and_report);

        @NotNull
        public static final StringResource credit_monitoring_title = new StringResource(R.string.credit_monitoring_title);

        @NotNull
        public static final StringResource get_alerts_about_credit = new StringResource(R.string.get_alerts_about_credit);

        @NotNull
        public static final StringResource review_your_latest_credit = new StringResource(R.string.review_your_latest_credit);

        @NotNull
        public static final StringResource get_score = new StringResource(R.string.get_score);

        @NotNull
        public static final StringResource pending = new StringResource(R.string.pending);

        @NotNull
        public static final StringResource activate = new StringResource(R.string.activate);

        @NotNull
        public static final StringResource verify = new StringResource(R.string.verify);

        /**
         * Text counterparts of ic_freeze_status_on and ic_freeze_status_off. The string names lack
         * the _status part, so an image name cannot be mapped to a string name by changing only
         * the prefix.
         */
        @NotNull
        public static final StringResource credit_freeze_on = new StringResource(R.string.credit_freeze_on);

        @NotNull
        public static final StringResource credit_freeze_off = new StringResource(R.string.credit_freeze_off);

        @NotNull
        public static final StringResource credit_freeze_manage_freeze = new StringResource(R.string.credit_freeze_manage_freeze);

        /**
         * These two use an upper-case B (3B, 1B), while most other entries use a lower-case _3b or
         * _1b. A name built from a report type must match this case exactly.
         */
        @NotNull
        public static final StringResource reportType_3B_display_name = new StringResource(R.string.reportType_3B_display_name);

        @NotNull
        public static final StringResource reportType_1B_display_name = new StringResource(R.string.reportType_1B_display_name);

        /**
         * Paired added and removed texts, declared next to each other.
         */
        @NotNull
        public static final StringResource factor_added = new StringResource(R.string.factor_added);

        @NotNull
        public static final StringResource factor_removed = new StringResource(R.string.factor_removed);

        /**
         * credit_card_usage is a separate entry from credit_card_use near the top, and from
         * whats_changed_credit_card_use below. The names differ only in their ending.
         */
        @NotNull
        public static final StringResource credit_card_usage = new StringResource(R.string.credit_card_usage);

        /**
         * Start of the whats_changed_ entries. Some have extra variants: payment_history has a
         * _zero form, total_account_opened and total_account_closed each have a _no_date form, and
         * hard_inquiry has a _removed form. The others have a single entry each.
         */
        @NotNull
        public static final StringResource whats_changed_payment_history = new StringResource(R.string.whats_changed_payment_history);

        /**
         * The _zero variant of the entry above. It is a separate resource, so choosing between the
         * two is left to whoever resolves them.
         */
        @NotNull
        public static final StringResource whats_changed_payment_history_zero = new StringResource(R.string.whats_changed_payment_history_zero);

        @NotNull
        public static final StringResource whats_changed_credit_card_use = new StringResource(R.string.whats_changed_credit_card_use);

        @NotNull
        public static final StringResource whats_changed_derogatory_marks = new StringResource(R.string.whats_changed_derogatory_marks);

        @NotNull
        public static final StringResource whats_changed_credit_age = new StringResource(R.string.whats_changed_credit_age);

        @NotNull
        public static final StringResource whats_changed_total_account_opened = new StringResource(R.string.whats_changed_total_account_opened);

        /**
         * Opened and closed each come as a pair, a dated form and a _no_date form. That gives four
         * separate resources for the two events.
         */
        @NotNull
        public static final StringResource whats_changed_total_account_opened_no_date = new StringResource(R.string.whats_changed_total_account_opened_no_date);

        @NotNull
        public static final StringResource whats_changed_total_account_closed = new StringResource(R.string.whats_changed_total_account_closed);

        @NotNull
        public static final StringResource whats_changed_total_account_closed_no_date = new StringResource(R.string.whats_changed_total_account_closed_no_date);

        @NotNull
        public static final StringResource whats_changed_hard_inquiry = new StringResource(R.string.whats_changed_hard_inquiry);

        @NotNull
        public static final StringResource whats_changed_hard_inquiry_removed = new StringResource(R.string.whats_changed_hard_inquiry_removed);

        @NotNull
        public static final StringResource whats_changed_review_more_details = new StringResource(R.string.whats_changed_review_more_details);

        /**
         * The text counterparts of the three impact colors. They share names with
         * MR.colors.high_impact and the other two, but these are StringResource objects, and their
         * getters return StringResource.
         */
        @NotNull
        public static final StringResource high_impact = new StringResource(R.string.high_impact);

        @NotNull
        public static final StringResource medium_impact = new StringResource(R.string.medium_impact);

        @NotNull
        public static final StringResource low_impact = new StringResource(R.string.low_impact);

        @NotNull
        public static final StringResource score_factor_subtitle_format = new StringResource(R.string.score_factor_subtitle_format);

        /**
         * The six _desc entries are declared in the order payment_history, credit_card_use,
         * derogatory_marks, credit_age, total_accounts, hard_inquiries. This differs from the
         * order of the base factor names at the top of the class, so positions in values() do not
         * pair a factor with its description.
         */
        @NotNull
        public static final StringResource payment_history_desc = new StringResource(R.string.payment_history_desc);

        @NotNull
        public static final StringResource credit_card_use_desc = new StringResource(R.string.credit_card_use_desc);

        @NotNull
        public static final StringResource derogatory_marks_desc = new StringResource(R.string.derogatory_marks_desc);

        @NotNull
        public static final StringResource credit_age_desc = new StringResource(R.string.credit_age_desc);

        @NotNull
        public static final StringResource total_accounts_desc = new StringResource(R.string.total_accounts_desc);

        @NotNull
        public static final StringResource hard_inquiries_desc = new StringResource(R.string.hard_inquiries_desc);

        @NotNull
        public static final StringResource credit_navigation_title_TU = new StringResource(R.string.credit_navigation_title_TU);

        /**
         * Three confirmation messages: one_bureau_score, three_bureau_report and
         * one_bureau_report. This container has no three_bureau_score_confirmation_message.
         */
        @NotNull
        public static final StringResource one_bureau_score_confirmation_message = new StringResource(R.string.one_bureau_score_confirmation_message);

        @NotNull
        public static final StringResource three_bureau_report_confirmation_message = new StringResource(R.string.three_bureau_report_confirmation_message);

        @NotNull
        public static final StringResource one_bureau_report_confirmation_message = new StringResource(R.string.one_bureau_report_confirmation_message);

        @NotNull
        public static final StringResource telus_monthly_update_Confirmation_message = new StringResource(R.string.telus_monthly_update_Confirmation_message);

        @NotNull
        public static final StringResource telus_new_report_Confirmation_message = new StringResource(R.string.telus_new_report_Confirmation_message);

        /**
         * Start of the next_available_ entries. Three-bureau score has tomorrow, today and date
         * forms. Three-bureau report has only a date form. daily_3b and 1b_with_3b_monitor have
         * today and tomorrow forms. Some names spell the bureaus out (three_bureau, one_bureau)
         * and others use 3b or 1b, so a name cannot be built from one scheme.
         */
        @NotNull
        public static final StringResource next_available_three_bureau_score_tomorrow_text = new StringResource(R.string.next_available_three_bureau_score_tomorrow_text);

        @NotNull
        public static final StringResource next_available_three_bureau_score_today_text = new StringResource(R.string.next_available_three_bureau_score_today_text);

        @NotNull
        public static final StringResource next_available_three_bureau_score_date = new StringResource(R.string.next_available_three_bureau_score_date);

        /**
         * The only three-bureau report entry in this group; there are no today or tomorrow forms
         * for it.
         */
        @NotNull
        public static final StringResource next_available_three_bureau_report_date = new StringResource(R.string.next_available_three_bureau_report_date);

        @NotNull
        public static final StringResource next_available_daily_3b_tomorrow_text = new StringResource(R.string.next_available_daily_3b_tomorrow_text);

        @NotNull
        public static final StringResource next_available_daily_3b_today_text = new StringResource(R.string.next_available_daily_3b_today_text);

        @NotNull
        public static final StringResource next_available_one_bureau_monthly_report_date = new StringResource(R.string.next_available_one_bureau_monthly_report_date);

        @NotNull
        public static final StringResource next_available_1b_with_3b_monitor_date_tomorrow_text = new StringResource(R.string.next_available_1b_with_3b_monitor_date_tomorrow_text);

        @NotNull
        public static final StringResource next_available_1b_with_3b_monitor_date_today_text = new StringResource(R.string.next_available_1b_with_3b_monitor_date_today_text);

        @NotNull
        public static final StringResource next_available_advantage_date_text = new StringResource(R.string.next_available_advantage_date_text);

        @NotNull
        public static final StringResource next_available_3b_text = new StringResource(R.string.next_available_3b_text);

        /**
         * Named next_availability_message, without the next_available_ prefix of its neighbours,
         * so a prefix search for next_available_ misses it.
         */
        @NotNull
        public static final StringResource next_availability_message = new StringResource(R.string.next_availability_message);

        @NotNull
        public static final StringResource credit_whats_changed = new StringResource(R.string.credit_whats_changed);

        @NotNull
        public static final StringResource credit_here = new StringResource(R.string.credit_here);

        @NotNull
        public static final StringResource credit_whats_changed_credit_offers_desc = new StringResource(R.string.credit_whats_changed_credit_offers_desc);

        @NotNull
        public static final StringResource credit_explore = new StringResource(R.string.credit_explore);

        @NotNull
        public static final StringResource csr_new_credit_report_error = new StringResource(R.string.csr_new_credit_report_error);

        /**
         * Start of the next_credit_score_ entries. There are plain, _annual and _daily forms, 3b
         * forms with today and tomorrow, a 1b form without them, daily today and tomorrow, 3b
         * monitoring today and tomorrow, and _all. The regional annual entry puts ca before text
         * (next_credit_score_ca_text_annual).
         */
        @NotNull
        public static final StringResource next_credit_score_text = new StringResource(R.string.next_credit_score_text);

        @NotNull
        public static final StringResource next_credit_score_text_annual = new StringResource(R.string.next_credit_score_text_annual);

        @NotNull
        public static final StringResource next_credit_score_text_daily = new StringResource(R.string.next_credit_score_text_daily);

        /**
         * The only entry in this group with ca placed before text. A name formed as
         * next_credit_score_text_ca_annual has no matching field.
         */
        @NotNull
        public static final StringResource next_credit_score_ca_text_annual = new StringResource(R.string.next_credit_score_ca_text_annual);

        @NotNull
        public static final StringResource next_credit_score_text_3b = new StringResource(R.string.next_credit_score_text_3b);

        @NotNull
        public static final StringResource next_credit_score_text_3b_today = new StringResource(R.string.next_credit_score_text_3b_today);

        @NotNull
        public static final StringResource next_credit_score_text_3b_tomorrow = new StringResource(R.string.next_credit_score_text_3b_tomorrow);

        /**
         * The 1b entry has no _today or _tomorrow forms, unlike the 3b and daily entries around
         * it.
         */
        @NotNull
        public static final StringResource next_credit_score_text_1b = new StringResource(R.string.next_credit_score_text_1b);

        @NotNull
        public static final StringResource next_credit_score_text_daily_today = new StringResource(R.string.next_credit_score_text_daily_today);

        @NotNull
        public static final StringResource next_credit_score_text_daily_tomorrow = new StringResource(R.string.next_credit_score_text_daily_tomorrow);

        @NotNull
        public static final StringResource next_credit_score_text_3b_monitoring_today = new StringResource(R.string.next_credit_score_text_3b_monitoring_today);

        @NotNull
        public static final StringResource next_credit_score_text_3b_monitoring_tomorrow = new StringResource(R.string.next_credit_score_text_3b_monitoring_tomorrow);

        /**
         * The only next_credit_score_ entry with no text in its name.
         */
        @NotNull
        public static final StringResource next_credit_score_all = new StringResource(R.string.next_credit_score_all);

        @NotNull
        public static final StringResource cod_timeout_message = new StringResource(R.string.cod_timeout_message);

        @NotNull
        public static final StringResource utilization = new StringResource(R.string.utilization);

        @NotNull
        public static final StringResource inquiries = new StringResource(R.string.inquiries);

        @NotNull
        public static final StringResource credit_accounts = new StringResource(R.string.credit_accounts);

        /**
         * Last string declared and last in values(). A new string needs its field, a getter and an
         * entry in the values() array, or iteration will leave it out.
         */
        @NotNull
        public static final StringResource info = new StringResource(R.string.info);

        /**
         * Empty and private. The StringResource fields are assigned only after INSTANCE has been
         * built, so this must not read them.
         */
        private strings() {
        }

        /**
         * Returns the strings container's own ResourcePlatformDetails, the same object on every
         * call.
         */
        @Override
        @NotNull
        public ResourcePlatformDetails get__platformDetails() {
            return __platformDetails;
        }

        /**
         * String getters follow the same rule as the others: get plus the field name with its
         * first letter capitalised and underscores kept. payment_history becomes
         * getPayment_history, and reportType_3B_display_name becomes
         * getReportType_3B_display_name.
         */
        @NotNull
        public final StringResource getPayment_history() {
            return payment_history;
        }

        @NotNull
        public final StringResource getCredit_insights_payment_history_info() {
            return credit_insights_payment_history_info;
        }

        @NotNull
        public final StringResource getCredit_age() {
            return credit_age;
        }

        @NotNull
        public final StringResource getCredit_insights_credit_card_use_info() {
            return credit_insights_credit_card_use_info;
        }

        @NotNull
        public final StringResource getCredit_card_use() {
            return credit_card_use;
        }

        @NotNull
        public final StringResource getCredit_insights_credit_age_info() {
            return credit_insights_credit_age_info;
        }

        @NotNull
        public final StringResource getTotal_accounts() {
            return total_accounts;
        }

        @NotNull
        public final StringResource getCredit_insights_total_accounts_info() {
            return credit_insights_total_accounts_info;
        }

        @NotNull
        public final StringResource getDerogatory_marks() {
            return derogatory_marks;
        }

        @NotNull
        public final StringResource getCredit_insights_derogatory_marks_info() {
            return credit_insights_derogatory_marks_info;
        }

        @NotNull
        public final StringResource getHard_inquiries() {
            return hard_inquiries;
        }

        @NotNull
        public final StringResource getCredit_insights_hard_inquiries_info() {
            return credit_insights_hard_inquiries_info;
        }

        /**
         * The four rating getters return the static fields directly. Their order here matches the
         * field order: excellent, fair, needs_work, good.
         */
        @NotNull
        public final StringResource getExcellent() {
            return excellent;
        }

        @NotNull
        public final StringResource getFair() {
            return fair;
        }

        @NotNull
        public final StringResource getNeeds_work() {
            return needs_work;
        }

        @NotNull
        public final StringResource getGood() {
            return good;
        }

        @NotNull
        public final StringResource getCredit_default_empty_string() {
            return credit_default_empty_string;
        }

        @NotNull
        public final StringResource getTitle_equifax() {
            return title_equifax;
        }

        @NotNull
        public final StringResource getTitle_transunion() {
            return title_transunion;
        }

        @NotNull
        public final StringResource getTitle_experian() {
            return title_experian;
        }

        @NotNull
        public final StringResource getCredit_bureau_credit_report() {
            return credit_bureau_credit_report;
        }

        @NotNull
        public final StringResource getCredit_score_credit_vision() {
            return credit_score_credit_vision;
        }

        @NotNull
        public final StringResource getCredit_score_vantage_score() {
            return credit_score_vantage_score;
        }

        @NotNull
        public final StringResource getCredit_score_credit_vision_message() {
            return credit_score_credit_vision_message;
        }

        @NotNull
        public final StringResource getCredit_score_vantage_score_message() {
            return credit_score_vantage_score_message;
        }

        @NotNull
        public final StringResource getCredit_score_vantage() {
            return credit_score_vantage;
        }

        @NotNull
        public final StringResource getCredit_score_vantage_score_header() {
            return credit_score_vantage_score_header;
        }

        @NotNull
        public final StringResource getGet_score_and_report() {
            return get_score_and_report;
        }

        @NotNull
        public final StringResource getGet_latest_score() {
            return get_latest_score;
        }

        @NotNull
        public final StringResource getGet_score_and_report_3b() {
            return get_score_and_report_3b;
        }

        @NotNull
        public final StringResource getUpdated() {
            return updated;
        }

        /**
         * Returns the score_014_message field. It is a different object from
         * getTu_score_reason_014() further down.
         */
        @NotNull
        public final StringResource getScore_014_message() {
            return score_014_message;
        }

        @NotNull
        public final StringResource getSee_whats_changed() {
            return see_whats_changed;
        }

        @NotNull
        public final StringResource getTap_to_see_what_change() {
            return tap_to_see_what_change;
        }

        @NotNull
        public final StringResource getTap_to_see_what_change_spannable() {
            return tap_to_see_what_change_spannable;
        }

        @NotNull
        public final StringResource getTap_to_see_what_change_3b() {
            return tap_to_see_what_change_3b;
        }

        @NotNull
        public final StringResource getTap_to_see_what_change_spannable_3b() {
            return tap_to_see_what_change_spannable_3b;
        }

        @NotNull
        public final StringResource getCredit_score_plan_1b_score_report_monitoring() {
            return credit_score_plan_1b_score_report_monitoring;
        }

        @NotNull
        public final StringResource getCredit_score_plan_3b_score_report_monitoring() {
            return credit_score_plan_3b_score_report_monitoring;
        }

        @NotNull
        public final StringResource getTelus_update_info() {
            return telus_update_info;
        }

        @NotNull
        public final StringResource getCredit_score_plan_annual() {
            return credit_score_plan_annual;
        }

        @NotNull
        public final StringResource getCredit_score_plan_3b_annual() {
            return credit_score_plan_3b_annual;
        }

        @NotNull
        public final StringResource getCredit_score_plan_3b_annual_monthly() {
            return credit_score_plan_3b_annual_monthly;
        }

        @NotNull
        public final StringResource getCredit_score_plan_3b_annual_daily() {
            return credit_score_plan_3b_annual_daily;
        }

        @NotNull
        public final StringResource getCredit_score_plan_monthly() {
            return credit_score_plan_monthly;
        }

        @NotNull
        public final StringResource getCredit_score_plan_1b_monthly() {
            return credit_score_plan_1b_monthly;
        }

        @NotNull
        public final StringResource getCredit_score_plan_1b_daily() {
            return credit_score_plan_1b_daily;
        }

        @NotNull
        public final StringResource getCatu_credit_score_text_daily() {
            return catu_credit_score_text_daily;
        }

        @NotNull
        public final StringResource getCatu_credit_score_text_monthy() {
            return catu_credit_score_text_monthy;
        }

        @NotNull
        public final StringResource getDaily_score_plan_popup() {
            return daily_score_plan_popup;
        }

        @NotNull
        public final StringResource getPull_credit_score_confirmation() {
            return pull_credit_score_confirmation;
        }

        @NotNull
        public final StringResource getPull_credit_score_confirmation_monthly() {
            return pull_credit_score_confirmation_monthly;
        }

        @NotNull
        public final StringResource getPull_credit_score_confirmation_daily() {
            return pull_credit_score_confirmation_daily;
        }

        @NotNull
        public final StringResource getScore_from_date() {
            return score_from_date;
        }

        @NotNull
        public final StringResource getCredit_services() {
            return credit_services;
        }

        @NotNull
        public final StringResource getFile_a_dispute() {
            return file_a_dispute;
        }

        @NotNull
        public final StringResource getDispute_error_message() {
            return dispute_error_message;
        }

        @NotNull
        public final StringResource getDispute_error_transunion() {
            return dispute_error_transunion;
        }

        @NotNull
        public final StringResource getCredit_score_no_change() {
            return credit_score_no_change;
        }

        @NotNull
        public final StringResource getUpdate_available() {
            return update_available;
        }

        @NotNull
        public final StringResource getCredit_monitoring_updated() {
            return credit_monitoring_updated;
        }

        @NotNull
        public final StringResource getService_unavailable() {
            return service_unavailable;
        }

        @NotNull
        public final StringResource getError_loading_data() {
            return error_loading_data;
        }

        @NotNull
        public final StringResource getCap_ok() {
            return cap_ok;
        }

        @NotNull
        public final StringResource getWe_are_sorry() {
            return we_are_sorry;
        }

        @NotNull
        public final StringResource getAll_recurring_error() {
            return all_recurring_error;
        }

        @NotNull
        public final StringResource getTry_again_later() {
            return try_again_later;
        }

        @NotNull
        public final StringResource getOr_capitalized() {
            return or_capitalized;
        }

        @NotNull
        public final StringResource getTrouble_loading() {
            return trouble_loading;
        }

        @NotNull
        public final StringResource getLoading_with_dots() {
            return loading_with_dots;
        }

        @NotNull
        public final StringResource getCredit_no_network() {
            return credit_no_network;
        }

        /**
         * First of fifty-six tu_score_reason_ getters, each returning its own field. There is no
         * getter that takes a number, so picking a reason by code means choosing among these named
         * methods or the fields.
         */
        @NotNull
        public final StringResource getTu_score_reason_000() {
            return tu_score_reason_000;
        }

        @NotNull
        public final StringResource getTu_score_reason_001() {
            return tu_score_reason_001;
        }

        @NotNull
        public final StringResource getTu_score_reason_002() {
            return tu_score_reason_002;
        }

        @NotNull
        public final StringResource getTu_score_reason_003() {
            return tu_score_reason_003;
        }

        @NotNull
        public final StringResource getTu_score_reason_004() {
            return tu_score_reason_004;
        }

        @NotNull
        public final StringResource getTu_score_reason_005() {
            return tu_score_reason_005;
        }

        @NotNull
        public final StringResource getTu_score_reason_006() {
            return tu_score_reason_006;
        }

        @NotNull
        public final StringResource getTu_score_reason_007() {
            return tu_score_reason_007;
        }

        @NotNull
        public final StringResource getTu_score_reason_008() {
            return tu_score_reason_008;
        }

        @NotNull
        public final StringResource getTu_score_reason_009() {
            return tu_score_reason_009;
        }

        @NotNull
        public final StringResource getTu_score_reason_010() {
            return tu_score_reason_010;
        }

        @NotNull
        public final StringResource getTu_score_reason_011() {
            return tu_score_reason_011;
        }

        @NotNull
        public final StringResource getTu_score_reason_012() {
            return tu_score_reason_012;
        }

        @NotNull
        public final StringResource getTu_score_reason_013() {
            return tu_score_reason_013;
        }

        @NotNull
        public final StringResource getTu_score_reason_014() {
            return tu_score_reason_014;
        }

        @NotNull
        public final StringResource getTu_score_reason_015() {
            return tu_score_reason_015;
        }

        @NotNull
        public final StringResource getTu_score_reason_016() {
            return tu_score_reason_016;
        }

        @NotNull
        public final StringResource getTu_score_reason_017() {
            return tu_score_reason_017;
        }

        @NotNull
        public final StringResource getTu_score_reason_018() {
            return tu_score_reason_018;
        }

        @NotNull
        public final StringResource getTu_score_reason_019() {
            return tu_score_reason_019;
        }

        @NotNull
        public final StringResource getTu_score_reason_020() {
            return tu_score_reason_020;
        }

        @NotNull
        public final StringResource getTu_score_reason_021() {
            return tu_score_reason_021;
        }

        @NotNull
        public final StringResource getTu_score_reason_022() {
            return tu_score_reason_022;
        }

        @NotNull
        public final StringResource getTu_score_reason_023() {
            return tu_score_reason_023;
        }

        @NotNull
        public final StringResource getTu_score_reason_024() {
            return tu_score_reason_024;
        }

        @NotNull
        public final StringResource getTu_score_reason_025() {
            return tu_score_reason_025;
        }

        @NotNull
        public final StringResource getTu_score_reason_026() {
            return tu_score_reason_026;
        }

        @NotNull
        public final StringResource getTu_score_reason_027() {
            return tu_score_reason_027;
        }

        @NotNull
        public final StringResource getTu_score_reason_028() {
            return tu_score_reason_028;
        }

        @NotNull
        public final StringResource getTu_score_reason_029() {
            return tu_score_reason_029;
        }

        @NotNull
        public final StringResource getTu_score_reason_030() {
            return tu_score_reason_030;
        }

        @NotNull
        public final StringResource getTu_score_reason_031() {
            return tu_score_reason_031;
        }

        @NotNull
        public final StringResource getTu_score_reason_032() {
            return tu_score_reason_032;
        }

        @NotNull
        public final StringResource getTu_score_reason_033() {
            return tu_score_reason_033;
        }

        @NotNull
        public final StringResource getTu_score_reason_034() {
            return tu_score_reason_034;
        }

        @NotNull
        public final StringResource getTu_score_reason_035() {
            return tu_score_reason_035;
        }

        @NotNull
        public final StringResource getTu_score_reason_036() {
            return tu_score_reason_036;
        }

        @NotNull
        public final StringResource getTu_score_reason_037() {
            return tu_score_reason_037;
        }

        @NotNull
        public final StringResource getTu_score_reason_038() {
            return tu_score_reason_038;
        }

        @NotNull
        public final StringResource getTu_score_reason_039() {
            return tu_score_reason_039;
        }

        @NotNull
        public final StringResource getTu_score_reason_040() {
            return tu_score_reason_040;
        }

        @NotNull
        public final StringResource getTu_score_reason_041() {
            return tu_score_reason_041;
        }

        @NotNull
        public final StringResource getTu_score_reason_042() {
            return tu_score_reason_042;
        }

        @NotNull
        public final StringResource getTu_score_reason_043() {
            return tu_score_reason_043;
        }

        @NotNull
        public final StringResource getTu_score_reason_044() {
            return tu_score_reason_044;
        }

        @NotNull
        public final StringResource getTu_score_reason_045() {
            return tu_score_reason_045;
        }

        @NotNull
        public final StringResource getTu_score_reason_046() {
            return tu_score_reason_046;
        }

        @NotNull
        public final StringResource getTu_score_reason_047() {
            return tu_score_reason_047;
        }

        @NotNull
        public final StringResource getTu_score_reason_048() {
            return tu_score_reason_048;
        }

        @NotNull
        public final StringResource getTu_score_reason_049() {
            return tu_score_reason_049;
        }

        @NotNull
        public final StringResource getTu_score_reason_050() {
            return tu_score_reason_050;
        }

        @NotNull
        public final StringResource getTu_score_reason_051() {
            return tu_score_reason_051;
        }

        @NotNull
        public final StringResource getTu_score_reason_052() {
            return tu_score_reason_052;
        }

        @NotNull
        public final StringResource getTu_score_reason_053() {
            return tu_score_reason_053;
        }

        @NotNull
        public final StringResource getTu_score_reason_054() {
            return tu_score_reason_054;
        }

        @NotNull
        public final StringResource getTu_score_reason_055() {
            // Last of the tu_score_reason_ getters. Its number, 055, is the highest in the run.
            return tu_score_reason_055;
        }

        @NotNull
        public final StringResource getCredit_report_account_status_open() {
            return credit_report_account_status_open;
        }

        @NotNull
        public final StringResource getCredit_report_account_status_closed() {
            return credit_report_account_status_closed;
        }

        /**
         * The account-status getters mirror the field suffixes exactly: 0 through 4, then 7, 8, 9
         * and C. None exists for 5 or 6.
         */
        @NotNull
        public final StringResource getCredit_report_tu_account_status_0() {
            return credit_report_tu_account_status_0;
        }

        @NotNull
        public final StringResource getCredit_report_tu_account_status_1() {
            return credit_report_tu_account_status_1;
        }

        @NotNull
        public final StringResource getCredit_report_tu_account_status_2() {
            return credit_report_tu_account_status_2;
        }

        @NotNull
        public final StringResource getCredit_report_tu_account_status_3() {
            return credit_report_tu_account_status_3;
        }

        @NotNull
        public final StringResource getCredit_report_tu_account_status_4() {
            return credit_report_tu_account_status_4;
        }

        @NotNull
        public final StringResource getCredit_report_tu_account_status_7() {
            return credit_report_tu_account_status_7;
        }

        @NotNull
        public final StringResource getCredit_report_tu_account_status_8() {
            return credit_report_tu_account_status_8;
        }

        @NotNull
        public final StringResource getCredit_report_tu_account_status_9() {
            return credit_report_tu_account_status_9;
        }

        /**
         * Keeps the upper-case C from the field name.
         */
        @NotNull
        public final StringResource getCredit_report_tu_account_status_C() {
            return credit_report_tu_account_status_C;
        }

        @NotNull
        public final StringResource getCredit_we_are_sorry() {
            return credit_we_are_sorry;
        }

        @NotNull
        public final StringResource getCredit_accessibility_api_error_icon() {
            return credit_accessibility_api_error_icon;
        }

        @NotNull
        public final StringResource getCredit_cap_ok() {
            // Returns credit_cap_ok, a different object from getCap_ok() above.
            return credit_cap_ok;
        }

        @NotNull
        public final StringResource getCredit_inquiries_help_text() {
            return credit_inquiries_help_text;
        }

        @NotNull
        public final StringResource getCredit_no_credit_inquiries() {
            return credit_no_credit_inquiries;
        }

        @NotNull
        public final StringResource getCredit_tu_report_update() {
            return credit_tu_report_update;
        }

        @NotNull
        public final StringResource getCredit_catu_report_update() {
            return credit_catu_report_update;
        }

        @NotNull
        public final StringResource getCredit_latest_as_of() {
            return credit_latest_as_of;
        }

        @NotNull
        public final StringResource getCredit_report_an_inaccuracy() {
            return credit_report_an_inaccuracy;
        }

        @NotNull
        public final StringResource getCredit_cards() {
            return credit_cards;
        }

        @NotNull
        public final StringResource getMortgage() {
            return mortgage;
        }

        @NotNull
        public final StringResource getInstallment_accounts() {
            return installment_accounts;
        }

        @NotNull
        public final StringResource getOthers() {
            return others;
        }

        @NotNull
        public final StringResource getNo_bank_accounts() {
            return no_bank_accounts;
        }

        @NotNull
        public final StringResource getNo_accounts() {
            return no_accounts;
        }

        @NotNull
        public final StringResource getNo_open_accounts() {
            return no_open_accounts;
        }

        @NotNull
        public final StringResource getNo_closed_accounts() {
            return no_closed_accounts;
        }

        @NotNull
        public final StringResource getAccount_type_row() {
            return account_type_row;
        }

        @NotNull
        public final StringResource getMinimum_monthly_payment_row() {
            return minimum_monthly_payment_row;
        }

        @NotNull
        public final StringResource getLast_payment_row() {
            return last_payment_row;
        }

        @NotNull
        public final StringResource getDate_of_last_activity_row() {
            return date_of_last_activity_row;
        }

        @NotNull
        public final StringResource getPast_due_row() {
            return past_due_row;
        }

        @NotNull
        public final StringResource getDate_opened_row() {
            return date_opened_row;
        }

        @NotNull
        public final StringResource getAccount_balance_row() {
            return account_balance_row;
        }

        @NotNull
        public final StringResource getRemaining_balance_row() {
            return remaining_balance_row;
        }

        @NotNull
        public final StringResource getHistory_since() {
            return history_since;
        }

        @NotNull
        public final StringResource getAccount_number_row() {
            return account_number_row;
        }

        @NotNull
        public final StringResource getAccount_status_row() {
            return account_status_row;
        }

        @NotNull
        public final StringResource getPercentage_used() {
            return percentage_used;
        }

        @NotNull
        public final StringResource getPercentage_paid() {
            return percentage_paid;
        }

        @NotNull
        public final StringResource getDash_open() {
            return dash_open;
        }

        @NotNull
        public final StringResource getDash_closed() {
            return dash_closed;
        }

        @NotNull
        public final StringResource getAll_accounts() {
            return all_accounts;
        }

        @NotNull
        public final StringResource getOpen_accounts() {
            return open_accounts;
        }

        @NotNull
        public final StringResource getClosed_accounts() {
            return closed_accounts;
        }

        @NotNull
        public final StringResource getBank_records() {
            return bank_records;
        }

        @NotNull
        public final StringResource getNo_all_accounts_message() {
            return no_all_accounts_message;
        }

        @NotNull
        public final StringResource getNo_open_accounts_message() {
            return no_open_accounts_message;
        }

        @NotNull
        public final StringResource getNo_closed_accounts_message() {
            return no_closed_accounts_message;
        }

        @NotNull
        public final StringResource getNo_bank_records_message() {
            return no_bank_records_message;
        }

        @NotNull
        public final StringResource getView_more() {
            return view_more;
        }

        @NotNull
        public final StringResource getCheck_your_credit_score() {
            return check_your_credit_score;
        }

        @NotNull
        public final StringResource getView_your_credit_score_and_report() {
            return view_your_credit_score_and_report;
        }

        @NotNull
        public final StringResource getCredit_monitoring_title() {
            return credit_monitoring_title;
        }

        @NotNull
        public final StringResource getGet_alerts_about_credit() {
            return get_alerts_about_credit;
        }

        @NotNull
        public final StringResource getReview_your_latest_credit() {
            return review_your_latest_credit;
        }

        @NotNull
        public final StringResource getGet_score() {
            return get_score;
        }

        @NotNull
        public final StringResource getPending() {
            return pending;
        }

        @NotNull
        public final StringResource getActivate() {
            return activate;
        }

        @NotNull
        public final StringResource getVerify() {
            return verify;
        }

        @NotNull
        public final StringResource getCredit_freeze_on() {
            return credit_freeze_on;
        }

        @NotNull
        public final StringResource getCredit_freeze_off() {
            return credit_freeze_off;
        }

        @NotNull
        public final StringResource getCredit_freeze_manage_freeze() {
            return credit_freeze_manage_freeze;
        }

        /**
         * The getter keeps the upper-case B from the field name, as does the 1B getter after it.
         */
        @NotNull
        public final StringResource getReportType_3B_display_name() {
            return reportType_3B_display_name;
        }

        @NotNull
        public final StringResource getReportType_1B_display_name() {
            return reportType_1B_display_name;
        }

        @NotNull
        public final StringResource getFactor_added() {
            return factor_added;
        }

        @NotNull
        public final StringResource getFactor_removed() {
            return factor_removed;
        }

        @NotNull
        public final StringResource getCredit_card_usage() {
            return credit_card_usage;
        }

        @NotNull
        public final StringResource getWhats_changed_payment_history() {
            return whats_changed_payment_history;
        }

        @NotNull
        public final StringResource getWhats_changed_payment_history_zero() {
            return whats_changed_payment_history_zero;
        }

        @NotNull
        public final StringResource getWhats_changed_credit_card_use() {
            return whats_changed_credit_card_use;
        }

        @NotNull
        public final StringResource getWhats_changed_derogatory_marks() {
            return whats_changed_derogatory_marks;
        }

        @NotNull
        public final StringResource getWhats_changed_credit_age() {
            return whats_changed_credit_age;
        }

        @NotNull
        public final StringResource getWhats_changed_total_account_opened() {
            return whats_changed_total_account_opened;
        }

        @NotNull
        public final StringResource getWhats_changed_total_account_opened_no_date() {
            return whats_changed_total_account_opened_no_date;
        }

        @NotNull
        public final StringResource getWhats_changed_total_account_closed() {
            return whats_changed_total_account_closed;
        }

        @NotNull
        public final StringResource getWhats_changed_total_account_closed_no_date() {
            return whats_changed_total_account_closed_no_date;
        }

        @NotNull
        public final StringResource getWhats_changed_hard_inquiry() {
            return whats_changed_hard_inquiry;
        }

        @NotNull
        public final StringResource getWhats_changed_hard_inquiry_removed() {
            return whats_changed_hard_inquiry_removed;
        }

        @NotNull
        public final StringResource getWhats_changed_review_more_details() {
            return whats_changed_review_more_details;
        }

        /**
         * Same name as the getter in the colors container but returns a StringResource. Which one
         * a call resolves to depends only on whether it is made through MR.strings.INSTANCE or
         * MR.colors.INSTANCE.
         */
        @NotNull
        public final StringResource getHigh_impact() {
            return high_impact;
        }

        @NotNull
        public final StringResource getMedium_impact() {
            return medium_impact;
        }

        @NotNull
        public final StringResource getLow_impact() {
            return low_impact;
        }

        @NotNull
        public final StringResource getScore_factor_subtitle_format() {
            return score_factor_subtitle_format;
        }

        /**
         * The _desc getters follow their fields' order, which differs from the order of the base
         * factor getters near the top of the class.
         */
        @NotNull
        public final StringResource getPayment_history_desc() {
            return payment_history_desc;
        }

        @NotNull
        public final StringResource getCredit_card_use_desc() {
            return credit_card_use_desc;
        }

        @NotNull
        public final StringResource getDerogatory_marks_desc() {
            return derogatory_marks_desc;
        }

        @NotNull
        public final StringResource getCredit_age_desc() {
            return credit_age_desc;
        }

        @NotNull
        public final StringResource getTotal_accounts_desc() {
            return total_accounts_desc;
        }

        @NotNull
        public final StringResource getHard_inquiries_desc() {
            return hard_inquiries_desc;
        }

        @NotNull
        public final StringResource getCredit_navigation_title_TU() {
            return credit_navigation_title_TU;
        }

        @NotNull
        public final StringResource getOne_bureau_score_confirmation_message() {
            return one_bureau_score_confirmation_message;
        }

        @NotNull
        public final StringResource getThree_bureau_report_confirmation_message() {
            return three_bureau_report_confirmation_message;
        }

        @NotNull
        public final StringResource getOne_bureau_report_confirmation_message() {
            return one_bureau_report_confirmation_message;
        }

        @NotNull
        public final StringResource getTelus_monthly_update_Confirmation_message() {
            return telus_monthly_update_Confirmation_message;
        }

        @NotNull
        public final StringResource getTelus_new_report_Confirmation_message() {
            return telus_new_report_Confirmation_message;
        }

        @NotNull
        public final StringResource getNext_available_three_bureau_score_tomorrow_text() {
            return next_available_three_bureau_score_tomorrow_text;
        }

        @NotNull
        public final StringResource getNext_available_three_bureau_score_today_text() {
            return next_available_three_bureau_score_today_text;
        }

        @NotNull
        public final StringResource getNext_available_three_bureau_score_date() {
            return next_available_three_bureau_score_date;
        }

        @NotNull
        public final StringResource getNext_available_three_bureau_report_date() {
            return next_available_three_bureau_report_date;
        }

        @NotNull
        public final StringResource getNext_available_daily_3b_tomorrow_text() {
            return next_available_daily_3b_tomorrow_text;
        }

        @NotNull
        public final StringResource getNext_available_daily_3b_today_text() {
            return next_available_daily_3b_today_text;
        }

        @NotNull
        public final StringResource getNext_available_one_bureau_monthly_report_date() {
            return next_available_one_bureau_monthly_report_date;
        }

        @NotNull
        public final StringResource getNext_available_1b_with_3b_monitor_date_tomorrow_text() {
            return next_available_1b_with_3b_monitor_date_tomorrow_text;
        }

        @NotNull
        public final StringResource getNext_available_1b_with_3b_monitor_date_today_text() {
            return next_available_1b_with_3b_monitor_date_today_text;
        }

        @NotNull
        public final StringResource getNext_available_advantage_date_text() {
            return next_available_advantage_date_text;
        }

        @NotNull
        public final StringResource getNext_available_3b_text() {
            return next_available_3b_text;
        }

        @NotNull
        public final StringResource getNext_availability_message() {
            return next_availability_message;
        }

        @NotNull
        public final StringResource getCredit_whats_changed() {
            return credit_whats_changed;
        }

        @NotNull
        public final StringResource getCredit_here() {
            return credit_here;
        }

        @NotNull
        public final StringResource getCredit_whats_changed_credit_offers_desc() {
            return credit_whats_changed_credit_offers_desc;
        }

        @NotNull
        public final StringResource getCredit_explore() {
            return credit_explore;
        }

        @NotNull
        public final StringResource getCsr_new_credit_report_error() {
            return csr_new_credit_report_error;
        }

        @NotNull
        public final StringResource getNext_credit_score_text() {
            return next_credit_score_text;
        }

        @NotNull
        public final StringResource getNext_credit_score_text_annual() {
            return next_credit_score_text_annual;
        }

        @NotNull
        public final StringResource getNext_credit_score_text_daily() {
            return next_credit_score_text_daily;
        }

        /**
         * Keeps the ca-before-text spelling of its field.
         */
        @NotNull
        public final StringResource getNext_credit_score_ca_text_annual() {
            return next_credit_score_ca_text_annual;
        }

        @NotNull
        public final StringResource getNext_credit_score_text_3b() {
            return next_credit_score_text_3b;
        }

        @NotNull
        public final StringResource getNext_credit_score_text_3b_today() {
            return next_credit_score_text_3b_today;
        }

        @NotNull
        public final StringResource getNext_credit_score_text_3b_tomorrow() {
            return next_credit_score_text_3b_tomorrow;
        }

        @NotNull
        public final StringResource getNext_credit_score_text_1b() {
            return next_credit_score_text_1b;
        }

        @NotNull
        public final StringResource getNext_credit_score_text_daily_today() {
            return next_credit_score_text_daily_today;
        }

        @NotNull
        public final StringResource getNext_credit_score_text_daily_tomorrow() {
            return next_credit_score_text_daily_tomorrow;
        }

        @NotNull
        public final StringResource getNext_credit_score_text_3b_monitoring_today() {
            return next_credit_score_text_3b_monitoring_today;
        }

        @NotNull
        public final StringResource getNext_credit_score_text_3b_monitoring_tomorrow() {
            return next_credit_score_text_3b_monitoring_tomorrow;
        }

        @NotNull
        public final StringResource getNext_credit_score_all() {
            return next_credit_score_all;
        }

        @NotNull
        public final StringResource getCod_timeout_message() {
            return cod_timeout_message;
        }

        @NotNull
        public final StringResource getUtilization() {
            return utilization;
        }

        @NotNull
        public final StringResource getInquiries() {
            return inquiries;
        }

        @NotNull
        public final StringResource getCredit_accounts() {
            return credit_accounts;
        }

        @NotNull
        public final StringResource getInfo() {
            return info;
        }

        /**
         * Builds a new array holding every string field in declaration order and wraps it with
         * Kotlin's listOf on each call. The array is maintained by hand. A field inserted between
         * existing ones should be inserted at the same position here, or the list order will no
         * longer follow the declaration order that the other containers keep.
         */
        @Override
        @NotNull
        public List<StringResource> values() {
            return CollectionsKt.listOf(new StringResource[]{payment_history, credit_insights_payment_history_info, credit_age, credit_insights_credit_card_use_info, credit_card_use, credit_insights_credit_age_info, total_accounts, credit_insights_total_accounts_info, derogatory_marks, credit_insights_derogatory_marks_info, hard_inquiries, credit_insights_hard_inquiries_info, excellent, fair, needs_work, good, credit_default_empty_string, title_equifax, title_transunion, title_experian, credit_bureau_credit_report, credit_score_credit_vision, credit_score_vantage_score, credit_score_credit_vision_message, credit_score_vantage_score_message, credit_score_vantage, credit_score_vantage_score_header, get_score_and_report, get_latest_score, get_score_and_report_3b, updated, score_014_message, see_whats_changed, tap_to_see_what_change, tap_to_see_what_change_spannable, tap_to_see_what_change_3b, tap_to_see_what_change_spannable_3b, credit_score_plan_1b_score_report_monitoring, credit_score_plan_3b_score_report_monitoring, telus_update_info, credit_score_plan_annual, credit_score_plan_3b_annual, credit_score_plan_3b_annual_monthly, credit_score_plan_3b_annual_daily, credit_score_plan_monthly, credit_score_plan_1b_monthly, credit_score_plan_1b_daily, catu_credit_score_text_daily, catu_credit_score_text_monthy, daily_score_plan_popup, pull_credit_score_confirmation, pull_credit_score_confirmation_monthly, pull_credit_score_confirmation_daily, score_from_date, credit_services, file_a_dispute, dispute_error_message, dispute_error_transunion, credit_score_no_change, update_available, credit_monitoring_updated, service_unavailable, error_loading_data, cap_ok, we_are_sorry, all_recurring_error, try_again_later, or_capitalized, trouble_loading, loading_with_dots, credit_no_network, tu_score_reason_000, tu_score_reason_001, tu_score_reason_002, tu_score_reason_003, tu_score_reason_004, tu_score_reason_005, tu_score_reason_006, tu_score_reason_007, tu_score_reason_008, tu_score_reason_009, tu_score_reason_010, tu_score_reason_011, tu_score_reason_012, tu_score_reason_013, tu_score_reason_014, tu_score_reason_015, tu_score_reason_016, tu_score_reason_017, tu_score_reason_018, tu_score_reason_019, tu_score_reason_020, tu_score_reason_021, tu_score_reason_022, tu_score_reason_023, tu_score_reason_024, tu_score_reason_025, tu_score_reason_026, tu_score_reason_027, tu_score_reason_028, tu_score_reason_029, tu_score_reason_030, tu_score_reason_031, tu_score_reason_032, tu_score_reason_033, tu_score_reason_034, tu_score_reason_035, tu_score_reason_036, tu_score_reason_037, tu_score_reason_038, tu_score_reason_039, tu_score_reason_040, tu_score_reason_041, tu_score_reason_042, tu_score_reason_043, tu_score_reason_044, tu_score_reason_045, tu_score_reason_046, tu_score_reason_047, tu_score_reason_048, tu_score_reason_049, tu_score_reason_050, tu_score_reason_051, tu_score_reason_052, tu_score_reason_053, tu_score_reason_054, tu_score_reason_055, credit_report_account_status_open, credit_report_account_status_closed, credit_report_tu_account_status_0, credit_report_tu_account_status_1, credit_report_tu_account_status_2, credit_report_tu_account_status_3, credit_report_tu_account_status_4, credit_report_tu_account_status_7, credit_report_tu_account_status_8, credit_report_tu_account_status_9, credit_report_tu_account_status_C, credit_we_are_sorry, credit_accessibility_api_error_icon, credit_cap_ok, credit_inquiries_help_text, credit_no_credit_inquiries, credit_tu_report_update, credit_catu_report_update, credit_latest_as_of, credit_report_an_inaccuracy, credit_cards, mortgage, installment_accounts, others, no_bank_accounts, no_accounts, no_open_accounts, no_closed_accounts, account_type_row, minimum_monthly_payment_row, last_payment_row, date_of_last_activity_row, past_due_row, date_opened_row, account_balance_row, remaining_balance_row, history_since, account_number_row, account_status_row, percentage_used, percentage_paid, dash_open, dash_closed, all_accounts, open_accounts, closed_accounts, bank_records, no_all_accounts_message, no_open_accounts_message, no_closed_accounts_message, no_bank_records_message, view_more, check_your_credit_score, view_your_credit_score_and_report, credit_monitoring_title, get_alerts_about_credit, review_your_latest_credit, get_score, pending, activate, verify, credit_freeze_on, credit_freeze_off, credit_freeze_manage_freeze, reportType_3B_display_name, reportType_1B_display_name, factor_added, factor_removed, credit_card_usage, whats_changed_payment_history, whats_changed_payment_history_zero, whats_changed_credit_card_use, whats_changed_derogatory_marks, whats_changed_credit_age, whats_changed_total_account_opened, whats_changed_total_account_opened_no_date, whats_changed_total_account_closed, whats_changed_total_account_closed_no_date, whats_changed_hard_inquiry, whats_changed_hard_inquiry_removed, whats_changed_review_more_details, high_impact, medium_impact, low_impact, score_factor_subtitle_format, payment_history_desc, credit_card_use_desc, derogatory_marks_desc, credit_age_desc, total_accounts_desc, hard_inquiries_desc, credit_navigation_title_TU, one_bureau_score_confirmation_message, three_bureau_report_confirmation_message, one_bureau_report_confirmation_message, telus_monthly_update_Confirmation_message, telus_new_report_Confirmation_message, next_available_three_bureau_score_tomorrow_text, next_available_three_bureau_score_today_text, next_available_three_bureau_score_date, next_available_three_bureau_report_date, next_available_daily_3b_tomorrow_text, next_available_daily_3b_today_text, next_available_one_bureau_monthly_report_date, next_available_1b_with_3b_monitor_date_tomorrow_text, next_available_1b_with_3b_monitor_date_today_text, next_available_advantage_date_text, next_available_3b_text, next_availability_message, credit_whats_changed, credit_here, credit_whats_changed_credit_offers_desc, credit_explore, csr_new_credit_report_error, next_credit_score_text, next_credit_score_text_annual, next_credit_score_text_daily, next_credit_score_ca_text_annual, next_credit_score_text_3b, next_credit_score_text_3b_today, next_credit_score_text_3b_tomorrow, next_credit_score_text_1b, next_credit_score_text_daily_today, next_credit_score_text_daily_tomorrow, next_credit_score_text_3b_monitoring_today, next_credit_score_text_3b_monitoring_tomorrow, next_credit_score_all, cod_timeout_message, utilization, inquiries, credit_accounts, info});
        }
    }
}

/*
 * Holds everything gathered about one app: the lookup outcome, store-page details scraped as
 * strings, on-screen bounds, locale, and the partner reputation response. Reputation getters all
 * read only the first reputation in the response and fall back to protobuf default instances or
 * NEUTRAL when there is none. A grouped view of greyware behaviors is built lazily and cached
 * until the response is replaced. The Parcelable constructor and writeToParcel must read and write
 * fields in exactly the same order, with int flags marking the optional values.
 */
package com.lanretro.android.appstoreanalyzer;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.starmobile.protobuf.PartnerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AppInfo implements Parcelable {
    /**
     * Outcome of a lookup; a new AppInfo starts as NO_RESULT until a search sets something else.
     */
    public enum Result {
        SUCCESS,
        NO_RESULT,
        STORE_UNKNOWN,
        STORE_NOT_SUPPORTED,
        STORE_EXCLUDED,
        PACKAGE_NAME_NOT_FOUND,
        NETWORK_ERROR,
        PARTNER_KEY_NOT_SET,
        LOCALE_NOT_SET,
    }

    private Result result = Result.NO_RESULT;
    private String packageName = "";
    private String category = "";
    private String publisher = "";
    private String name = "";
    private Uri uri;
    private String partnerId = "";
    private String store = "";
    private String country = "";
    private boolean reputationCached = false;

    private boolean complete = false;
    private Rect bounds = new Rect();
    private PartnerService.Response response;
    private Locale locale;

    private String version = "";
    private String publishDate = "";
    private String size = "";
    private String downloads = "";
    private String osRequire = "";
    private String ratings = "";
    private String genre = "";

    /**
     * Lazily built cache of greyware behavior to distinct (leak, privacy details) pairs, filled by
     * getBehaviorLeaks and cleared by setResponse.
     */
    private Map<PartnerService.GreywareBehavior.Behavior, List<Pair<PartnerService.GreywareBehavior.Leak, PartnerService.PrivacyDetails>>> behaviorLeaks;

    public AppInfo() {}

    /**
     * The argument is stored as the store name.
     */
    public AppInfo(String aMarketName) {
        this.store = aMarketName;
    }

    /**
     * Reads fields in the order writeToParcel writes them; any change on one side must be mirrored
     * on the other or later fields will be misread.
     */
    private AppInfo(Parcel aIn) {
        result = Result.valueOf(aIn.readString());
        packageName = aIn.readString();
        publisher = aIn.readString();
        name = aIn.readString();
        partnerId = aIn.readString();
        // A leading 1 means a Uri follows; 0 leaves uri null.
        if (aIn.readInt() == 1) {
            uri = aIn.readParcelable(Uri.class.getClassLoader());
        }

        // The response travels as a length-prefixed protobuf byte array. A length of 0 restores
        // null, so a response with no fields set, which serializes to zero bytes, also comes back
        // as null.
        int responseSize = aIn.readInt();
        if (responseSize > 0) {
            byte[] buffer = new byte[responseSize];
            aIn.readByteArray(buffer);
            // A parse failure is swallowed and leaves response null, so the remaining fields are
            // still read.
            try {
                setResponse(PartnerService.Response.parseFrom(buffer));
            } catch (InvalidProtocolBufferException e) { /* ignore */ }
        }
        complete = aIn.readInt() == 1;
        bounds = aIn.readParcelable(Rect.class.getClassLoader());
        if (aIn.readInt() == 1) {
            locale = (Locale) aIn.readSerializable();
        }
        version = aIn.readString();
        publishDate = aIn.readString();
        size = aIn.readString();
        downloads = aIn.readString();
        osRequire = aIn.readString();
        ratings = aIn.readString();
        genre = aIn.readString();
        store = aIn.readString();
        country = aIn.readString();
        reputationCached = aIn.readInt() == 1;
    }

    /**
     * Treats two pairs as equal when their leaks have the same enum number and their privacy
     * details serialize to the same bytes; a null matches only another null on each side. For
     * example, (leak 3, details A) matches an existing (leak 3, A') when A and A' encode
     * identically.
     */
    private boolean containsEquivalentPair(Pair<PartnerService.GreywareBehavior.Leak, PartnerService.PrivacyDetails> pair, List<Pair<PartnerService.GreywareBehavior.Leak, PartnerService.PrivacyDetails>> list) {
        for (Pair<PartnerService.GreywareBehavior.Leak, PartnerService.PrivacyDetails> item : list) {
            boolean leakMatched;
            boolean details;

            leakMatched = ((pair.first == null && item.first == null)
                    || (pair.first != null &&
                    item.first != null &&
                    pair.first.getNumber() == item.first.getNumber()));
            details = ((pair.second == null && item.second == null) ||
                    (pair.second != null &&
                            item.second != null &&
                            privacyDetailsEqual(pair.second, item.second)));

            if (leakMatched && details) {
                return true;
            }
        }

        return false;
    }

    /**
     * Compares the wire encodings rather than calling equals on the messages.
     */
    private boolean privacyDetailsEqual(PartnerService.PrivacyDetails details1, PartnerService.PrivacyDetails details2) {
        return details1.toByteString().equals(details2.toByteString());
    }

    /**
     * Returns false when there is no response, or when the score is NEUTRAL. getScoreRating2 also
     * yields NEUTRAL when the response holds no reputations, so that case returns false too.
     */
    public boolean hasScoreRating() {
        if (response == null) return false;

        return (PartnerService.SecurityRating.ScoreRating.NEUTRAL.compareTo(getScoreRating2()) != 0);
    }

    public boolean hasUri() {
        return uri != null;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOsRequire(String osRequire) {
        this.osRequire = osRequire;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setBounds(Rect aBounds) {
        this.bounds = aBounds;
    }

    public void setCategory(String aCategory) {
        this.category = aCategory;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPublisher(String aPublisher) {
        this.publisher = aPublisher;
    }

    public void setComplete(boolean aComplete) {
        this.complete = aComplete;
    }

    /**
     * Clearing behaviorLeaks forces getBehaviorLeaks to rebuild from the new response.
     */
    public void setResponse(PartnerService.Response aResponse) {
        this.response = aResponse;
        behaviorLeaks = null;
    }

    public void setResult(Result aResult) {
        this.result = aResult;
    }

    public void setPackageName(String aPackageName) {
        this.packageName = aPackageName;
    }

    public void setUri(Uri aUri) {
        this.uri = aUri;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String aStore) {
        this.store = aStore;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String aCountry) {
        this.country = aCountry;
    }

    /**
     * Whether the reputation (or an empty package-name lookup) came from the manager's cache.
     */
    public boolean isReputationCached() {
        return reputationCached;
    }

    public void setReputationCached(boolean aReputationCached) {
        this.reputationCached = aReputationCached;
    }

    /**
     * Uses the first reputation's security app context, or the default instance when there is no
     * reputation.
     */
    public PartnerService.AppContext getAppContext2() {
        PartnerService.Response.PackageReputation pr = this.getPackageReputation();
        if (pr != null) {
            return pr.getSecurity().getAppContext();
        }
        return PartnerService.AppContext.getDefaultInstance();
    }

    public String getDownloads() {
        return downloads;
    }

    public String getGenre() {
        return genre;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getOsRequire() {
        return osRequire;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getRatings() {
        return ratings;
    }

    public String getSize() {
        return size;
    }

    public String getVersion() {
        return version;
    }

    public Rect getBounds() {
        return bounds;
    }

    public String getCategory() {
        return category;
    }

    /**
     * On the first call after construction or setResponse, it walks every greyware library and
     * each of its behaviors, groups them under the behavior name, and appends the (leak, privacy
     * details) pair only if no equivalent pair is already listed. For example, two libraries both
     * reporting the same behavior with the same leak and details give one list entry. With no
     * response the cached result is an empty map.
     */
    public Map<PartnerService.GreywareBehavior.Behavior, List<Pair<PartnerService.GreywareBehavior.Leak, PartnerService.PrivacyDetails>>> getBehaviorLeaks() {
        if (behaviorLeaks == null) {
            behaviorLeaks = new HashMap<>();
            if (response != null) {
                // Goes through getGreyware, which returns the default instance when the response
                // has no reputations, so the loop then sees no libraries.
                Iterator<PartnerService.GreywareRisk> iterator = getGreyware().getLibraryListList().iterator();
                while (iterator.hasNext()) {
                    for (PartnerService.GreywareBehavior behaviorEntry : iterator.next().getBehaviorListList()) {
                        PartnerService.GreywareBehavior.Behavior behaviorName = behaviorEntry.getBehaviorName();
                        List<Pair<PartnerService.GreywareBehavior.Leak, PartnerService.PrivacyDetails>> leaks;
                        if (behaviorLeaks.containsKey(behaviorName)) {
                            leaks = behaviorLeaks.get(behaviorName);
                        } else {
                            leaks = new ArrayList<>();
                            behaviorLeaks.put(behaviorName, leaks);
                        }
                        Pair<PartnerService.GreywareBehavior.Leak, PartnerService.PrivacyDetails> leakItem = new Pair<>(behaviorEntry.getLeak(), behaviorEntry.getPrivacyDetails());
                        if (!containsEquivalentPair(leakItem, leaks)) {
                            leaks.add(leakItem);
                        }
                    }
                }
            }
        }
        return behaviorLeaks;
    }

    public PartnerService.GreywareRating getGreyware() {
        PartnerService.Response.PackageReputation pr = this.getPackageReputation();
        if (pr != null) {
            return pr.getGreyware();
        }
        return PartnerService.GreywareRating.getDefaultInstance();
    }

    public Locale getLocale() {
        return locale;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public PartnerService.PerformanceRating getPerformance() {
        PartnerService.Response.PackageReputation pr = this.getPackageReputation();
        if (pr != null) {
            return pr.getPerformance();
        }
        return PartnerService.PerformanceRating.getDefaultInstance();
    }

    public String getPublisher() {
        return publisher;
    }

    /**
     * Only the first entry is used; null when there is no response or it holds no reputations.
     */
    public PartnerService.Response.PackageReputation getPackageReputation() {
        if (response != null && response.getReputationsCount() != 0) {
            return response.getReputations(0);
        }
        return null;
    }

    public PartnerService.Response getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return "[" + result
                + "][" + packageName
                + "][" + publisher
                + "][" + name
                + "][" + partnerId
                + "][" + version
                + "][" + publishDate
                + "][" + size
                + "][" + downloads
                + "][" + osRequire
                + "][" + ratings
                + "][" + genre
                + "][" + (uri != null ? uri.toString() : "null")
                + "][" + complete
                + "][" + bounds
                + "][" + (locale != null ? locale.toString() : "null")
                + "]";
    }

    public Result getResult() {
        return result;
    }

    /**
     * NEUTRAL doubles as the "no data" value, which hasScoreRating relies on.
     */
    public PartnerService.SecurityRating.ScoreRating getScoreRating2() {
        PartnerService.Response.PackageReputation pr = this.getPackageReputation();
        if (pr != null) {
            return pr.getSecurity().getScoreRating();
        }
        return PartnerService.SecurityRating.ScoreRating.NEUTRAL;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public void writeToParcel(Parcel aOut, int flags) {
        // Write order defines the parcel layout read by the private constructor; the result is
        // stored by enum name and restored with valueOf.
        aOut.writeString(result.name());
        aOut.writeString(packageName);
        aOut.writeString(publisher);
        aOut.writeString(name);
        aOut.writeString(partnerId);
        if (uri != null) {
            aOut.writeInt(1);
            aOut.writeParcelable(uri, flags);
        } else {
            aOut.writeInt(0);
        }
        // The length goes first so the reader can size its buffer; 0 stands for no response.
        if (response != null) {
            byte[] buffer = response.toByteArray();
            aOut.writeInt(buffer.length);
            aOut.writeByteArray(buffer);
        } else {
            aOut.writeInt(0);
        }
        aOut.writeInt(complete ? 1 : 0);
        aOut.writeParcelable(bounds, flags);
        if (locale != null) {
            aOut.writeInt(1);
            aOut.writeSerializable(locale);
        } else {
            aOut.writeInt(0);
        }
        aOut.writeString(version);
        aOut.writeString(publishDate);
        aOut.writeString(size);
        aOut.writeString(downloads);
        aOut.writeString(osRequire);
        aOut.writeString(ratings);
        aOut.writeString(genre);
        aOut.writeString(store);
        aOut.writeString(country);
        aOut.writeInt(reputationCached ? 1 : 0);
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Reads the first reputation's APK context and asks Utils.isSet whether the exploit
     * attribute's enum number is set in the inference attributes; false when there is no APK
     * context.
     */
    public boolean hasExploitAttribute() {
        PartnerService.SecurityRating security = getResponse().getReputations(0).getSecurity();
        if (security.hasApkContext()) {
            long attributes = security.getApkContext().getInferenceAttributes();
            if (Utils.isSet(attributes, PartnerService.ApkContext.attributes_enum.exploit.getNumber())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check as hasExploitAttribute, applied to the premium-services attribute.
     */
    public boolean hasPremiumServicesAttribute() {
        PartnerService.SecurityRating security = getResponse().getReputations(0).getSecurity();
        if (security.hasApkContext()) {
            long attributes = security.getApkContext().getInferenceAttributes();
            if (Utils.isSet(attributes, PartnerService.ApkContext.attributes_enum.premium_services.getNumber())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Required by Parcelable; it rebuilds instances through the private Parcel constructor.
     */
    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel source) {
            return new AppInfo(source);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
}

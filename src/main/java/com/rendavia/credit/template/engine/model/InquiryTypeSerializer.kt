/*
 * Converts inquiry category text to and from the three-way InquiryType classification during
 * kotlinx.serialization. On write it emits only the enum constant's name. On read it normalizes
 * the incoming text and looks it up in a fixed table of category labels, grouped into HARD, SOFT
 * and OTHER. The object keeps no state beyond its descriptor, so the single instance can serve
 * every call. The bare names HARD, SOFT and OTHER are themselves table entries, so values that
 * serialize writes for those constants read back unchanged. Text that matches no entry is logged
 * and still yields a value, so one unfamiliar label does not stop decoding of the enclosing data.
 */
package com.rendavia.credit.template.engine.model

import com.rendavia.credit.template.engine.logging.TemplateLogger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for [InquiryType] that handles raw inquiry type strings,
 * mapping them to semantic InquiryType enum values.
 *
 * This serializer ensures that any unknown or unmapped inquiry type strings
 * are logged and mapped to [InquiryType.OTHER] rather than causing
 * deserialization errors.
 */
object InquiryTypeSerializer : KSerializer<InquiryType> {

    /**
     * The descriptor declares a single primitive string, which matches what serialize writes and
     * deserialize reads. Formats rely on it to expect a plain string value rather than a
     * structured object. "InquiryType" is the serial name that formats report for this type in
     * descriptors and error messages.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("InquiryType", PrimitiveKind.STRING)

    /**
     * The output is the constant's name, not the raw label the value may have been read from, so a
     * round trip drops the original category text. For example, "DOCTORS" is read as SOFT and
     * written back as "SOFT". Because "SOFT" is itself a table entry, a later read still yields
     * SOFT.
     */
    override fun serialize(encoder: Encoder, value: InquiryType) {
        encoder.encodeString(value.name)
    }

    /**
     * Matching is an exact string comparison after normalization, so a label must match the table
     * character for character, including inner spaces, hyphens, commas, periods and slashes. For
     * example, "CREDIT CARD-DEPT. STORE", without the spaces around the hyphen, matches nothing
     * and ends in the fallback branch. Every string that decodeString returns produces some
     * InquiryType, so this method adds no failure path of its own.
     */
    override fun deserialize(decoder: Decoder): InquiryType {
        // trim removes only leading and trailing whitespace, so runs of spaces inside a label are
        // kept and still have to match. Kotlin's uppercase() uses locale-invariant rules, so the
        // result does not depend on the default locale of the JVM. For example, "  Credit Card -
        // Dept. Store " becomes "CREDIT CARD - DEPT. STORE" and resolves to HARD, and "media"
        // becomes "MEDIA" and resolves to SOFT. Empty or all-whitespace input becomes "" and goes
        // to the fallback.
        val rawValue = decoder.decodeString().trim().uppercase()
        // Each branch is checked with string equality, and the first match wins. Listing a label
        // under OTHER gives the same result as the fallback but skips the error log, so adding a
        // known label to that group keeps it out of the logs. Moving a label from one group to
        // another changes its classification for all data decoded through this serializer. Every
        // entry here is already uppercase, which matters because the normalized input is always
        // uppercase: a new entry containing lowercase letters could never match.
        return when (rawValue) {
            // Hard inquiry types
            "HARD" -> InquiryType.HARD
            "CREDIT CARD - DEPT. STORE" -> InquiryType.HARD
            "CREDIT CARD - FINANCE COMPANY" -> InquiryType.HARD
            "CREDIT CARD - SAVINGS AND LOAN" -> InquiryType.HARD
            "BANK CREDIT CARDS" -> InquiryType.HARD
            "NATIONAL CREDIT CARD / AIRLINES - NON SPECIFIC" -> InquiryType.HARD
            "OIL COMPANY CREDIT CARDS" -> InquiryType.HARD
            "CREDIT CARD - CREDIT UNION" -> InquiryType.HARD
            "DEPOSIT RELATED" -> InquiryType.HARD
            "AUTOMOBILE DEALERS, NEW" -> InquiryType.HARD
            "AUTOMOBILE DEALERS, USED" -> InquiryType.HARD
            "AUTO FINANCING COMPANIES" -> InquiryType.HARD
            "TRUCK DEALERS" -> InquiryType.HARD
            "RENTAL AGREEMENT" -> InquiryType.HARD
            "BUSINESS CREDIT CARD - REVOLVING TERMS" -> InquiryType.HARD
            "BANK - MORTGAGE DEPARTMENT" -> InquiryType.HARD
            "INDUSTRIAL BANKS" -> InquiryType.HARD
            "FINANCE RESELLER" -> InquiryType.HARD
            "CREDIT LINE SECURED, REVOLVING" -> InquiryType.HARD
            "PERSONAL LOAN COMPANIES" -> InquiryType.HARD
            "DEBT CONSOLIDATION" -> InquiryType.HARD
            "BANK - INSTALLMENT LOANS" -> InquiryType.HARD
            "AUTO LEASE" -> InquiryType.HARD
            "BUSINESS LINE - PERSONALLY GUARANTEED" -> InquiryType.HARD
            "STUDENT LOANS" -> InquiryType.HARD
            "LEASING AND RENTAL RESELLER" -> InquiryType.HARD
            "COMMERCIAL LINE OF CREDIT - REVOLVING TERMS" -> InquiryType.HARD
            "EQUIPMENT LEASING" -> InquiryType.HARD
            "SAVINGS AND LOANS - MORTGAGE" -> InquiryType.HARD
            "CREDIT GRANTING" -> InquiryType.HARD
            "INVESTMENT FIRMS" -> InquiryType.HARD
            "TIME SHARE LOAN" -> InquiryType.HARD
            "SECURED HOME IMPROVEMENT" -> InquiryType.HARD
            "TRUCK RENTAL AND LEASING" -> InquiryType.HARD
            "REAL ESTATE-JR LIENS / NON-PURCHASE MONEY" -> InquiryType.HARD
            "CHECK CASHING SERVICE" -> InquiryType.HARD
            "INVESTMENT SECURITIES" -> InquiryType.HARD
            "SCHOOL LOANS" -> InquiryType.HARD
            "COMMERCIAL INSTALLMENT LOAN" -> InquiryType.HARD
            "FINANCE COMPANIES - NON SPECIFIC" -> InquiryType.HARD
            "MOTORCYCLES AND BICYCLES SALES AND SERVICE" -> InquiryType.HARD
            "MOBILE HOME DEALERS" -> InquiryType.HARD
            "SECURED LOAN" -> InquiryType.HARD
            "SECOND MORTGAGE" -> InquiryType.HARD
            "MOBILE HOME PARK" -> InquiryType.HARD
            "SAVINGS AND LOAN COMPANIES" -> InquiryType.HARD
            "CONSTRUCTION LOAN" -> InquiryType.HARD
            "DEBIT CARD" -> InquiryType.HARD
            "COMMERCIAL MORTGAGE" -> InquiryType.HARD
            "REAL ESTATE SALES AND RENTALS" -> InquiryType.HARD

            // Soft inquiry types
            "SOFT" -> InquiryType.SOFT
            "CREDIT GRANTING / POSSIBLE ADDITIONAL OFFERS" -> InquiryType.SOFT
            "DIRECT MAIL LIST SERVICES" -> InquiryType.SOFT
            "EMPLOYMENT SCREENING" -> InquiryType.SOFT
            "TENANT SCREENERS (RESELLER)" -> InquiryType.SOFT
            "SERVICE ACTIVATION / POSSIBLE ADDITIONAL OFFERS" -> InquiryType.SOFT
            "MEDIA" -> InquiryType.SOFT
            "EMPLOYMENT RESELLER" -> InquiryType.SOFT
            "LOCAL TELEPHONE SERVICE PROVIDERS" -> InquiryType.SOFT
            "CREDIT REPORT BROKERS" -> InquiryType.SOFT
            "SATELLITE TV / DIRECT BROADCAST PROVIDERS" -> InquiryType.SOFT
            "LEGITIMATE BUSINESS PURPOSE" -> InquiryType.SOFT
            "INSURANCE - NON SPECIFIC" -> InquiryType.SOFT
            "WATER UTILITIES / BOTTLED WATER" -> InquiryType.SOFT
            "WIRELESS TELEPHONE SERVICE PROVIDER" -> InquiryType.SOFT
            "GAS COMPANY, NATURAL AND BOTTLED" -> InquiryType.SOFT
            "HOSPITALS AND CLINICS" -> InquiryType.SOFT
            "MEDICAL GROUP" -> InquiryType.SOFT
            "UTILITY SERVICES" -> InquiryType.SOFT
            "DOCTORS" -> InquiryType.SOFT
            "CABLE TV PROVIDERS" -> InquiryType.SOFT
            "UNIVERSITIES" -> InquiryType.SOFT
            "ONLINE / INTERNET SERVICES" -> InquiryType.SOFT
            "MEDICAL AND HEALTH RELATED - NON SPECIFIC" -> InquiryType.SOFT
            "VOCATIONAL AND TRADE SCHOOLS" -> InquiryType.SOFT
            "CHIROPRACTORS" -> InquiryType.SOFT
            "BUSINESS EDUCATION" -> InquiryType.SOFT
            "MEDICAL DEBT" -> InquiryType.SOFT
            "EDUCATION - NON SPECIFIC" -> InquiryType.SOFT
            "OPTOMETRISTS AND OPTICAL STORES" -> InquiryType.SOFT
            "TELECOMMUNICATION SERVICES" -> InquiryType.SOFT
            "CITY AND COUNTY GOVERNMENT" -> InquiryType.SOFT
            "STATE GOVERNMENT" -> InquiryType.SOFT
            "GENERAL INSURANCE" -> InquiryType.SOFT
            "INSURANCE RESELLER" -> InquiryType.SOFT
            "TECHNICAL EDUCATION" -> InquiryType.SOFT
            "LIST PROCESSING VENDORS" -> InquiryType.SOFT
            "FEDERAL GOVERNMENT" -> InquiryType.SOFT
            "CELLULAR PHONE" -> InquiryType.SOFT
            "UTILITY COMPANY" -> InquiryType.SOFT
            "LONG DISTANCE TELEPHONE SERVICE PROVIDERS" -> InquiryType.SOFT
            "AUTO RENTAL" -> InquiryType.SOFT

            // Other inquiry types
            "OTHER" -> InquiryType.OTHER
            "COLLECTION DEPARTMENT - BANK" -> InquiryType.OTHER
            "HOME FURNISHINGS STORES" -> InquiryType.OTHER
            "COAL AND WOOD SUPPLIERS" -> InquiryType.OTHER
            "ATTORNEY FEES" -> InquiryType.OTHER
            "FUEL OIL DISTRIBUTORS" -> InquiryType.OTHER
            "LAW ENFORCEMENT" -> InquiryType.OTHER
            "PERSONAL SERVICES (NON-MEDICAL) - NON SPECIFIC" -> InquiryType.OTHER
            "NEIGHBORHOOD GROCERS" -> InquiryType.OTHER
            "RESTAURANTS / CONCESSIONS" -> InquiryType.OTHER
            "VIDEO TAPE RENTAL AND SALES" -> InquiryType.OTHER
            "HOTELS" -> InquiryType.OTHER
            "APPLIANCE SALES AND SERVICE" -> InquiryType.OTHER
            "MAIL ORDER HOUSES - NON SPECIFIC" -> InquiryType.OTHER
            "TELEVISION AND RADIO SALES AND SERVICE" -> InquiryType.OTHER
            "GROCERY AND RELATED PRODUCTS" -> InquiryType.OTHER
            "ENGINEERING / ALL KINDS" -> InquiryType.OTHER
            "PROPERTY AND PROPERTY MANAGEMENT COMPANIES" -> InquiryType.OTHER
            "FLORISTS" -> InquiryType.OTHER
            "DETECTIVE SERVICE" -> InquiryType.OTHER
            "CHILD SUPPORT SERVICES" -> InquiryType.OTHER
            "WOMEN'S CLOTHING STORES" -> InquiryType.OTHER
            "JEWELERS" -> InquiryType.OTHER
            "COLLECTION DEPARTMENT - DEPARTMENT STORE" -> InquiryType.OTHER
            "FEED AND FEED STORES" -> InquiryType.OTHER
            "SERVICES, NOT ELSEWHERE CLASSIFIED" -> InquiryType.OTHER
            "BAIL BONDS" -> InquiryType.OTHER
            "TIRE DEALERS" -> InquiryType.OTHER
            "VETERINARIANS" -> InquiryType.OTHER
            "FURNITURE RENTALS" -> InquiryType.OTHER
            "FARM AND GARDEN SUPPLIES AND SERVICES - NON SPECIFIC" -> InquiryType.OTHER
            "COLLECTIONS ATTORNEY" -> InquiryType.OTHER
            "FAMILY SUPPORT" -> InquiryType.OTHER
            "REAL ESTATE / PUBLIC ACCOMMODATIONS - NON SPECIFIC" -> InquiryType.OTHER
            "TAX SERVICES" -> InquiryType.OTHER
            "ACCOUNTANTS AND RELATED SERVICES" -> InquiryType.OTHER
            "DEBT COUNSELING SERVICE" -> InquiryType.OTHER
            "BUILDING SUPPLIES / HARDWARE" -> InquiryType.OTHER
            "OTHER COLLECTION AGENCIES" -> InquiryType.OTHER
            "MANUFACTURING" -> InquiryType.OTHER
            "GENERAL CONTRACTORS" -> InquiryType.OTHER
            "FUNERAL HOMES" -> InquiryType.OTHER
            "HOME FURNISHINGS - NON SPECIFIC" -> InquiryType.OTHER
            "MACHINERY, EQUIPMENT SUPPLIES" -> InquiryType.OTHER
            "AUTOMOTIVE PARTS" -> InquiryType.OTHER
            "GENERAL CLOTHING STORE" -> InquiryType.OTHER
            "JEWELRY STORES" -> InquiryType.OTHER
            "HEALTH AND FITNESS CLUBS" -> InquiryType.OTHER
            "PAINT, GLASS, WALLPAPER STORES" -> InquiryType.OTHER
            "FARM IMPLEMENT DEALERS" -> InquiryType.OTHER
            "CEMETERIES" -> InquiryType.OTHER
            "RETAIL, NOT ELSEWHERE CLASSIFIED" -> InquiryType.OTHER
            "DIRECT TO CONSUMER RESELLER" -> InquiryType.OTHER
            "SUPERMARKETS" -> InquiryType.OTHER
            "GARBAGE AND RUBBISH DISPOSAL" -> InquiryType.OTHER
            "ADVERTISING" -> InquiryType.OTHER
            "DRUGS, CHEMICALS AND RELATED GOODS" -> InquiryType.OTHER
            "SUB-CONTRACTORS" -> InquiryType.OTHER
            "AUTO RESELLER" -> InquiryType.OTHER
            "DAIRIES" -> InquiryType.OTHER
            "AIR CONDITIONING / HEATING / PLUMBING / ELECTRICAL SALES" -> InquiryType.OTHER
            "APARTMENTS" -> InquiryType.OTHER
            "PEST CONTROL" -> InquiryType.OTHER
            "HOME IMPROVEMENT CONTRACTOR" -> InquiryType.OTHER
            "WHOLESALE - NON SPECIFIC" -> InquiryType.OTHER
            "CREDIT BUREAUS" -> InquiryType.OTHER
            "LEGAL AND RELATED SERVICES" -> InquiryType.OTHER
            "COMPUTER SALES AND SERVICES" -> InquiryType.OTHER
            "MUSIC AND RECORD STORES" -> InquiryType.OTHER
            "AIRCRAFT SALES AND SERVICE" -> InquiryType.OTHER
            "CLOTHING AND DRY GOODS" -> InquiryType.OTHER
            "PHOTOGRAPHERS" -> InquiryType.OTHER
            "INTERIOR DECORATORS / DESIGNERS" -> InquiryType.OTHER
            "OIL COMPANIES - NON SPECIFIC" -> InquiryType.OTHER
            "HARDWARE" -> InquiryType.OTHER
            "BOAT AND MARINA SALES AND SERVICE" -> InquiryType.OTHER
            "WHOLESALE, NOT ELSEWHERE CLASSIFIED" -> InquiryType.OTHER
            "PERSONAL SERVICE RESELLER" -> InquiryType.OTHER
            "CONTRACTORS - NON SPECIFIC" -> InquiryType.OTHER
            "SPORTING GOODS STORES" -> InquiryType.OTHER
            "SPORTS AND RECREATION CLUBS" -> InquiryType.OTHER
            "NURSERY AND LANDSCAPING" -> InquiryType.OTHER
            "CARPETS AND FLOOR COVERINGS" -> InquiryType.OTHER
            "OFFICE LEASING" -> InquiryType.OTHER
            "LUMBER / BUILDING MATERIAL / HARDWARE - NON SPECIFIC" -> InquiryType.OTHER
            "HOME FURNISHINGS" -> InquiryType.OTHER
            "SHOE STORES" -> InquiryType.OTHER
            "VARIETY STORES" -> InquiryType.OTHER
            "GROCERIES - NON SPECIFIC" -> InquiryType.OTHER
            "AUTOMOTIVE SUPPLIES" -> InquiryType.OTHER
            "WASTE RECYCLING / HAZARDOUS WASTE HANDLERS" -> InquiryType.OTHER
            "COLLECTION DEPARTMENT - LOAN COMPANY" -> InquiryType.OTHER
            "SPORTING GOODS - NON SPECIFIC" -> InquiryType.OTHER
            "RETURNED CHECK" -> InquiryType.OTHER
            "RECREATION MERCHANDISE" -> InquiryType.OTHER
            "FARM CHEMICAL AND FERTILIZER STORES" -> InquiryType.OTHER
            "COLLECTION DEPARTMENT - ACB CREDIT BUREAU" -> InquiryType.OTHER
            "CLOTHING STORE - NON SPECIFIC" -> InquiryType.OTHER
            "COUNTRY CLUBS" -> InquiryType.OTHER
            "MOTELS" -> InquiryType.OTHER
            "AUTO REPAIR, BODY SHOPS" -> InquiryType.OTHER
            "PHARMACIES AND DRUG STORES" -> InquiryType.OTHER
            "BARBERS AND BEAUTY SHOPS" -> InquiryType.OTHER
            "ANIMAL HOSPITALS" -> InquiryType.OTHER
            "WHOLESALE GROCERY AND RELATED PRODUCTS" -> InquiryType.OTHER
            "ROOMING HOUSES" -> InquiryType.OTHER
            "TBA STORES, TIRE DEALERS" -> InquiryType.OTHER
            "JEWELRY, CAMERAS AND COMPUTERS - NON SPECIFIC" -> InquiryType.OTHER
            "COLLECTIONS - NON SPECIFIC" -> InquiryType.OTHER
            "FIXTURE AND CABINET SUPPLIERS" -> InquiryType.OTHER

            else -> {
                // The message holds the normalized value rather than the original input, so the
                // logged label is already trimmed and uppercased. A log entry is written for each
                // unmatched value decoded, so a label that repeats across many records produces
                // one entry per occurrence.
                TemplateLogger.logError(
                    "InquiryTypeSerializer",
                    "Unknown inquiry type encountered during deserialization: $rawValue, defaulting to OTHER"
                )
                // Returning OTHER instead of throwing means an unmatched label never fails
                // decoding here. As a result, callers cannot tell from the returned value alone
                // whether OTHER came from a listed label or from unknown text; only the log entry
                // written just above shows the difference.
                InquiryType.OTHER
            }
        }
    }
}

package com.avast.android.utils.math;

public final class GeoUtils {
	private GeoUtils() {
		// Does nothing
	}

    /**
     * Conversion multipliers.
     */
    public static final double RAD_2_DEG = 180 / Math.PI;
    public static final double DEG_2_RAD = 0.017453292519943295;

    /**
     * Earth's radius in meters.
     */
    public static final float ERAD = 6371000f;

    /**
     * Calculates geographical distance (shortest distance over the surface) of two points.
     *
     * @return Distance between point A and B in meters. Zero if either of the points is null or zero; or if the result is invalid.
     */
    public static int getDistance(Double latA, Double lonA, Double latB, Double lonB) {
        if (latA == null || lonA == null || latB == null || lonB == null) {
            return 0;
        }

        // An exact 0 on any coordinate is treated like a missing value, so points on the equator
        // or prime meridian also give 0.
        if (latA == 0 || lonA == 0 || latB == 0 || lonB == 0) {
            return 0;
        }

        final double lat1 = latA * DEG_2_RAD;
        final double lon1 = lonA * DEG_2_RAD;
        final double lat2 = latB * DEG_2_RAD;
        final double lon2 = lonB * DEG_2_RAD;

        // Spherical law of cosines
        double dist = Math.acos(Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon1 - lon2)) * ERAD;
        // Rounding can push the acos argument just past 1, which yields NaN, and identical points
        // give 0. Both cases return 0.
        if (Double.isNaN(dist) || (dist <= 0)) {
            return 0;
        }

        return (int) Math.round(dist);
    }

    /**
     * Calculates the geographical coordinates of the point which is in given a given distance and heading from the original point.
     *
     * @param latitude  Latitude of the original point.
     * @param longitude Longitude of the original point.
     * @param heading   Heading from the original point.
     * @param distance  Distance from the original point in meter.
     *
     * @return The projected point as {@code double[] {latitude, longitude}}
     */
    public static double[] getPointProjection(double latitude, double longitude, double heading, double distance) {
        // Convert degrees to radians
        final double lat1 = DEG_2_RAD * latitude;
        final double lon1 = DEG_2_RAD * longitude;
        final double brng = DEG_2_RAD * heading;

        // Angular distance
        final double r = distance / ERAD;

        final double sinLat1 = Math.sin(lat1);
        final double cosLat1 = Math.cos(lat1);
        final double sinR = Math.sin(r);
        final double cosR = Math.cos(r);

        // Heading is in degrees clockwise from north: 0 moves only in latitude, 90 increases
        // longitude.
        final double lat2 = Math.asin(sinLat1 * cosR + cosLat1 * sinR * Math.cos(brng));

        final double lon2 = lon1 + Math.atan2(
                Math.sin(brng) * sinR * cosLat1,
                cosR - sinLat1 * Math.sin(lat2)
        );

        // The longitude is not wrapped, so it may fall outside -180..180.
        return new double[]{
                lat2 * RAD_2_DEG,
                lon2 * RAD_2_DEG
        };
    }
}

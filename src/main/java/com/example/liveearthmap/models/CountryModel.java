/*
 * An immutable holder filled only through the constructor. The coordinates stay strings, so a
 * caller parses them before moving the map.
 */
package com.example.liveearthmap.models;

/**
 * A famous place: its name and coordinates as text.
 */
public class CountryModel {
    private final String placeName;
    private final String lattitude;
    private final String longitude;

    public CountryModel(String placeName, String lattitude, String longitude) {
        this.placeName = placeName;
        this.lattitude = lattitude;
        this.longitude = longitude;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getLattitude() {
        return lattitude;
    }

    public String getLongitude() {
        return longitude;
    }
}

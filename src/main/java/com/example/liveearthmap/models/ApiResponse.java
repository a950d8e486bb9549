/*
 * Carries a Geonames search answer as Gson parses it: the outer list holds Geoname entries, and
 * each entry is also a Room row of recentgeoname. @SerializedName names tie fields to JSON keys
 * and @ColumnInfo names tie them to table columns, so the same class serves both the network
 * answer and the recent places table.
 */
package com.example.liveearthmap.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of the Geonames searchJSON request.
 */
public class ApiResponse {
    /**
     * Gson leaves this null when the answer has no geonames key, so a caller checks it before
     * iterating.
     */
    @SerializedName("geonames")
    @Expose
    private List<Geoname> geonames;

    public List<Geoname> getGeonames() {
        return geonames;
    }

    public void setGeonames(List<Geoname> geonames) {
        this.geonames = geonames;
    }

    /**
     * One place of the answer; chosen places are also kept as rows of recentgeoname, where the
     * generated id is the key (the JSON has no id).
     */
    @Entity(tableName = "recentgeoname")
    public static class Geoname {
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        private Long id;

        /**
         * Several JSON keys differ from their column names; here adminCode1 is stored as
         * admincode, and a query must use the column name.
         */
        @SerializedName("adminCode1")
        @Expose
        @ColumnInfo(name = "admincode")
        private String adminCode1;

        /**
         * lat and lng arrive as strings and stay strings in the table, so a caller parses them to
         * doubles before building a map position.
         */
        @SerializedName("lng")
        @Expose
        @ColumnInfo(name = "lng")
        private String lng;

        /**
         * Boxed, so a missing key stays null rather than 0. This is not the table key, and no
         * index is declared on it, so the same place can be stored more than once.
         */
        @SerializedName("geonameId")
        @Expose
        @ColumnInfo(name = "geonameid")
        private Integer geonameId;

        @SerializedName("toponymName")
        @Expose
        @ColumnInfo(name = "toponymname")
        private String toponymName;

        @SerializedName("countryId")
        @Expose
        @ColumnInfo(name = "countryid")
        private String countryId;

        /**
         * The JSON key fcl is stored under the column fc, one letter shorter than the key.
         */
        @SerializedName("fcl")
        @Expose
        @ColumnInfo(name = "fc")
        private String fcl;

        /**
         * Boxed, so an answer without a population keeps null, which reads differently from a
         * population of 0.
         */
        @SerializedName("population")
        @Expose
        @ColumnInfo(name = "population")
        private Integer population;

        @SerializedName("countryCode")
        @Expose
        @ColumnInfo(name = "countrycode")
        private String countryCode;

        @SerializedName("name")
        @Expose
        @ColumnInfo(name = "name")
        private String name;

        @SerializedName("fclName")
        @Expose
        @ColumnInfo(name = "fclname")
        private String fclName;

        @SerializedName("countryName")
        @Expose
        @ColumnInfo(name = "countryname")
        private String countryName;

        @SerializedName("fcodeName")
        @Expose
        @ColumnInfo(name = "fcodename")
        private String fcodeName;

        /**
         * Like adminCode1, this is stored under a name without the trailing 1.
         */
        @SerializedName("adminName1")
        @Expose
        @ColumnInfo(name = "adminname")
        private String adminName1;

        @SerializedName("lat")
        @Expose
        @ColumnInfo(name = "lat")
        private String lat;

        @SerializedName("fcode")
        @Expose
        @ColumnInfo(name = "fcode")
        private String fcode;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getAdminCode1() {
            return adminCode1;
        }

        public void setAdminCode1(String adminCode1) {
            this.adminCode1 = adminCode1;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public Integer getGeonameId() {
            return geonameId;
        }

        public void setGeonameId(Integer geonameId) {
            this.geonameId = geonameId;
        }

        public String getToponymName() {
            return toponymName;
        }

        public void setToponymName(String toponymName) {
            this.toponymName = toponymName;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getFcl() {
            return fcl;
        }

        public void setFcl(String fcl) {
            this.fcl = fcl;
        }

        public Integer getPopulation() {
            return population;
        }

        public void setPopulation(Integer population) {
            this.population = population;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFclName() {
            return fclName;
        }

        public void setFclName(String fclName) {
            this.fclName = fclName;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getFcodeName() {
            return fcodeName;
        }

        public void setFcodeName(String fcodeName) {
            this.fcodeName = fcodeName;
        }

        public String getAdminName1() {
            return adminName1;
        }

        public void setAdminName1(String adminName1) {
            this.adminName1 = adminName1;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getFcode() {
            return fcode;
        }

        public void setFcode(String fcode) {
            this.fcode = fcode;
        }
    }
}

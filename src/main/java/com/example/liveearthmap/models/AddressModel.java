/*
 * Holds one saved address for Room, which reads and writes it through the getters and setters.
 * Callers must parse the latitude, longitude and date strings before using them as numbers or
 * dates.
 */
package com.example.liveearthmap.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved address, a row of addresstable. Coordinates and date are kept as text.
 */
@Entity(tableName = "addresstable")
public class AddressModel {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long id;

    @ColumnInfo(name = "addressname")
    private String addressName;

    @ColumnInfo(name = "addressdetail")
    private String addressDetail;

    @ColumnInfo(name = "savedate")
    private String saveDate;

    /**
     * The column keeps the spelling lattitude, so a query must use that name.
     */
    @ColumnInfo(name = "lattitude")
    private String lattitude;

    @ColumnInfo(name = "longitude")
    private String longitude;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}

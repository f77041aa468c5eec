/*
 * Holds one location fix as mutable public fields. These are the coordinates with accuracy, speed,
 * bearing and altitude, a coordinate-system flag, provider and result type, a primary and an
 * alternate address set, and optional cell records. The copy constructor duplicates a fix but
 * resets stage to 0 and puts the same CellInfo objects into a new list. parseAddress fills source,
 * country, province and city from a comma-separated string. toString builds multi-line text whose
 * address and cell sections depend on resultType and stage, passes it to Helper.log and returns
 * it.
 */
package com.tencent.location.client;

import com.tencent.lbs.locate.Helper;

import java.util.ArrayList;

public class LocationInfo {

    public double accuracy; 

    public String address;

    public String altAddress;

    public String altCity;

    public String altCountry;

    public String altProvince;

    public String altStreet;

    public String altStreetNumber;

    public double bearing;

    public String city;

    public ArrayList<CellInfo> cells;

    public String country;

    public String district;

    public double latitude;

    public double longitude;

    /**
     * toString prints "Mars" when true and "WGS84" when false.
     */
    public boolean mars;

    /**
     * toString prints 0 as GPS and any other value as Network. The no-argument constructor sets 1.
     */
    public int provider;

    public int resultType;

    /**
     * For resultType 7, 0 selects the primary address line and 1 the alternate one. Any other
     * value prints neither.
     */
    public int stage;

    public String street;

    public String streetNumber;

    public double speed;

    public String source; 

    public String province; 

    public double altitude;

    /**
     * Set to the current time in milliseconds at construction, or taken from the source object
     * when copying.
     */
    private long timestamp; 

    public int subType;

    public LocationInfo(LocationInfo r) {
        provider = r.provider;
        latitude = r.latitude;
        longitude = r.longitude;
        accuracy = r.accuracy;
        speed = r.speed;
        bearing = r.bearing;
        altitude = r.altitude;
        mars = r.mars;
        source = r.source;
        // stage is not copied, so a copy always starts on the primary address set.
        stage = 0;
        country = r.country;
        province = r.province;
        city = r.city;
        district = r.district;
        street = r.street;
        streetNumber = r.streetNumber;
        address = r.address;
        altCountry = r.altCountry;
        altProvince = r.altProvince;
        altCity = r.altCity;
        altStreet = r.altStreet;
        altStreetNumber = r.altStreetNumber;
        altAddress = r.altAddress;
        timestamp = r.getTimestamp();
        subType = r.subType;
        resultType = r.resultType;
        cells = null;
        // A null list stays null. Otherwise the new list holds the same CellInfo objects, so
        // changes to one cell show through both fixes.
        if (r.cells != null) {
            cells = new ArrayList<CellInfo>();
            for (CellInfo cell : r.cells) {
                cells.add(cell);
            }
        }
    }

    public LocationInfo() {
        latitude = longitude = speed = accuracy = bearing = altitude = 0.0f;
        address = streetNumber = street = district = null;
        mars = false;
        timestamp = System.currentTimeMillis();
        subType = 0;
        resultType = -1;
        provider = 1;
        stage = 0;
        source = null;
        country = province = city = null;
        cells = null;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void parseAddress(String addr) {
        // All four fields are set to "Unknown" first, so a null input, or a short one, leaves the
        // rest at "Unknown".
        city = province = country = source = "Unknown";
        if (addr == null)
            return;
        // String.split drops trailing empty parts, so "a,b," has two parts and an empty string has
        // one, which makes source "".
        String r[] = addr.split(",");
        if (r == null)
            return;
        int l = r.length; 
        if (l > 0) {
            source = r[0];
        }
        if (l > 1) {
            country = r[1];
        }
        // With exactly three parts the country also serves as the province. "a,b,c" gives source
        // a, country b, province b and city c. With four or more, "a,b,c,d" gives province c and
        // city d.
        if (l == 3) {
            province = r[1];
        } else if (l > 3) {
            province = r[2];
        }
        if (l == 3) {
            city = r[2];
        } else if (l > 3) {
            city = r[3];
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(resultType);
        sb.append(" ");
        sb.append(subType);
        sb.append(" ");
        sb.append(mars ? "Mars" : "WGS84");
        sb.append(" ");
        sb.append(provider == 0 ? "GPS" : "Network");
        sb.append("\n");

        sb.append(latitude);
        sb.append(" ");
        sb.append(longitude);
        sb.append("\n");
        sb.append(accuracy);
        sb.append(" ");
        sb.append(speed);
        sb.append("\n");
        sb.append(bearing);
        sb.append(" ");
        sb.append(altitude);
        sb.append("\n");

        // Types 3 and 4 print the primary address. Null fields appear as the text "null".
        if (resultType == 3 || resultType == 4) {
            sb.append(source);
            sb.append(" ");
            sb.append(country);
            sb.append(" ");
            sb.append(province);
            sb.append(" ");
            sb.append(city);
            sb.append(" ");
            sb.append(district);
            sb.append(" ");
            sb.append(street);
            sb.append(" ");
            sb.append(streetNumber);
            sb.append(" ");
            sb.append(address);
            sb.append("\n");
        }

        // Type 4 also prints the cell count, then one mcc,mnc,lac,cid,rssi,networkType line per
        // cell.
        if (resultType == 4 && cells != null) {
            sb.append(cells.size());
            sb.append("\n");
            for (CellInfo cell : cells) {
                sb.append(cell.mcc);
                sb.append(",");
                sb.append(cell.mnc);
                sb.append(",");
                sb.append(cell.lac);
                sb.append(",");
                sb.append(cell.cid);
                sb.append(",");
                sb.append(cell.rssi);
                sb.append(",");
                sb.append(cell.networkType);
                sb.append("\n");
            }
        }

        if (resultType == 7) {
            if (stage == 0) { 
                sb.append(source);
                sb.append(" ");
                sb.append(country);
                sb.append(" ");
                sb.append(province);
                sb.append(" ");
                sb.append(city);
                sb.append(" ");
                sb.append(district);
                sb.append(" ");
                sb.append(street);
                sb.append(" ");
                sb.append(streetNumber);
                sb.append(" ");
                sb.append(address);
                sb.append("\n");
            } else if (stage == 1) { 
                // The alternate line has no district field, so it holds one value fewer than the
                // primary line.
                sb.append(source);
                sb.append(" ");
                sb.append(altCountry);
                sb.append(" ");
                sb.append(altProvince);
                sb.append(" ");
                sb.append(altCity);
                sb.append(" ");
                sb.append(altStreet);
                sb.append(" ");
                sb.append(altStreetNumber);
                sb.append(" ");
                sb.append(altAddress);
                sb.append("\n");
            }
        }

        Helper.log(sb.toString());
        return sb.toString();
    }
}

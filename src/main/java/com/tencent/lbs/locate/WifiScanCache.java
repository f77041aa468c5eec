/*
 * Keeps one location result string tied to the cell identity and Wi-Fi BSSIDs seen when it was
 * stored. update records a single snapshot and the BSSIDs and drops any result, so setResult must
 * come after it. getCached returns the result only if it hasn't expired, its JSON reports an
 * accuracy under 5000, the cell identity is unchanged, and the current scan matches the stored
 * BSSIDs. A result that fails the age or accuracy check is dropped for good, so later calls also
 * get null until setResult runs again.
 */
package com.tencent.lbs.locate;

import android.net.wifi.ScanResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class WifiScanCache {
    static final class BssidEntry {

        private BssidEntry() {

        }

        public String bssid;

    }

    static final class ScanSnapshot {

        private ScanSnapshot() {

        }

        public int mcc = -1;

        public int mnc = -1;

        public int lac = -1;

        public int cid = -1;

    }

    private static WifiScanCache me;

    private long cacheTime;

    private String cachedResult;

    private List<ScanSnapshot> snapshots;

    private List<BssidEntry> bssids;

    /**
     * Any parse failure, a missing location object or a missing accuracy counts as not accurate.
     * The bound is strict, so exactly 5000 fails.
     */
    private static boolean isAccurate(StringBuffer sb) {

        try {
            JSONObject json = new JSONObject(sb.toString());
            JSONObject loc = json.getJSONObject("location");
            double accuracy = loc.getDouble("accuracy");
            if (accuracy < 5000)
                return true;
        } catch (Exception e) {

        }
        return false;
    }

    public WifiScanCache() {
        cacheTime = 0;
        snapshots = new ArrayList<ScanSnapshot>();
        bssids = new ArrayList<BssidEntry>();
    }

    public static WifiScanCache getInstance() {
        if (me == null) {
            me = new WifiScanCache();
        }
        return me;
    }

    public final void update(int mcc, int mnc, int lac, int cid, List<ScanResult> wifis) {
        cacheTime = System.currentTimeMillis();
        cachedResult = null;
        snapshots.clear();
        ScanSnapshot ss = new ScanSnapshot();
        ss.mcc = mcc;
        ss.mnc = mnc;
        ss.lac = lac;
        ss.cid = cid;
        snapshots.add(ss);
        bssids.clear();
        if (wifis != null) {

            for (int i = 0; i < wifis.size(); i++) {
                BssidEntry be = new BssidEntry();
                be.bssid = wifis.get(i).BSSID;

                int level = wifis.get(i).level;

                bssids.add(be);
            }
        }
    }

    public final void setResult(String result) {
        cachedResult = result;
    }

    /**
     * Each stored BSSID counts at most once, and null stored BSSIDs never match.
     */
    private boolean matchesWifi(List<ScanResult> list) {
        if (list == null)
            return false;
        int match = 0;
        if (bssids != null) {
            for (int i = 0; i < bssids.size(); i++) {
                String bssid = bssids.get(i).bssid;
                for (int j = 0; bssid != null && j < list.size(); j++) {
                    if (bssid.equals(list.get(j).BSSID)) {
                        match++;
                        break;
                    }
                }
            }
        }
        // Six or more visible access points need a strict majority of matches. For example, eight
        // visible need 8 / 2 + 1 = 5 matches, while fewer than six visible need only two.
        if (list.size() >= 6 && match >= (list.size() / 2 + 1))
            return true;
        if (list.size() < 6 && match >= 2)
            return true;
        // With at most two access points on both sides, too few to compare, the result is accepted
        // if update ran within the last 30 seconds.
        if (bssids.size() > 2 || list.size() > 2)
            return false;
        if (Math.abs(System.currentTimeMillis() - cacheTime) > 30000)
            return false;
        return true;
    }

    public final String getCached(int mcc, int mnc, int lac, int cid, List<ScanResult> wifis) {
        // Null or fewer than 10 characters counts as no result.
        if (cachedResult == null || cachedResult.length() < 10) {
            return null;
        }

        if (cachedResult != null) {

            long delta = Math.abs(System.currentTimeMillis() - cacheTime);
            int count = wifis == null ? 0 : wifis.size();

            // The cached result expires sooner when more access points are visible
            if (delta > 30000 && count > 2) {

                cachedResult = null;
            } else if (delta > 45000 && count <= 2) {

                cachedResult = null;
            } else {
                StringBuffer sb = new StringBuffer();
                sb.append(cachedResult);
                if (!isAccurate(sb)) {
                    cachedResult = null;
                }
            }
        } else {
            cachedResult = null;
        }

        if (cachedResult == null) {
            return null;
        }

        // A snapshot exists only after update. The result requires an exact match of all four cell
        // values.
        if (snapshots != null && snapshots.size() > 0) {
            ScanSnapshot item = snapshots.get(0);
            if (item.mcc != mcc || item.mnc != mnc || item.lac != lac || item.cid != cid) {
                return null;
            }

            // With no Wi-Fi on either side, the cell match alone is enough.
            if ((bssids == null || bssids.size() == 0) && (wifis == null || wifis.size() == 0)) {
                return cachedResult;
            }
            if (matchesWifi(wifis)) {
                return cachedResult;
            }

        }
        // Before any update there is no snapshot, so only the Wi-Fi comparison can admit the
        // result.
        if (matchesWifi(wifis)) {
            return cachedResult;
        }
        return null;
    }

    /**
     * Only the result is dropped. The snapshot and BSSIDs stay until the next update.
     */
    public final void clear() {
        cachedResult = null;
    }
}

/*
 * Corrects a coordinate through a remote HTTP service and reuses the correction nearby. locate
 * adds the stored latitude and longitude offsets directly when the new point is within 1500 m of
 * the last answered request. Otherwise it builds a JSON body and starts a RequestThread. That
 * thread encodes the body with PayloadCodec, posts it, decodes the reply, and reads
 * location.latitude and location.longitude. It stores the differences from the requested point as
 * the new offsets and reports the result to the listener. The caller and the request thread share
 * the listener, requestBody, the requested point, the offsets and the requesting flag. Every
 * failure path reports (360, 360), which lies outside valid latitude and longitude.
 */
package com.tencent.lbs.locate;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public class Locator {
    private static Locator me;

    private RequestThread requestThread;

    private double lastLatitude;

    private double lastLongitude;

    private double requestLatitude;

    private double requestLongitude;

    private double latOffset;

    private double lngOffset;

    private boolean requesting;

    public String requestBody;

    private LocationCallback listener;

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public Locator() {
        lastLatitude = lastLongitude = requestLatitude = requestLongitude = latOffset = lngOffset = 0.0f;
        requestThread = null;
        requesting = false;
        requestBody = "";
    }

    /**
     * Throws NoNetworkException before any I/O when NetworkEnv reports no active network.
     * Otherwise it sends tmpBuf with no extra header and rethrows whatever HttpRequester throws.
     */
    public static HttpResult post(String host, String userAgent, byte tmpBuf[])
            throws NoNetworkException, RequestException, Exception {
        if (NetworkEnv.getActive() == null) {
            throw new NoNetworkException();
        }
        byte header[] = null;
        try {
            return HttpRequester.request(false, host, userAgent, header, tmpBuf, false, true);
        } catch (Exception e) {
            throw e;
        }
    }

    public static Locator getInstance() {
        if (me == null) {
            me = new Locator();
        }
        return me;
    }

    public final void locate(double latitude, double longitude, LocationCallback cb) {
        listener = cb;
        // Reuse the last known offset while the position is within 1500 m of the last request
        if ((latOffset != 0) && (lngOffset != 0)) {
            float results[] = new float[10];
            Location.distanceBetween(latitude, longitude, lastLatitude, lastLongitude, results);
            // Location.distanceBetween writes the distance in metres into results[0], and the
            // comparison is measured from the last answered request point, not from the last call.
            if (results[0] < 1500) {
                cb.onLocation(latitude + latOffset, longitude + lngOffset);
                return;
            }
        }
        // While a request is running, the call starts nothing and gives no immediate answer.
        // Because listener was already replaced above, the running request reports to this newest
        // callback.
        if (!requesting) {
            String postContent = "{"
                    + "\"source\":101,"
                    + "\"access_token\":\"YOUR_ACCESS_TOKEN\","
                    + "\"location\":{"
                    + "\"latitude\":" + latitude + "," + "\"longitude\":" + longitude + "}\t" + "}";
            requestBody = postContent;
            requestLatitude = latitude;
            requestLongitude = longitude;
            requesting = true;
            requestThread = new RequestThread();
            requestThread.start();
        }
    }

    public final class RequestThread extends Thread {
        public RequestThread() {
        }

        @Override
        public final void run() {
            try {
                // String.getBytes() uses the platform default charset, and the body is encoded
                // before posting and decoded after receiving.
                byte tmpBuf[] = requestBody.getBytes();

                tmpBuf = PayloadCodec.encode(tmpBuf);
                requesting = true;

                HttpResult ret = post("http://lbs.example/deflect?c=1", "EXAMPLE MAP LBS SDK", tmpBuf);

                // The flag is cleared as soon as the post returns, before decoding and parsing, so
                // a new locate may start another thread while this one still parses.
                requesting = false;
                tmpBuf = PayloadCodec.decode(ret.data);

                StringBuffer sb = new StringBuffer();

                try {
                    // A charset name the runtime can't resolve throws here. That case reports
                    // (360, 360) and ends the thread without retrying.
                    sb.append(new String(tmpBuf, ret.charset));
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onLocation(360, 360);
                    }
                    return;
                }

                try {
                    JSONObject json = new JSONObject(sb.toString());
                    JSONObject loc = json.getJSONObject("location");
                    double lat = loc.getDouble("latitude");
                    double lng = loc.getDouble("longitude");
                    // Example: a request for 39.9000 answered with 39.9012 stores latOffset
                    // 0.0012. A later locate within 1500 m of 39.9000 then returns its own
                    // latitude plus 0.0012 without any network call.
                    latOffset = lat - requestLatitude;
                    lngOffset = lng - requestLongitude;
                    lastLatitude = requestLatitude;
                    lastLongitude = requestLongitude;
                    if (listener != null) {
                        listener.onLocation(lat, lng);
                    }
                } catch (JSONException e) {
                    if (listener != null) {
                        listener.onLocation(360, 360);
                    }
                }
            } catch (Exception e) {
                // Reached when encoding, posting, decoding or parsing throws something other than
                // JSONException. The request is retried up to three times, waiting 2000 ms before
                // each attempt. The first attempt that gets a reply ends the thread even if
                // parsing fails. Only after three failed attempts is requesting cleared and (360,
                // 360) reported.
                int count = 0;
                while (++count <= 3) {
                    try {
                        Thread.sleep(2000);
                        byte tmpBuf[] = requestBody.getBytes();
                        tmpBuf = PayloadCodec.encode(tmpBuf);
                        HttpResult ret = post("http://lbs.example/deflect?c=1", "EXAMPLE MAP LBS SDK", tmpBuf);


                        requesting = false;
                        tmpBuf = PayloadCodec.decode(ret.data);

                        StringBuffer sb = new StringBuffer();
                        try {
                            sb.append(new String(tmpBuf, ret.charset));
                        } catch (Exception e1) {
                            if (listener != null) {
                                listener.onLocation(360, 360);
                            }
                            return;
                        }
                        try {
                            JSONObject json = new JSONObject(sb.toString());
                            JSONObject loc = json.getJSONObject("location");
                            double lat = loc.getDouble("latitude");
                            double lng = loc.getDouble("longitude");
                            latOffset = lat - requestLatitude;
                            lngOffset = lng - requestLongitude;
                            lastLatitude = requestLatitude;
                            lastLongitude = requestLongitude;
                            if (listener != null) {
                                listener.onLocation(lat, lng);
                            }
                        } catch (JSONException e1) {
                            if (listener != null) {
                                listener.onLocation(360, 360);
                            }
                        }
                        return;
                    } catch (Exception e1) {

                    }
                }
                requesting = false;
                if (listener != null) {
                    listener.onLocation(360, 360);
                }
            }
        }
    }

    /**
     * Receives the corrected coordinate, or (360, 360) when the request or the reply failed.
     */
    public interface LocationCallback {
        void onLocation(double latitude, double longitude);
    };
}

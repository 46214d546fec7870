// Stand-in for the Wearable Data API's DataMap, holding strings only.
package com.google.android.gms.wearable;

import java.util.HashMap;

public class DataMap extends HashMap<String, String> {
    public String getString(String key) {
        return get(key);
    }

    public void putString(String key, String value) {
        put(key, value);
    }
}

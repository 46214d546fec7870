// Stand-in for the Wearable Data API's DataItem: a path and its DataMap.
package com.google.android.gms.wearable;

import android.net.Uri;

public class DataItem {
    private final Uri itsUri;
    final DataMap itsDataMap;

    DataItem(String path, DataMap dataMap) {
        // No node host.
        itsUri = Uri.parse("wear://" + path);
        itsDataMap = dataMap;
    }

    public Uri getUri() {
        return itsUri;
    }
}

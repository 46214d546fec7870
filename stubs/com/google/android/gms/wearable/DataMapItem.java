// Stand-in for the Wearable Data API's DataMapItem.
package com.google.android.gms.wearable;

public class DataMapItem {
    private final DataMap itsDataMap;

    private DataMapItem(DataMap dataMap) {
        itsDataMap = dataMap;
    }

    public static DataMapItem fromDataItem(DataItem dataItem) {
        // Shares the item's own DataMap rather than giving a parsed copy.
        return new DataMapItem(dataItem.itsDataMap);
    }

    public DataMap getDataMap() {
        return itsDataMap;
    }
}

// Stand-in for the Wearable Data API's DataEvent; items are only put, so each is a change.
package com.google.android.gms.wearable;

public class DataEvent {
    public static final int TYPE_CHANGED = 1;
    private final DataItem itsDataItem;

    DataEvent(DataItem dataItem) {
        itsDataItem = dataItem;
    }

    public int getType() {
        // Never TYPE_DELETED, unlike real.
        return TYPE_CHANGED;
    }

    public DataItem getDataItem() {
        return itsDataItem;
    }
}

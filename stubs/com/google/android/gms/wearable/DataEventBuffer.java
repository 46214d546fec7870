// Stand-in for the Wearable Data API's DataEventBuffer: its events are gone once it is closed.
package com.google.android.gms.wearable;

import java.util.ArrayList;

public class DataEventBuffer extends ArrayList<DataEvent> {
    public void close() {
        clear();
    }
}

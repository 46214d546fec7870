// Stand-in for the Wearable Data API; putDataItem plays the paired phone.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;

public class DataApi {
    private final HashMap<DataListener, GoogleApiClient> itsListeners = new HashMap<>();

    public interface DataListener {
        void onDataChanged(DataEventBuffer dataEvents);
    }

    public void addListener(GoogleApiClient client, DataListener listener) {
        itsListeners.put(listener, client);
    }

    public void removeListener(GoogleApiClient client, DataListener listener) {
        itsListeners.remove(listener);
    }

    /**
     * Calls connected listeners synchronously and stores nothing, unlike the real API, which
     * delivers asynchronously.
     */
    public void putDataItem(String path, DataMap dataMap) {
        for (DataListener listener : itsListeners.keySet()) {
            if (itsListeners.get(listener).isConnected()) {
                DataEventBuffer buffer = new DataEventBuffer();
                buffer.add(new DataEvent(new DataItem(path, dataMap)));
                listener.onDataChanged(buffer);
            }
        }
    }
}

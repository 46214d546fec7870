// Stand-in for Google Play services' GoogleApiClient: connecting always succeeds.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    private ConnectionCallbacks itsCallbacks;
    private boolean itsConnected;

    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private GoogleApiClient itsClient = new GoogleApiClient();

        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            itsClient.itsCallbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public GoogleApiClient build() {
            return itsClient;
        }
    }

    public void connect() {
        itsConnected = true;
        // Connects at once and calls onConnected synchronously with a null Bundle, where the real
        // client connects asynchronously and can fail.
        itsCallbacks.onConnected(null);
    }

    public void disconnect() {
        itsConnected = false;
    }

    public boolean isConnected() {
        return itsConnected;
    }
}

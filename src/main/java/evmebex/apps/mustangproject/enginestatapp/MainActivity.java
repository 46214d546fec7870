/*
 * Shows engine readings sent from a paired device over the Wearable Data API, and switches the
 * screen between ambient and interactive styles. onCreate builds the views and a GoogleApiClient.
 * onResume connects the client, onConnected registers this activity as a data listener, and
 * onPause removes the listener and disconnects. onDataChanged copies the three string readings
 * into text views and vibrates when oil pressure is not "OK". Ambient callbacks go through
 * updateDisplay. Each non-empty callback catches any exception and only logs it, so a failure
 * never ends the activity.
 */
package evmebex.apps.mustangproject.enginestatapp;

import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.support.wearable.view.BoxInsetLayout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends WearableActivity implements DataApi.DataListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Formats 24-hour hours and minutes, e.g. "14:05". It uses a fixed locale so the clock text
     * does not depend on the device language.
     */
    private static final SimpleDateFormat AMBIENT_DATE_FORMAT =
            new SimpleDateFormat("HH:mm", Locale.US);
    private String TAG = "EMWatch";
    private BoxInsetLayout mContainerView;
    private TextView mTextView;
    private TextView mClockView;
    private TextView itsTemperature;
    private TextView itsRPM;
    private TextView itsOilPressure;
    /**
     * Set only in onCreate; if onCreate fails before that point it stays null, and the calls in
     * onResume and onPause throw inside their try blocks and are only logged.
     */
    private GoogleApiClient itsGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_main);

            // Lets the system call onEnterAmbient, onUpdateAmbient and onExitAmbient, which all
            // refresh the screen through updateDisplay.
            setAmbientEnabled();

            mContainerView = findViewById(R.id.container);
            mTextView = findViewById(R.id.text);
            itsTemperature = findViewById(R.id.textViewTemperatureValue);
            itsRPM = findViewById(R.id.textViewRPMValue);
            itsOilPressure = findViewById(R.id.textViewOilPressureValue);
            mClockView = findViewById(R.id.clock);
            itsGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Wearable.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
        catch (Exception e)
        {
            Log.e(TAG,"Exception in OnCreate: "+e.getMessage());
        }
    }

    @Override
    public void onEnterAmbient(Bundle ambientDetails) {
        super.onEnterAmbient(ambientDetails);
        try {
            updateDisplay();
        }
        catch (Exception e)
        {
            Log.e(TAG,"Exception in onEnterAmbient: "+e.getMessage());
        }
    }

    @Override
    public void onUpdateAmbient() {
        super.onUpdateAmbient();
        try {
            updateDisplay();
        }
        catch (Exception e)
        {
            Log.e(TAG,"Exception in onUpdateAmbient: "+e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Removing the listener goes through the client, so it must happen before disconnect.
            Wearable.DataApi.removeListener(itsGoogleApiClient, this);
            itsGoogleApiClient.disconnect();
        }
        catch (Exception e)
        {
            Log.e(TAG,"Exception in onPause: "+e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Connecting is asynchronous; the listener is added only once onConnected reports
            // success.
            itsGoogleApiClient.connect();
        }
        catch (Exception e)
        {
            Log.e(TAG,"Exception in onResume: "+e.getMessage());
        }
    }

    @Override
    public void onExitAmbient() {
        try {
            updateDisplay();
            super.onExitAmbient();
        }
        catch (Exception e)
        {
            Log.e(TAG,"Exception in onExitAmbient: "+e.getMessage());
        }
    }

    /**
     * Picks a style from isAmbient(): black background, white text and a visible clock, or no
     * background, black text and a hidden clock. The null checks let it run even when view lookup
     * in onCreate did not finish.
     */
    private void updateDisplay() {
        try {
            if (isAmbient()) {
                if (mContainerView != null) {
                    mContainerView.setBackgroundColor(getResources().getColor(android.R.color.black));
                }
                if (mTextView != null) {
                    mTextView.setTextColor(getResources().getColor(android.R.color.white));
                }
                if (mClockView != null) {
                    mClockView.setVisibility(View.VISIBLE);
                    // The clock changes only when an ambient callback calls this, so it shows the
                    // time of the last ambient update.
                    mClockView.setText(AMBIENT_DATE_FORMAT.format(new Date()));
                }
            } else {
                if (mContainerView != null) {
                    mContainerView.setBackground(null);
                }
                if (mTextView != null) {
                    mTextView.setTextColor(getResources().getColor(android.R.color.black));
                }
                if (mClockView != null) {
                    mClockView.setVisibility(View.GONE);
                }
            }
        }
        catch (Exception e)
        {
            Log.e(TAG,"Exception in updateDisplay: "+e.getMessage());
        }
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        try {
            Log.d(TAG, "entered onDataChanged: ");
            // Freezing copies the events out of the buffer, so the buffer can be closed at once
            // while the loop still reads the copies.
            ArrayList<DataEvent> events = FreezableUtils.freezeIterable(dataEvents);
            dataEvents.close();

            for (DataEvent event : events) {

                String path = event.getDataItem().getUri().getPath();
                // Paths begin with "/", so index 0 is the empty string and index 1 is the first
                // segment; for example, "/EvmeBex" gives ["", "EvmeBex"]. A path of just "/"
                // gives an empty array, and the resulting exception is caught below, which skips
                // the rest of the batch.
                String segments[] = path.split("/");
                DataMap dataMap = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();
                // Only the first segment is compared, so "/EvmeBex/x" matches too; any other first
                // segment reaches the break and is ignored.
                switch (segments[1]) {
                    case "EvmeBex": {
                        // Only TYPE_CHANGED is handled; a deleted item leaves the last readings on
                        // screen.
                        switch (event.getType()) {
                            case DataEvent.TYPE_CHANGED:
                                dataMap.containsKey("OIL_PRESSURE");
                                // Values are shown exactly as sent, with no parsing or units
                                // added.
                                String oilPressure = dataMap.getString("OIL_PRESSURE");
                                String temperature = dataMap.getString("TEMPERATURE");
                                String rpm = dataMap.getString("RPM");
                                itsTemperature.setText(temperature);
                                itsRPM.setText(rpm);
                                itsOilPressure.setText(oilPressure);
                                // Any other text, e.g. "LOW", starts a vibration. A fresh
                                // VibrationGenerator is created for each such event.
                                if(!itsOilPressure.getText().equals("OK"))
                                {
                                    new VibrationGenerator(this).startVibrate();

                                }
                                break;


                        }
                    }
                    break;
                }
            }
        }
        catch (Exception e)
        {
            // An exception here ends the loop, so later events in the same batch are not shown.
            Log.e(TAG,"Exception on receiving a message: "+e.getMessage());
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        try {
            // Registering only after connecting means no readings arrive until the client is
            // connected; onPause undoes this.
            Wearable.DataApi.addListener(itsGoogleApiClient, this);
        }
            catch (Exception e)
            {
                Log.e(TAG,"Exception in updateDisplay: "+e.getMessage());
            }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * If the connection fails, onConnected never runs, so no listener is added and the readings on
     * screen do not change.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}

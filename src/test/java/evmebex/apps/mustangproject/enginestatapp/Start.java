/*
 * Runs MainActivity under Robolectric and plays the paired phone. put sends a path-and-query
 * string as a data item and reads back the three value fields, and vibrated reports and clears the
 * vibrator state. MainActivityTest uses both helpers, while run feeds readings from a system
 * property and prints what the watch shows.
 */
package evmebex.apps.mustangproject.enginestatapp;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Vibrator;
import android.widget.TextView;

import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Wearable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: runs the app in Robolectric, playing the phone's part (see README). */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static String put(MainActivity activity, String reading) {
        Uri uri = Uri.parse(reading);
        DataMap dataMap = new DataMap();
        // Each query parameter becomes one string entry, so "/EvmeBex?RPM=3100" sends path
        // "/EvmeBex" with RPM=3100.
        for (String key : uri.getQueryParameterNames()) {
            dataMap.putString(key, uri.getQueryParameter(key));
        }
        // The stub DataApi calls listeners synchronously, so the views already hold the reading
        // when they are read below.
        Wearable.DataApi.putDataItem(uri.getPath(), dataMap);
        String shown = "";
        for (int id : new int[] {R.id.textViewTemperatureValue, R.id.textViewRPMValue, R.id.textViewOilPressureValue}) {
            shown += ((TextView) activity.findViewById(id)).getText() + ";";
        }
        return shown;
    }

    /**
     * Cancelling resets the shadow's state, so the next call reports only vibration started after
     * this one.
     */
    static boolean vibrated(MainActivity activity) {
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        boolean vibrating = shadowOf(vibrator).isVibrating();
        vibrator.cancel();
        return vibrating;
    }

    @Test
    public void run() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The readings property must be set to space-separated readings in the same path-and-query
        // form.
        for (String reading : System.getProperty("readings").split(" ")) {
            System.out.println(reading + " shows " + put(activity, reading) + ", vibrated: " + vibrated(activity));
        }
        activity.setAmbient(true);
        TextView clock = activity.findViewById(R.id.clock);
        System.out.println("ambient: clock shown " + clock.isShown() + ", " + clock.getText());
        activity.setAmbient(false);
        controller.pause();
    }
}

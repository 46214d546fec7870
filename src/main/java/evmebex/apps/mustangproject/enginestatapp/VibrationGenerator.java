/*
 * Gets the system vibrator once at construction, and each startVibrate call plays one pattern
 * without repeating: no delay, 400 ms on, 200 ms off, then 400 ms on.
 */
package evmebex.apps.mustangproject.enginestatapp;

import android.content.Context;
import android.os.Vibrator;

/** Vibrates the watch as the oil-pressure warning. */
public class VibrationGenerator {

    private Vibrator itsVibrator;

    public VibrationGenerator(Context context) {
        itsVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void startVibrate() {
        itsVibrator.vibrate(new long[]{0, 400, 200, 400}, -1);
    }
}

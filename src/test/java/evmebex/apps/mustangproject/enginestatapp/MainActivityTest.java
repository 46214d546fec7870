/*
 * Checks MainActivity under Robolectric through Start.put, which returns the shown temperature,
 * RPM and oil-pressure fields joined as "t;r;o;", and Start.vibrated, which reports and clears
 * vibration. The tests cover which readings reach the screen, when the watch vibrates and how
 * ambient mode changes colours and the clock.
 */
package evmebex.apps.mustangproject.enginestatapp;

import static evmebex.apps.mustangproject.enginestatapp.Start.put;
import static evmebex.apps.mustangproject.enginestatapp.Start.vibrated;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() creates, starts and resumes the activity, and JUnit makes a new instance for each
     * test, so every test begins with a blank, resumed activity.
     */
    private ActivityController<MainActivity> itsController = Robolectric.buildActivity(MainActivity.class).setup();
    private MainActivity itsActivity = itsController.get();

    @After
    public void tearDown() {
        // A paused activity takes no readings, as the first test shows, so one left from this test
        // won't react to readings sent through the shared static Wearable.DataApi in the next.
        itsController.pause();
    }

    @Test
    public void readingsReachTheScreenOnlyWhileResumed() {
        assertEquals(";3100;;", put(itsActivity, "/EvmeBex?RPM=3100"));
        itsController.pause();
        // While paused, the 3200 reading is lost and 3100 stays; after resume only new readings
        // show.
        assertEquals(";3100;;", put(itsActivity, "/EvmeBex?RPM=3200"));
        itsController.resume();
        assertEquals(";3300;;", put(itsActivity, "/EvmeBex?RPM=3300"));
    }

    @Test
    public void onlyItemsAtEvmeBexChangeTheScreen() {
        put(itsActivity, "/EvmeBex?TEMPERATURE=92&RPM=3100&OIL_PRESSURE=OK");
        assertEquals("104;5200;LOW;", put(itsActivity, "/EvmeBex?TEMPERATURE=104&RPM=5200&OIL_PRESSURE=LOW"));
        // Items at any other path, including the root, leave all three fields as they were.
        assertEquals("104;5200;LOW;", put(itsActivity, "/Other?RPM=800"));
        assertEquals("104;5200;LOW;", put(itsActivity, "/?RPM=800"));
    }

    @Test
    public void oilPressureOtherThanOkVibrates() {
        put(itsActivity, "/EvmeBex?OIL_PRESSURE=OK");
        assertEquals(false, vibrated(itsActivity));
        put(itsActivity, "/EvmeBex?OIL_PRESSURE=LOW");
        assertEquals(true, vibrated(itsActivity));
        // An item with no values blanks every field, and a missing oil pressure still counts as
        // not OK, so it vibrates.
        assertEquals(";;;", put(itsActivity, "/EvmeBex"));
        assertEquals(true, vibrated(itsActivity));
    }

    @Test
    public void ambientModeShowsTheClock() {
        TextView title = itsActivity.findViewById(R.id.text);
        TextView clock = itsActivity.findViewById(R.id.clock);
        itsActivity.setAmbient(true);
        assertEquals(Color.BLACK, ((ColorDrawable) itsActivity.findViewById(R.id.container).getBackground()).getColor());
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        assertEquals(true, clock.isShown());
        assertEquals(new SimpleDateFormat("HH:mm", Locale.US).format(new Date()), clock.getText().toString());
        itsActivity.onUpdateAmbient();
        assertEquals(true, clock.isShown());
        itsActivity.setAmbient(false);
        // Leaving ambient hides the clock and sets the title text back to black.
        assertEquals(false, clock.isShown());
        assertEquals(Color.BLACK, title.getCurrentTextColor());
    }
}

// Stand-in for the Wear support library's WearableActivity; setAmbient plays the watch's system.
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;

public class WearableActivity extends Activity {
    private boolean mAmbientEnabled;
    private boolean mAmbient;

    public void setAmbientEnabled() {
        mAmbientEnabled = true;
    }

    public boolean isAmbient() {
        return mAmbient;
    }

    public void onEnterAmbient(Bundle ambientDetails) {
    }

    public void onUpdateAmbient() {
    }

    public void onExitAmbient() {
    }

    public void setAmbient(boolean ambient) {
        if (mAmbientEnabled) {
            mAmbient = ambient;
            if (ambient) {
                // The Bundle is empty here, without the burn-in and low-bit flags the real system
                // supplies.
                onEnterAmbient(new Bundle());
            } else {
                onExitAmbient();
            }
        }
    }
}

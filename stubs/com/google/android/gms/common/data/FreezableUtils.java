// Stand-in for Google Play services' FreezableUtils.
package com.google.android.gms.common.data;

import java.util.ArrayList;

public class FreezableUtils {
    public static <T> ArrayList<T> freezeIterable(Iterable<T> iterable) {
        ArrayList<T> list = new ArrayList<>();
        // Copies elements as they are, and nothing is frozen.
        iterable.forEach(list::add);
        return list;
    }
}

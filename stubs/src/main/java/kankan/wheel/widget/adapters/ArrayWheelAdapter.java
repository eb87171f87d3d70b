/*
 * Stands in for android-wheel's ArrayWheelAdapter (kankan.wheel.widget.adapters, not served by any
 * registry): the items of a wheel, shown as their texts.
 */
package kankan.wheel.widget.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    /** The items' texts (for WheelView). */
    public String[] texts() {
        String[] texts = new String[items == null ? 0 : items.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items[i]);
        }
        return texts;
    }
}

package com.aldavik.util;

import com.aldavik.entity.Selectedable;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Turns the choices of the search filter into the "bigclass" value of the searches.
 */
public class SelectedableUtil {

    /**
     * The class numbers included by the chosen items, comma-joined in order and without repeats,
     * e.g. an industry including {29, 30} and the category {30} give "29,30". "0" (all classes) when
     * nothing is chosen.
     */
    public static String getBigClass(List<Selectedable> items) {
        Set<Integer> classes = new LinkedHashSet<>();
        if (items != null) {
            for (Selectedable item : items) {
                if (item.isSelected() && item.getInclude() != null) {
                    for (int cls : item.getInclude()) {
                        classes.add(cls);
                    }
                }
            }
        }
        if (classes.isEmpty()) {
            return "0";
        }
        StringBuilder bigClass = new StringBuilder();
        for (Integer cls : classes) {
            if (bigClass.length() > 0) {
                bigClass.append(',');
            }
            bigClass.append(cls);
        }
        return bigClass.toString();
    }
}

/*
 * Builds name/value pairs for selection lists, either directly or by mapping each element of a
 * list or collection through extractor functions; the results are new lists in the source's
 * iteration order.
 */
package com.elrania.common.result;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class SelectionOption {
    public String name;
    public String value;

    public SelectionOption(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Uses the name as the value too, so both fields match.
     */
    public SelectionOption(String name) {
        this.name = name;
        this.value = name;
    }

    /**
     * One extractor supplies both fields; for example, an element mapped to "A" becomes name "A"
     * and value "A".
     */
    public static <E> List<SelectionOption> getSelectionOptions(List<E> list, Function<E, String> function) {
        return list.stream().map(o -> new SelectionOption(function.apply(o))).collect(Collectors.toList());
    }

    /**
     * function fills the name and function1 fills the value, each called once per element.
     */
    public static <E> List<SelectionOption> getSelectionOptions(List<E> list, Function<E, String> function,
                                                                Function<E, String> function1) {
        return list.stream().map(o -> new SelectionOption(function.apply(o), function1.apply(o))).collect(Collectors.toList());
    }

    /**
     * Each string becomes its own name and value; an empty collection gives an empty list.
     */
    public static List<SelectionOption> getSelectionOptions(Collection<String> list) {
        return list.stream().map(o -> new SelectionOption(o, o)).collect(Collectors.toList());
    }
}

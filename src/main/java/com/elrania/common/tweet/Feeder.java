/*
 * Carries one page of items with a flag for whether more exist; the constructor leaves cursor at 0
 * for callers to set.
 */
package com.elrania.common.tweet;

import java.util.List;

public class Feeder<T> {
    public List<T> data;
    public boolean hasMore;
    public long cursor;

    public Feeder(boolean hasMore, List<T> data) {
        this.hasMore = hasMore;
        this.data = data;
    }
}

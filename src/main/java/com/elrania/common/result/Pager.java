/*
 * Holds one page of results with its totals; each constructor derives totalPages from totalItems
 * and pageSize, and hasMore compares that count with pageNum.
 */
package com.elrania.common.result;

import java.util.List;

public class Pager<T> {

    public static int MAX_PAGE_SIZE = 500;
    public static int HANDLE_PAGE_SIZE = 1000;
    public long page;
    public long pageSize;
    public long totalItems;
    public long totalPages;
    public List<T> data;
    public int pageNum = 1;
    public boolean loading = false;

    public Pager(long page, long pageSize, long totalItems, List<T> data) {
        // A non-positive size falls back to 10 before the division, so totalPages stays finite;
        // for example, 25 items at size 10 gives ceil(2.5) = 3 pages.
        if (pageSize <= 0) {
            pageSize = 10L;
        }
        this.page = page;
        this.pageSize = pageSize;
        this.totalItems = totalItems;
        this.totalPages = (long) Math.ceil(totalItems * 1.0 / pageSize);
        this.data = data;
    }

    /**
     * Copies only the counts: data stays null and pageNum keeps its default of 1.
     */
    public Pager(Pager pager) {
        this.page = pager.page;
        this.pageSize = pager.pageSize;
        this.totalItems = pager.totalItems;
        if (pageSize <= 0) {
            this.pageSize = 10L;
        }
        this.totalPages = (long) Math.ceil(totalItems * 1.0 / pageSize);
    }

    /**
     * Treats the whole list as one page; an empty list has size 0, which becomes page size 10 and
     * 0 total pages.
     */
    public Pager(List<T> data) {
        this(1, data.size(), data.size(), data);
    }

    /**
     * Compares against pageNum, not page; for example, 3 total pages with the default pageNum 1
     * returns true.
     */
    public boolean hasMore() {
        return totalPages > pageNum;
    }
}

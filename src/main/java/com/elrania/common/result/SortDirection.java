package com.elrania.common.result;

/**
 * Sort order; ASC puts smallest values first.
 */
public enum SortDirection {
    ASC, // 全称 ascending
    DESC  // 全称 descending
}

package com.elrania.common.result;

/**
 * Key/value pair as the server sends it.
 */
public class Pair<K, V> {
    public K key;
    public V value;
}

/*
 * A growable int array. add doubles the backing array when it is full, and get checks the index
 * against size rather than capacity.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Arrays;

/**
 * Liste d'entiers sans boxing.
 */
public final class IntList {
    private int[] values;
    private int size = 0;

    public IntList(int capacity) {
        // The minimum of 1 keeps doubling from leaving a zero-length array at zero.
        values = new int[Math.max(capacity, 1)];
    }

    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return values[index];
    }

    public int size() {
        return size;
    }
}

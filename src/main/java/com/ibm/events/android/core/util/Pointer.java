/*
 * Mutable holder for one value of any type.
 */
package com.ibm.events.android.core.util;

public class Pointer<T> {
    public T value;

    public Pointer() {
    }

    public Pointer(T initialvalue) {
        value = initialvalue;
    }
}

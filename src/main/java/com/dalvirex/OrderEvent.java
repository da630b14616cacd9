/*
 * Event object whose only data is the Bundle in its public, mutable field.
 */
package com.dalvirex;

import android.os.Bundle;

public class OrderEvent {
    public OrderEvent() {
    }
    public Bundle bundle;
}

/*
 * Holds no state and declares only an empty package-private constructor.
 */
package com.elderio.activity;

class EmptyHolder {
    EmptyHolder() {
    }
}

// Stand-in for Glide's Priority (com.github.bumptech.glide): the served AAR needs androidx
// libraries that are not served. The stand-in keeps the value; its loads run in request order.
package com.bumptech.glide;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}

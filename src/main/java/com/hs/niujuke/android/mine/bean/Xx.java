/*
 * Empty final class with no fields or methods.
 */
package com.hs.niujuke.android.mine.bean;

public final class Xx {
}

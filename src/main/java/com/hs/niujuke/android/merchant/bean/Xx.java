/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.hs.niujuke.android.merchant.bean;

public final class Xx {
}

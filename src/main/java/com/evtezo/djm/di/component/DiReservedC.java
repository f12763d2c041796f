/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.evtezo.djm.di.component;

class DiReservedC {
}

/*
 * Declares a package-private class with no declared members of its own.
 */
package com.evtezo.djm.di.component;

class EmptyStubB2 {
}

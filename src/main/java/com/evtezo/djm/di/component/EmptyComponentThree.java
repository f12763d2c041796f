/*
 * Declares a package-private class whose body is empty.
 */
package com.evtezo.djm.di.component;

class EmptyComponentThree {
}

/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.evtezo.djm.app.image;

class EmptyImageHolder {
}

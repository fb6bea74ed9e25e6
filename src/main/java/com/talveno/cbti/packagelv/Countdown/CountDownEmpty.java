/*
 * Declares a package-private class with no fields or methods.
 */
package com.talveno.cbti.packagelv.Countdown;

class CountDownEmpty {
}

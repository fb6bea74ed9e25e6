/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.talveno.cbti.fragment;

class PlaceholderTwo {
}

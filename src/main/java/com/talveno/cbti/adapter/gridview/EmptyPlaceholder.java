/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.talveno.cbti.adapter.gridview;

class EmptyPlaceholder {
}

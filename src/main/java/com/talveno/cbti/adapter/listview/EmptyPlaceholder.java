/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.talveno.cbti.adapter.listview;

class EmptyPlaceholder {
}

/*
 * Declares a class with no fields, methods or behaviour.
 */
package com.talveno.cbti.MVP.fragment;

class EmptyPlaceholder {
}

/*
 * Final class with an empty body; it holds no state and defines no behaviour.
 */
package com.talveno.cbti.MVP.activity;

final class PlaceholderHolder {
}

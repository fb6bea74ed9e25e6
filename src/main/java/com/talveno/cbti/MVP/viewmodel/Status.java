/*
 * Result states. Resource uses SUCCESS, ERROR and LOADING, while the callbacks in this package set
 * SUCCESS and FAILED.
 */
package com.talveno.cbti.MVP.viewmodel;

public enum Status {
    SUCCESS, ERROR, NOMORE, EMPTY, FAILED, LOADING
}

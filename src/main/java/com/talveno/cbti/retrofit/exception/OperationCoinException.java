/*
 * Unchecked error with a server message, posted by HsmCallback as pk_coin_not_enough.
 */
package com.talveno.cbti.retrofit.exception;

public class OperationCoinException extends RuntimeException {

    public OperationCoinException(String message) {
        super(message);
    }
}

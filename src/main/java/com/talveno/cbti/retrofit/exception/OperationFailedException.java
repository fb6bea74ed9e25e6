/*
 * Unchecked error that HsmCallback posts only when its isHandleError flag is true.
 */
package com.talveno.cbti.retrofit.exception;

public class OperationFailedException extends RuntimeException {

    public OperationFailedException(String message) {
        super(message);
    }
}

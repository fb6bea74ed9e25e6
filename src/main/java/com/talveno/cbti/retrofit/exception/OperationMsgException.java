/*
 * Unchecked error whose message HsmCallback shows directly as a short toast.
 */
package com.talveno.cbti.retrofit.exception;

public class OperationMsgException extends RuntimeException {

    public OperationMsgException(String message) {
        super(message);
    }
}

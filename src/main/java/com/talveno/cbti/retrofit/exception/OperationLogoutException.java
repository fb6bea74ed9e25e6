/*
 * Unchecked error that makes HsmCallback set App.isReLogin and post a logout event.
 */
package com.talveno.cbti.retrofit.exception;

public class OperationLogoutException extends RuntimeException {

    public OperationLogoutException(String message) {
        super(message);
    }
}

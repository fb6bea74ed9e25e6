/*
 * Unchecked error with a message, posted by HsmCallback as patient_prescribe_not_open.
 */
package com.talveno.cbti.retrofit.exception;

public class OperationRevisitFailedException extends RuntimeException {

    public OperationRevisitFailedException(String message) {
        super(message);
    }
}

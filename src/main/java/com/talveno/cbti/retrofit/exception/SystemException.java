/*
 * HsmCallback builds this from an HTTP error body and posts it with an empty payload.
 */
package com.talveno.cbti.retrofit.exception;

public class SystemException extends RuntimeException {

    public SystemException(String message) {
        super(message);
    }
}

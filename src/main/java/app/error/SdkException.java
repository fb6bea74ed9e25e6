/*
 * Checked exception whose only detail is the ErrorCode given to its constructor.
 */
package app.error;

public class SdkException extends  Exception {
    private ErrorCode _exceptionEnum;
    public ErrorCode getExceptionEnum() { return _exceptionEnum;}

    public SdkException(ErrorCode exceptionEnum)
    {
        this._exceptionEnum = exceptionEnum;
    }

}

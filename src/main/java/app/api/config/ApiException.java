/*
 * Checked exception carrying a separate errormsg string; the no-argument constructor leaves it
 * null.
 */
package app.api.config;

public class ApiException extends Exception {
    private String errormsg;

    public ApiException() {}

    /**
     * super(e) sets getMessage to the cause's toString, so it can differ from errormsg here.
     */
    public ApiException(Exception e, String errMsg) {
        super(e);
        setErrormsg(errMsg);
    }

    public ApiException(String errMsg) {
        super(errMsg);
        setErrormsg(errMsg);
    }

    public String getErrormsg() {
        return this.errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }
}

/*
 * Holds a callback name fixed at construction and a body set afterwards, which stays null until
 * setBody is called.
 */
package unnamed;

/** A response body to be written as a call of the named callback function. */
public class JsonpWrapper {
    private final String callback;
    private Object body;

    public JsonpWrapper(String callback) {
        this.callback = callback;
    }

    /**
     * A null callback makes JsonpMediaConverter write the body as plain JSON.
     */
    public String getCallback() {
        return callback;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}

package c.b.c;

import okhttp3.Response;

/**
 * Stand-in for Fast Android Networking's ANError (not served): the error a request hands its
 * listener, with the failed response (if any), its body, a code and a detail.
 */
public class a_2 extends Exception {
    public Response response;
    public String errorBody;
    public int errorCode;
    public String errorDetail;

    public a_2(Throwable cause) {
        super(cause);
    }

    public a_2(Response response) {
        this.response = response;
    }

    /** setErrorCode */
    public void a(int errorCode) {
        this.errorCode = errorCode;
    }

    /** setErrorDetail */
    public void b(String errorDetail) {
        this.errorDetail = errorDetail;
    }
}

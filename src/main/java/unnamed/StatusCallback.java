/*
 * Deprecated callback for reporting an integer status, message, title and body text, and a success
 * result or an exception; ResultCodes names the four codes 0 through 3.
 */
package unnamed;

@Deprecated
@CrashReporter
public interface StatusCallback {
    @Deprecated
    class ResultCodes {
        public static final int CODE_A = 0;
        public static final int CODE_B = 1;
        public static final int CODE_C = 2;
        public static final int CODE_D = 3;
    }

    @Deprecated
    void setStatus(int code);

    @Deprecated
    void setMessage(String code);

    @Deprecated
    void onError(Exception e);

    @Deprecated
    void onSuccess(String result);

    @Deprecated
    int getStatus();

    @Deprecated
    void setTitle(String title);

    @Deprecated
    void setBody(String body);
}

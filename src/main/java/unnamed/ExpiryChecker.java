/*
 * Treats a date as expired when it is null or falls more than 40 minutes before the server's
 * current date.
 */
package unnamed;

import java.util.Date;

public class ExpiryChecker {
    // 40 * 60 * 1000
    public static final int EXPIRY_MILLIS = 2400000;

    public static boolean isExpired(Date date){
        return (date == null || date.before(new Date(ApiClient.getServerDate().getTime() - EXPIRY_MILLIS)));
    }


}

package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The account the app runs under: a signed-in UserProfile or a guest UserRecord. Roles, plan type
 * and permissions decide what the account may watch.
 */
public interface BaseAccount extends AccountBase {
    String getPlanType();

    boolean hasRole(@NonNull String role);

    @NonNull
    List<Permission> getPermissions();

    boolean isMature();

    void setMature(boolean mature);
}

/*
 * Page callback that decides, from a boolean check result, whether the entered key is valid and
 * whether submitting is allowed. It writes both flags back to the owning PreferencesViewModel.
 */
package unnamed;

public class StatusCallback4 implements PageCallback<Boolean> {
    public final PreferencesViewModel owner;
    public final String key;

    public StatusCallback4(PreferencesViewModel preferencesViewModel, String str) {
        this.owner = preferencesViewModel;
        this.key = str;
    }

    /**
     * Returns its argument unchanged.
     */
    public static String identity(String str) throws Exception {
        return str;
    }

    @Override
    public void onError(@Nullable Boolean bool, int i, @Nullable Throwable th) {
        // Any failure marks the key invalid and disables submitting.
        owner.setKeyValid(false);
        owner.setSubmitEnabled(false);
    }

    @Override
    public void onSuccess(@Nullable Boolean bool, int i) {
        // A missing result counts as a failed check.
        if (bool == null) {
            bool = false;
        }

        try {
            boolean success = bool;
            // Maps the stored value to the current password, or to null when nothing is stored.
            String currentPassword = RealmRxUtils.applyOrElse((Optional) PreferencesViewModel.getStore(this.owner).getStoredValue(), ValueMapper.INSTANCE, RealmRxUtils.getNullSupplier());

            // Valid only if the check succeeded, the key matches the current password, and the key
            // passes its own validation.
            this.owner.setKeyValid(success && ValidationUtils.matches(this.key, currentPassword) && ValidationUtils.isValid(this.key));
            // Submitting requires both the key and the value to be valid.
            this.owner.setSubmitEnabled(PreferencesViewModel.isKeyValid(this.owner) && PreferencesViewModel.isValueValid(this.owner));
        }catch (Exception exception){
            exception.printStackTrace();
        }

    }
}

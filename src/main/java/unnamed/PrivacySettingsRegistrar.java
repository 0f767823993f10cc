/*
 * Registers one callback for each of four privacy features. Each callback enables its matching
 * manager only when the new state is true. A false state is ignored, so nothing here disables a
 * feature.
 */
package unnamed;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PrivacySettingsRegistrar {

    public static void registerCallbacks() {
        PrivacyControl.register(PrivacyControl.Feature.AAM, new PrivacyControl.Callback() {
            @Override
            public void onStateChanged(boolean newState) {
                if (newState) {
                    AamManager.enable();
                }
            }
        });
        PrivacyControl.register(PrivacyControl.Feature.RestrictiveDataFiltering, new PrivacyControl.Callback() {
            @Override
            public void onStateChanged(boolean newState) {
                if (newState) {
                    DataFilterManager.enable();
                }
            }
        });
        PrivacyControl.register(PrivacyControl.Feature.PrivacyProtection, new PrivacyControl.Callback() {
            @Override
            public void onStateChanged(boolean newState) {
                if (newState) {
                    PrivacyManager.enable();
                }
            }
        });
        PrivacyControl.register(PrivacyControl.Feature.EventDeactivation, new PrivacyControl.Callback() {
            @Override
            public void onStateChanged(boolean newState) {
                if (newState){
                    EventDeactivator.enable();
                }
            }
        });

    }
}

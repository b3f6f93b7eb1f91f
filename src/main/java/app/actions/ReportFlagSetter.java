/*
 * Feature-gate callback that sets SdkSettings.reportFeatureEnabled when onCompleted receives true;
 * false leaves the flag unchanged, and both constants behave alike because the class has no
 * fields.
 */
package app.actions;

import sdk.SdkSettings;

public final class ReportFlagSetter implements app.listeners2.FeatureGate.Callback, com.google.crypto.tink.internal.d_2.a_2,
        storefront.OrderModels.SelectionDefinition {
    public static final ReportFlagSetter FEATURE_CALLBACK = new ReportFlagSetter();
    public static final ReportFlagSetter KEY_SERIALIZER = new ReportFlagSetter();

   @Override
   public void onCompleted(boolean enabled) {
       SdkSettings sdkSettings = SdkSettings.INSTANCE;
       if (enabled) {
           SdkSettings.reportFeatureEnabled = true;
       }
   }

}

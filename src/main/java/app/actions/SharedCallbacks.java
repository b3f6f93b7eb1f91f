/*
 * Groups four callbacks on one fieldless class: a Bundle decoder for a track selection override, a
 * feature-gate callback that requests three report features, a parser that turns a serialized
 * AesCmacKey into a key object, and an event that hands a listener the result of
 * ExoPlaybackException.c. The four constants are distinct instances that behave alike.
 */
package app.actions;

import sdk.SdkSettings;

import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Player;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Objects;

import app.player.DiscountAllocationCodec;

public final class SharedCallbacks implements app.listeners2.FeatureGate.Callback, events.ListenerGroup.Event,
        com.google.android.exoplayer2.f_2.a_2, com.google.crypto.tink.internal.b_2.a_2 {
    public static final SharedCallbacks FEATURE_CALLBACK = new SharedCallbacks();
    public static final SharedCallbacks TIMEOUT_EVENT = new SharedCallbacks();
    public static final SharedCallbacks OVERRIDE_CREATOR = new SharedCallbacks();
    public static final SharedCallbacks KEY_PARSER = new SharedCallbacks();

   @Override
   public com.google.android.exoplayer2.f_2 f(Bundle bundle) {
       com.google.android.exoplayer2.f_2.a_2<trackselection.TrackSelectionSettings.TrackOverride> creator =
               trackselection.TrackSelectionSettings.TrackOverride.CREATOR;
       // Integer.toString with radix 36 gives "0" and "1" for these keys; a missing "0" bundle
       // makes requireNonNull throw NullPointerException.
       Bundle groupBundle = bundle.getBundle(Integer.toString(0, 36));
       Objects.requireNonNull(groupBundle);
       // The CREATOR is cast to DiscountAllocationCodec before f is called on the group bundle; a
       // CREATOR of another type throws ClassCastException.
       source.TrackGroupInfo trackGroup = (source.TrackGroupInfo) ((DiscountAllocationCodec) source.TrackGroupInfo.CREATOR).f(groupBundle);
       int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
       // Three cases: no int array builds the override from the group alone, an empty array pairs
       // it with an empty list, and any other array is wrapped in an IntArrayList.
       if (intArray == null) {
           return new trackselection.TrackSelectionSettings.TrackOverride(trackGroup);
       } else {
           return new trackselection.TrackSelectionSettings.TrackOverride(trackGroup,
                   intArray.length == 0 ? Collections.emptyList() : new primitives.IntArrays.IntArrayList(intArray));
       }
   }

   @Override
   public void onCompleted(boolean enabled) {
       SdkSettings sdkSettings = SdkSettings.INSTANCE;
       if (enabled) {
           // Only when the result is true and auto logging is enabled are the crash, error and ANR
           // report features requested, in that order, each with its own callback.
           if (SdkSettings.isAutoLogEnabled()) {
               app.listeners2.FeatureGate featureGate = app.listeners2.FeatureGate.INSTANCE;
               app.listeners2.FeatureGate.checkFeature(app.listeners2.FeatureGate.Feature.CrashReport, app.util.CrashReporterCallbacks.CRASH_REPORTER);
               app.listeners2.FeatureGate.checkFeature(app.listeners2.FeatureGate.Feature.ErrorReport, app.util.CallbackAdapter.ERROR_REPORTER);
               app.listeners2.FeatureGate.checkFeature(app.listeners2.FeatureGate.Feature.AnrReport, app.util.TypedExtractorFactory.ONE);
           }
       }
   }

   @Override
   public keys.CryptoKey h(com.google.crypto.tink.internal.u_2 serialization, keys.KeyAccess access) throws GeneralSecurityException {
       com.google.crypto.tink.internal.s_2 protoSerialization = (com.google.crypto.tink.internal.s_2) serialization;
       com.google.crypto.tink.internal.n_2<mac.CmacParameters, com.google.crypto.tink.internal.t_2> parametersSerializer =
               mac.CmacProtoSerialization.PARAMETERS_SERIALIZER;
       // A type URL other than the AesCmacKey one throws IllegalArgumentException outside the try,
       // so it is not turned into a GeneralSecurityException.
       if (protoSerialization.a.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
           try {
               if (false) {
                   throw (InvalidProtocolBufferException) null;
               }
               proto.CmacKeyProto keyProto = proto.CmacKeyProto.parseFrom(protoSerialization.c, com.google.crypto.tink.shaded.protobuf.j_2.a());
               // Only version 0 is parsed; the GeneralSecurityException for other versions is not
               // caught below and keeps its own message.
               if (keyProto.getVersion() == 0) {
                   mac.CmacParameters.Builder parametersBuilder = new mac.CmacParameters.Builder(null);
                   // Key size is the length of the raw key value, tag size comes from the proto
                   // params, and the variant comes from the serialization's e field.
                   parametersBuilder.setKeySize(keyProto.getKeyValue().size());
                   parametersBuilder.setTagSize(keyProto.getParams().getTagSize());
                   parametersBuilder.variant = mac.CmacProtoSerialization.toVariant(protoSerialization.e);
                   mac.CmacParameters parameters = parametersBuilder.build();
                   mac.CmacKey.Builder keyBuilder = new mac.CmacKey.Builder(null);
                   keyBuilder.parameters = parameters;
                   byte[] keyBytes = keyProto.getKeyValue().q();
                   // Access is checked before the key bytes are copied into a SecretKeyBytes
                   // holder.
                   keys.KeyAccess.requireAccess(access);
                   keyBuilder.keyBytes = secrets.SecretKeyBytes.copyFrom(keyBytes, access);
                   keyBuilder.idRequirement = protoSerialization.f;
                   return keyBuilder.build();
               } else {
                   throw new GeneralSecurityException("Only version 0 keys are accepted");
               }
           } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
               // Protobuf parse failures and any IllegalArgumentException raised while building
               // the parameters or key become one GeneralSecurityException, without the cause
               // attached.
               throw new GeneralSecurityException("Parsing AesCmacKey failed");
           }
       } else {
           throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
       }
   }

   @Override
   public void invoke(Object obj) {
       Player.c_2 listener = (Player.c_2) obj;
       int playerImplValue = com.google.android.exoplayer2.i_2.H;
       // Each call builds a new ExoTimeoutException with argument 1, passes it with 1003 to
       // ExoPlaybackException.c and delivers the result to the listener; an argument of another
       // type throws ClassCastException.
       listener.q(ExoPlaybackException.c(new ExoTimeoutException(1), 1003));
   }

}

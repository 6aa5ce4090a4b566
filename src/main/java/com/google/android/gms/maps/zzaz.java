/*
 * Defers creating a Street View panorama fragment delegate until both a hosting Activity and a
 * delegate-created listener are set, then builds the delegate through the remote creator and hands
 * it to the listener. Panorama-ready callbacks requested before that point are held and replayed
 * onto the new delegate once it exists.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.RemoteException;

import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@VisibleForTesting
final class zzaz extends DeferredLifecycleHelper {
   private final Fragment zzb;
   protected OnDelegateCreatedListener a;
   Activity zzc;
   // Callbacks registered before the delegate exists
   private final List zzd = new ArrayList();

   @VisibleForTesting
   zzaz(Fragment zzb) {
      this.zzb = zzb;
   }

   @Override
   protected final void a(OnDelegateCreatedListener a) {
      this.a = a;
      this.zzc();
   }

   public final void zzb(OnStreetViewPanoramaReadyCallback callback) {
      if (this.getDelegate() != null) {
         ((zzay)this.getDelegate()).getStreetViewPanoramaAsync(callback);
      } else {
         this.zzd.add(callback);
      }

   }

   public final void zzc() {
      // The null-delegate check turns repeat calls into no-ops once creation has succeeded.
      if (this.zzc != null && this.a != null && this.getDelegate() == null) {
         try {
            MapsInitializer.initialize(this.zzc);
            IStreetViewPanoramaFragmentDelegate delegate = zzcc.zza(this.zzc, null).zzh(ObjectWrapper.wrap(this.zzc));
            this.a.onDelegateCreated(new zzay(this.zzb, delegate));
            // Replay reads the delegate back through getDelegate(), so it relies on
            // onDelegateCreated having made the new delegate current.
            Iterator iter = this.zzd.iterator();

            while(iter.hasNext()) {
               OnStreetViewPanoramaReadyCallback callback = (OnStreetViewPanoramaReadyCallback)iter.next();
               ((zzay)this.getDelegate()).getStreetViewPanoramaAsync(callback);
            }

            this.zzd.clear();
         } catch (RemoteException ex) {
            // Remote call failures are rethrown as an unchecked exception instead of being
            // swallowed.
            throw new RuntimeRemoteException(ex);
         } catch (GooglePlayServicesNotAvailableException ex) {
            // Play services unavailable: the delegate stays unset
         }
      }

   }
}

/*
 * Carries the inputs of a profile write: an executor, a callback, a source asset path, a
 * destination file and a header byte array chosen from the SDK level. a() opens the source asset
 * as a stream, and b() hands the executor a ProfileWriteTask built from this object and its
 * arguments. Fields f, g and h start as false and null, and this class never sets them.
 */
package androidx.profileinstaller;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import profile.ProfileEntry;
import profile.ProfileMagic;
import profile.ProfileWriteTask;

public final class b_2 {
   public final Executor a;
   public final c_2.c_3 b;
   public final byte[] c;
   public final File d;
   public final String e;
   public boolean f = false;
   public ProfileEntry[] g;
   public byte[] h;

   public b_2(final AssetManager assetManager, final Executor executor,
              final c_2.c_3 callback, final String sourceProfile,
              final File destinationFile) {
      a = executor;
      b = callback;
      e = sourceProfile;
      d = destinationFile;

      byte[] byteArray = null;
      final int sdkInt = Build.VERSION.SDK_INT;
      // Only SDK levels 26 to 34 get an array: for example, 29 maps to API_28 and 33 maps to
      // API_31. Any level above 34 or below 26 leaves c null.
      if(sdkInt > 34) {
      } else {
         switch(sdkInt) {
            case 26:
               byteArray = ProfileMagic.API_26;
               break;
            case 27:
               byteArray = ProfileMagic.API_27;
               break;
            case 28:
            case 29:
            case 30:
               byteArray = ProfileMagic.API_28;
               break;
            case 31:
            case 32:
            case 33:
            case 34:
               byteArray = ProfileMagic.API_31;
               break;
            default:
         }
      }
      c = byteArray;
   }

   public final FileInputStream a(AssetManager assetManager, String sourceProfile) throws IOException {
      FileInputStream fis = null;
      try {
         fis = assetManager.openFd(sourceProfile).createInputStream();
      } catch(FileNotFoundException e) {
         String message = e.getMessage();
         if(message != null && message.contains("compressed")) {
            b.a();
         }
      }
      return fis;
   }

   public final void b(final int i, final Serializable obj) {
      a.execute(new ProfileWriteTask(this, i, obj));
   }
}

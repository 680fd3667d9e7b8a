/*
 * Receiving side for the CallbackInterface codes: V3 maps each incoming code onto a method of this
 * object and reports whether it recognised the code.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.q8;

public abstract class CallbackStub extends p8 implements CallbackInterface {

    public CallbackStub(final String serviceDescriptor) {
        super(serviceDescriptor);
    }

    @Override
    public final boolean V3(final int code, final Parcel data, final Parcel reply) {
        // Codes 1 to 3 cast this to CallbackImpl before calling, so a subclass must be a
        // CallbackImpl. Codes 4 and 5 go straight to the success reply, and unknown codes return
        // false without writing a reply.
        switch (code) {
            case 1: {
                final CorrelationRequest feedback = (CorrelationRequest) q8.a(data, CorrelationRequest.CREATOR);
                q8.b(data);
                ((CallbackImpl) this).onEvent(feedback);
                break;
            }
            case 2:
                ((CallbackImpl) this).start();
                break;
            case 3:
                ((CallbackImpl) this).pause();
                break;
            case 4:
            case 5:
                break;

            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}

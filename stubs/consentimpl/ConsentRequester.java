// Stand-in for the consent library's requester under its readable name; j2.m0_2 holds the logic.
package consentimpl;

import java.util.concurrent.Executor;

public final class ConsentRequester extends j2.m0_2 {
    public final Executor executor = c;
}

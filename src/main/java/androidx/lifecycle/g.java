/*
 * Abstract class with no members of its own; subclasses must supply whatever StoreOwner requires.
 */
package androidx.lifecycle;

import store.StoreOwner;

public abstract class g implements StoreOwner {
}

/*
 * Exposes one shared instance; the private constructor keeps any other from being made.
 */
package visibility;

import descriptors.Visibility;

public final class ProtectedStaticVisibility extends Visibility {
    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    private ProtectedStaticVisibility() {
    }
}

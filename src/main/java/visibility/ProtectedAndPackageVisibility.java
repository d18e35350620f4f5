/*
 * Exposes one shared instance of this Visibility; its private constructor permits no other.
 */
package visibility;

import descriptors.Visibility;

public final class ProtectedAndPackageVisibility extends Visibility {
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();

    private ProtectedAndPackageVisibility() {
    }
}

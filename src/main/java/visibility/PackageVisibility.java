/*
 * Offers one shared instance; the private constructor allows no other.
 */
package visibility;

import descriptors.Visibility;

public final class PackageVisibility extends Visibility {
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    private PackageVisibility() {
    }
}

/*
 * Checks that ModifierOwner.DefaultImpls.getVisibility turns java.lang.reflect.Modifier bits into
 * visibility singletons; the lambda owner simply returns the given bits.
 */
package reflect;

import static org.junit.Assert.assertSame;

import descriptors.Visibilities;
import java.lang.reflect.Modifier;
import org.junit.Test;
import visibility.PackageVisibility;
import visibility.ProtectedAndPackageVisibility;
import visibility.ProtectedStaticVisibility;

public class ModifierOwnerTest {

    private static Object visibilityOf(int modifiers) {
        ModifierOwner owner = () -> modifiers;
        return ModifierOwner.DefaultImpls.getVisibility(owner);
    }

    @Test
    public void visibilityFollowsTheAccessFlags() {
        assertSame(Visibilities.Public.INSTANCE, visibilityOf(Modifier.PUBLIC | Modifier.STATIC));
        assertSame(Visibilities.Private.INSTANCE, visibilityOf(Modifier.PRIVATE));
        // PROTECTED splits on STATIC: without it the answer is ProtectedAndPackageVisibility.
        assertSame(ProtectedAndPackageVisibility.INSTANCE, visibilityOf(Modifier.PROTECTED));
        assertSame(ProtectedStaticVisibility.INSTANCE, visibilityOf(Modifier.PROTECTED | Modifier.STATIC));
        // FINAL carries no access bit, so it counts as package visibility.
        assertSame(PackageVisibility.INSTANCE, visibilityOf(Modifier.FINAL));
    }
}

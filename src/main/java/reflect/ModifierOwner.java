/*
 * Gives reflection-backed elements one source of modifier bits, getModifiers, from which the
 * static helpers in DefaultImpls derive visibility and the abstract, final and static flags. An
 * implementing class passes itself to each helper, which reads the bits once and tests them with
 * java.lang.reflect.Modifier.
 */
package reflect;

import java.lang.reflect.Modifier;

import descriptors.Visibilities;
import descriptors.Visibility;
import kotlin.jvm.internal.Intrinsics;
import model.ModifierListOwner;
import visibility.PackageVisibility;
import visibility.ProtectedAndPackageVisibility;
import visibility.ProtectedStaticVisibility;

public interface ModifierOwner extends ModifierListOwner {
    public int getModifiers();

    final class DefaultImpls {
        // Maps the JVM access flags to a visibility; protected members split on static.
        public static Visibility getVisibility(ModifierOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "this");
            int modifiers = owner.getModifiers();
            // The checks run public, then private, then protected, and anything else falls through
            // to package visibility. For example, modifiers 12 (protected 4 plus static 8) give
            // ProtectedStaticVisibility, 4 alone gives ProtectedAndPackageVisibility, and 0 gives
            // PackageVisibility.
            return Modifier.isPublic(modifiers) ? Visibilities.Public.INSTANCE
                    : Modifier.isPrivate(modifiers) ? Visibilities.Private.INSTANCE
                    : Modifier.isProtected(modifiers) ? Modifier.isStatic(modifiers) ? ProtectedStaticVisibility.INSTANCE : ProtectedAndPackageVisibility.INSTANCE : PackageVisibility.INSTANCE;
        }

        public static boolean isAbstract(ModifierOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "this");
            return Modifier.isAbstract(owner.getModifiers());
        }

        public static boolean isFinal(ModifierOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "this");
            return Modifier.isFinal(owner.getModifiers());
        }

        public static boolean isStatic(ModifierOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "this");
            return Modifier.isStatic(owner.getModifiers());
        }
    }
}

/*
 * Holds shared qualified-name constants for built-in declarations, grouped under the nested
 * FqNames holder.
 */
package builtins;

import names.QualifiedName;

public final class BuiltinNames {
    private BuiltinNames() {
    }

    public static final class FqNames {
        public static final QualifiedName deprecated = new QualifiedName("kotlin.Deprecated");

        private FqNames() {
        }
    }
}

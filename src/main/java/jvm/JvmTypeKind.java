package jvm;

import builtins.BuiltinType;

/**
 * The JVM's primitive types by their names ("int" is what int.class.getName() gives), each with
 * its built-in type.
 */
public enum JvmTypeKind {
    BOOLEAN("boolean", BuiltinType.BOOLEAN),
    CHAR("char", BuiltinType.CHAR),
    BYTE("byte", BuiltinType.BYTE),
    SHORT("short", BuiltinType.SHORT),
    INT("int", BuiltinType.INT),
    FLOAT("float", BuiltinType.FLOAT),
    LONG("long", BuiltinType.LONG),
    /**
     * Only these eight names; "void" and boxed names such as "java.lang.Integer" are absent.
     */
    DOUBLE("double", BuiltinType.DOUBLE);

    private final String jvmName;
    private final BuiltinType builtinType;

    JvmTypeKind(String jvmName, BuiltinType builtinType) {
        this.jvmName = jvmName;
        this.builtinType = builtinType;
    }

    /** Throws for a name that is not a JVM primitive's. */
    public static JvmTypeKind byName(String name) {
        // Exact match, so "Int" throws; a null name matches nothing and throws too.
        for (JvmTypeKind kind : values()) {
            if (kind.jvmName.equals(name)) {
                return kind;
            }
        }
        throw new IllegalArgumentException("Not a primitive type name: " + name);
    }

    public BuiltinType getBuiltinType() {
        return builtinType;
    }
}

package builtins;

/**
 * The primitive built-in types.
 */
public enum BuiltinType {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE
}

package names;

/**
 * A fully qualified name such as "kotlin.Deprecated"; two names are equal when their texts are.
 */
public final class QualifiedName {
    public final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // The constructor accepts a null name, but equals and hashCode then throw.
        return o instanceof QualifiedName && name.equals(((QualifiedName) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

package wd;

/**
 * The name of a declaration; two names are equal when their texts are.
 */
public final class Name {
    public final String name;

    public Name(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // The text must not be null, because equals and hashCode call into it.
        return o instanceof Name && name.equals(((Name) o).name);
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

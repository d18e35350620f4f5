package descriptors;

/**
 * Who may see a declaration; each kind is a singleton (see Visibilities and the visibility
 * package), so visibilities compare by identity.
 */
public abstract class Visibility {
}

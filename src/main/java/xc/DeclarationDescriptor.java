package xc;

/**
 * A declaration, known by its name.
 */
public interface DeclarationDescriptor {
    /**
     * Names compare by text alone, so two declarations may have equal names.
     */
    wd.Name getName();
}

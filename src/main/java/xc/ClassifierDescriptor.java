package xc;

/**
 * A classifier (class, interface, type alias).
 */
public interface ClassifierDescriptor extends DeclarationDescriptor {
}

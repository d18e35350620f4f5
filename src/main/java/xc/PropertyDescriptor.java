package xc;

/**
 * A property.
 */
public interface PropertyDescriptor extends DeclarationDescriptor {
}

package xc;

/**
 * A function.
 */
public interface SimpleFunctionDescriptor extends DeclarationDescriptor {
}

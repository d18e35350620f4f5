package reflect;

/**
 * Base of the elements that this package builds from java.lang.reflect objects.
 */
public abstract class ReflectElement {
}

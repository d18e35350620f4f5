package reflect;

/**
 * Base of the types built from reflection.
 */
public abstract class ReflectType extends ReflectElement {
}

/*
 * A single-method contract for handing one value of type T to an implementation, with no return
 * value.
 */
package setter;

public interface ValueSetter<T> {
    public void setValue(T value);
}

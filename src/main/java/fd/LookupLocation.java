package fd;

/**
 * Where a lookup in a scope comes from.
 */
public interface LookupLocation {
}

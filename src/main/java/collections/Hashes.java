package collections;

final class Hashes {
    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;

    private Hashes() {
    }

    /**
     * Mixes the bits of a hash code (the Murmur3 mixing step), so that hash codes that differ only
     * in their high bits still land in different slots of a power-of-two table.
     */
    static int spread(int hashCode) {
        // Int multiplication wraps on overflow, which the mix relies on.
        return C2 * Integer.rotateLeft(hashCode * C1, 15);
    }
}

package xc;

/**
 * A property.
 */
public interface s0_2 extends m_2 {
}

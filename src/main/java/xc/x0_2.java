package xc;

/**
 * A function.
 */
public interface x0_2 extends m_2 {
}

package model;

/**
 * A Java element that carries modifiers (see reflect.ModifierOwner).
 */
public interface ModifierListOwner {
}

package model;

/**
 * A component of a Java record: its accessor member and its type.
 */
public interface RecordComponentModel {
    boolean isSynthetic();

    TypeModel getType();
}

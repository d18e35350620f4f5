package model;

/**
 * A Java type as seen through reflection.
 */
public interface TypeModel {
}

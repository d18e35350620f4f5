package model;

/**
 * A member (method, field, constructor) of a Java class or package.
 */
public interface MemberModel {
}

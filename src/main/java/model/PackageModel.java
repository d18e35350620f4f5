/*
 * A read-only view of a Java package for resolution. getMembers keeps only members whose names
 * pass the given predicate, and findClassifier looks one up by qualified name.
 */
package model;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import names.QualifiedName;
import wd.Name;

/**
 * A Java package: its subpackages, annotations and members.
 */
public interface PackageModel {
    Collection<PackageModel> getSubpackages();

    List<AnnotationModel> getAnnotations();

    QualifiedName getFqName();

    boolean isDeprecated();

    Collection<MemberModel> getMembers(Function1<? super Name, Boolean> nameFilter);

    AnnotationModel findClassifier(QualifiedName fqName);
}

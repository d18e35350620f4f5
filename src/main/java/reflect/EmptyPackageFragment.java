/*
 * Stands in as a package model that knows only its qualified name. Every query for subpackages,
 * annotations or members yields an empty list, classifier lookup yields null, and it is never
 * deprecated. Equality and hashing use only the qualified name, so two instances with the same
 * name are interchangeable as map keys or set entries.
 */
package reflect;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.AnnotationModel;
import model.MemberModel;
import model.PackageModel;
import names.QualifiedName;
import wd.Name;

public final class EmptyPackageFragment extends ReflectElement implements PackageModel {
    public final QualifiedName fqName;

    public EmptyPackageFragment(QualifiedName fqName) {
        // A null name is rejected up front, so equals, hashCode and toString can read the name
        // without a null check.
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        this.fqName = fqName;
    }


    @Override
    public Collection<PackageModel> getSubpackages() {
        return CollectionsKt.emptyList();
    }

    @Override
    public List<AnnotationModel> getAnnotations() {
        return CollectionsKt.emptyList();
    }

    @Override
    public QualifiedName getFqName() {
        return fqName;
    }

    @Override
    public boolean isDeprecated() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        // Intrinsics.areEqual compares the names with equals, so two fragments built from equal
        // but distinct QualifiedName objects are equal.
        return o instanceof EmptyPackageFragment
                && Intrinsics.areEqual(getFqName(), ((EmptyPackageFragment) o).getFqName());
    }

    @Override
    public int hashCode() {
        return getFqName().hashCode();
    }

    @Override
    public Collection<MemberModel> getMembers(Function1<? super Name, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        // The filter is checked for null but never applied, since there are no members to filter.
        return CollectionsKt.emptyList();
    }

    @Override
    public AnnotationModel findClassifier(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // The parameter hides the field of the same name, and neither value affects the result.
        return null;
    }

    @Override
    public String toString() {
        return EmptyPackageFragment.class.getName() + ": " + getFqName();
    }
}

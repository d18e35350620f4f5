/*
 * Collects definitions, each pairing a Bean's Java class with a factory that takes Extras, and
 * packs them into a DefinitionList.
 */
package di.builder

import di.core.Bean
import di.core.BeanProvider.Definitions
import kotlin.reflect.KClass

internal class DefinitionBuilder {
    @PublishedApi
    internal val definitions = mutableListOf<Definition<*>>()

    fun <T: Bean> add(kClass: KClass<T>, initFunction: (extras: Extras) -> T) {
        definitions.add(Definition(kClass.java, initFunction))
    }

    fun build(): Definitions = DefinitionList(*definitions.toTypedArray())
}

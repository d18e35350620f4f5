package di.builder

import di.core.BeanProvider

/**
 * The definitions that a [DefinitionBuilder] built.
 */
class DefinitionList(vararg val definitions: Definition<*>) : BeanProvider.Definitions

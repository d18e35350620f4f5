package di.builder

import di.core.Bean

/**
 * How a bean of [beanClass] is built.
 */
class Definition<T : Bean>(val beanClass: Class<T>, val initializer: (extras: Extras) -> T)

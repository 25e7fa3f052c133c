package lazy

/**
 * A value made by its initializer on the first getValue() and kept after that.
 */
class SharedPrefsLazy(initializer: () -> Any) : Lazy<Any> by lazy(initializer)

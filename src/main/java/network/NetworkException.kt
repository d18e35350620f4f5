package network

import java.io.IOException

/**
 * The device has no network for a request.
 */
class NetworkException(message: String? = null) : IOException(message)

/*
 * Exception subclass that carries only the message given to its constructor.
 */
package com.ibm.events.android.core.dataservices.graphql.util

class ErrorResponse(message: String) : java.lang.Exception(message) {

}

package com.ibm.events.android.wimbledon.model

/***
 * Model class for an error response.
 */

data class ErrorResponse(var validationErrors: List<ValidationError>)

/*
 * Carries a mutable list of validation errors and, unlike neighbouring models, isn't Parcelable.
 */
package com.ibm.events.android.domain.ciam.model

data class ErrorResponse(
    var validationErrors: MutableList<ValidationError>
)

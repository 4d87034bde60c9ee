/*
 * Models a configured role entry whose nested segments and services carry the same RoleButton
 * fields, so each level can be handled through that one type.
 */
package com.ibm.events.android.domain.ciam.model

/**
 * Every field has a default, so any subset can be given; id defaults to 0 rather than null, and
 * segments is a var that can be replaced after construction.
 */
class ConfigRole(
    val id: Long? = 0,
    override val key: String? = null,
    override val buttonTitle: String? = null,
    override val button: String? = null,
    override val navigationBarTitle: String? = null,
    var segments: MutableList<Segment>? = null,
    val services: MutableList<Service>? = null,
    override val url: String? = null,
    override val type: String? = null
) : RoleButton {
    /**
     * Unlike ConfigRole, every argument must be passed explicitly.
     */
    class Segment(
        val id: Long?,
        override val key: String?,
        override val buttonTitle: String?,
        override val button: String?,
        override val navigationBarTitle: String?,
        override val url: String?,
        override val type: String?
    ) : RoleButton

    /**
     * Carries no id, unlike ConfigRole and Segment.
     */
    class Service(
        override val key: String?,
        override val buttonTitle: String?,
        override val button: String?,
        override val navigationBarTitle: String?,
        override val url: String?,
        override val type: String?
    ) : RoleButton
}

/*
 * Models a configured role with nested segments and services. All three types override the same
 * RoleButton fields, so callers can handle a role, segment or service alike.
 */
package com.ibm.events.android.wimbledon.model

/**
 * Every field defaults to null except id, which defaults to 0; only segments can be reassigned.
 */
class ConfigRole(
    val id: Long? = 0,
    override val key: String? = null,
    override val buttonTitle: String? = null,
    override val button: String? = null,
    override val navigationBarTitle: String? = null,
    var segments: List<Segment>? = null,
    val services: List<Service>? = null,
    override val url: String? = null,
    override val type: String? = null): RoleButton {

    class Segment(
        val id: Long?,
        override val key: String?,
        override val buttonTitle: String?,
        override val button: String?,
        override val navigationBarTitle: String?,
        override val url: String?,
        override val type: String?
    ): RoleButton
    /**
     * Unlike Segment, Service carries no id.
     */
    class Service(
        override val key: String?,
        override val buttonTitle: String?,
        override val button: String?,
        override val navigationBarTitle: String?,
        override val url: String?,
        override val type: String?
    ): RoleButton
}

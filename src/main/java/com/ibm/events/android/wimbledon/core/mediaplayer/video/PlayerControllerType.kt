/*
 * Lists three player controller choices: none, default or custom.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.video

enum class PlayerControllerType {
    NONE, DEFAULT, CUSTOM
}

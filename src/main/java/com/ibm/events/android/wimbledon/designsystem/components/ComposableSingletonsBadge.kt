/*
 * Supplies three private composable content blocks: an empty RowScope extension, and two that each
 * draw one filled Material icon.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable()
private fun RowScope.emptyBadgeContent() {
}

@Composable()
private fun emailIconContent() {

            // Accessibility services read the contentDescription string aloud for this icon.
            Icon(
                imageVector = Icons.Filled.Email,
                contentDescription = "Email"
            )
            }

@Composable()
private fun shoppingCartIconContent() {

            Icon(
                imageVector = Icons.Filled.ShoppingCart,
                contentDescription = "Shopping cart"
            )
            }
